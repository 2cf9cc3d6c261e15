/* Stand-in for Material 1.9's ClearTextEndIconDelegate (package-private in the published library), renamed: the
   end icon that clears the text, shown while the focused field has text. */
package unnamed;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClearTextIconHandler extends EndIconHandler {
    @Nullable public EditText editText;

    public ClearTextIconHandler(@NonNull com.google.android.material.textfield.a endLayout) {
        super(endLayout);
    }

    @Override
    public final void onEditTextAttached(@Nullable EditText editText) {
        this.editText = editText;
    }

    public final boolean shouldShowIcon() {
        return editText != null
                && (editText.hasFocus() || endIconView.hasFocus())
                && editText.getText().length() > 0;
    }

    public final void animateIcon(boolean show) {
        textInputLayout.setEndIconVisible(show);
    }
}
