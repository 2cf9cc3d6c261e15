package unnamed;

import android.view.View;

import androidx.appcompat.app.WeakAlertDialog;

import com.zaldezo.photosweet.editor.ui.PermissionActivity;
import com.zaldezo.photosweet.editor.ui.PermissionAdClosedListener;

/**
 * OK button of the "saved" dialog: shows an interstitial, after which the share screen opens
 * with the saved image and the dialog closes.
 */
public final class SavedDialogClickListener implements View.OnClickListener {
    public final PermissionActivity activity;
    public final String imagePath;
    public final WeakAlertDialog dialog;

    public SavedDialogClickListener(PermissionActivity activity, String imagePath, WeakAlertDialog dialog) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.showRandomInterstitialAd(new PermissionAdClosedListener(activity, imagePath, dialog));
    }
}
