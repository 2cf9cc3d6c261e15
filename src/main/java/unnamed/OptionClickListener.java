package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.mediapicker.activity.MediaPickerActivity;

/**
 * Clicks of the picker's "open from" dialog: the skip box toggles; "open file" or "open storage"
 * closes the dialog and opens that option, remembered for later when skip is checked.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final MediaPickerActivity activity;
    public final CheckedTextView skipText;
    public final WeakAlertDialog dialog;

    public OptionClickListener(MediaPickerActivity activity, CheckedTextView skipText, WeakAlertDialog dialog) {
        this.activity = activity;
        this.skipText = skipText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds3.mp_skip) {
            skipText.toggle();
            return;
        }
        dialog.dismiss();
        activity.pickOption = id;
        activity.openSelectedOption();
        if (!skipText.isChecked()) {
            activity.pickOption = 0;
        }
    }
}
