/*
 * Gates Picture-to-Bitmap conversion on the running API level: the flag is true from API 28, where
 * Bitmap.createBitmap(Picture) exists.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Picture;
import android.os.Build;

public final class PictureCompat {
    public static final boolean isApi28OrLater = Build.VERSION.SDK_INT >= 28;

    public static final class PictureApi28 {
        public static Bitmap createBitmap(Picture picture) {
            return Bitmap.createBitmap(picture);
        }
    }
}
