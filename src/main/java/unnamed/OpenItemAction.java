package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AdActivity;
import androidx.appcompat.mediapicker.activity.OptionPickerActivity;

import java.io.File;

/** Once the interstitial is over, returns the picked file (as a file uri) and closes the option picker. */
public final class OpenItemAction extends AdActivity.AdClosedListener {
    public final OptionPickerActivity activity;
    public final File file;

    public OpenItemAction(OptionPickerActivity activity, File file) {
        activity.super();
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onIAdClosed(@NonNull AdNetwork ad) {
        if (PermissionStateChecker.isAlive(activity)) {
            activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            activity.finish();
        }
    }
}
