/* Stand-in for Material 1.9's EndIconDelegate (package-private in the published library), renamed: the behaviour of
   a TextInputLayout end icon. Subclasses override what their icon needs; the rest does nothing. */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconHandler {
    public final TextInputLayout textInputLayout;
    public final Context context;
    public final CheckableImageButton endIconView;

    public EndIconHandler(@NonNull com.google.android.material.textfield.a endLayout) {
        textInputLayout = endLayout.textInputLayout;
        context = endLayout.getContext();
        endIconView = endLayout.endIconView;
    }

    public void setUp() {
    }

    public void tearDown() {
    }

    public int getIconDrawableRes() {
        return 0;
    }

    public int getContentDescriptionRes() {
        return 0;
    }

    public boolean isEditableInputType(int editTextInputType) {
        return true;
    }

    public boolean isDropdownPopupShown() {
        return false;
    }

    public boolean isDropdownOpen() {
        return false;
    }

    public void updateDropdownForAccessibility() {
    }

    @Nullable
    public View.OnFocusChangeListener getFocusListener() {
        return null;
    }

    @Nullable
    public View.OnClickListener getIconClickListener() {
        return null;
    }

    @Nullable
    public AccessibilityManagerCompat.TouchExplorationStateChangeListener getAccessibilityDelegate() {
        return null;
    }

    public void onEditTextAttached(@Nullable EditText editText) {
    }

    public void initializeNodeInfo(@NonNull NodeInfoWrapper info) {
    }

    public void handleAccessibilityEvent(@NonNull AccessibilityEvent event) {
    }

    /** The end icon shows the open state as checked. */
    public final void refreshIconState() {
        endIconView.setChecked(isDropdownOpen());
    }
}
