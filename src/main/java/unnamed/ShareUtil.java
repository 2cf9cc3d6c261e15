package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shares files through the system chooser.
 */
public final class ShareUtil {
    /** Mime types of the share kinds; their text is hidden (not recovered). */
    public static final String[] SHARE_TYPES = new String[12];

    /**
     * Sends the files with ACTION_SEND (one) or ACTION_SEND_MULTIPLE (several) through a chooser,
     * as content URIs of the app's FileProvider (file URIs where the provider refuses a path).
     */
    public static void shareFiles(Activity activity, List<File> files, String type) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            Uri uri;
            try {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            } catch (Throwable e) {
                uri = Uri.fromFile(file);
            }
            uris.add(uri);
        }
        Intent intent;
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.setType(type != null ? type : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(StringIds.label_share_via)));
    }
}
