/*
 * On OK, maps the beauty fragment's current tab to a preference key (tabs 1, 2 and 3 each have
 * their own, any other value uses the face key), stores false under it in "beauty_cam_pref" and
 * dismisses the dialog.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.WeakAlertDialog;

/**
 * OK of the beauty instruction dialog: the current tab's dialog is not shown again.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final BeautyFragment fragment;
    public final WeakAlertDialog dialog;

    public ConfirmClickListener(BeautyFragment fragment, WeakAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String key;
        switch (fragment.currentTab) {
            case 1:
                key = "pref_show_boobs";
                break;
            case 2:
                key = "pref_show_waist";
                break;
            case 3:
                key = "pref_show_hip";
                break;
            default:
                key = "pref_show_face";
                break;
        }
        // Mode 0 is MODE_PRIVATE; apply writes in the background, so the click does not wait on
        // disk.
        fragment.context.getSharedPreferences("beauty_cam_pref", 0).edit().putBoolean(key, false).apply();
        dialog.dismiss();
    }
}
