// Stand-in for org.wysaid.nativePort.CGENativeLibrary of the CGE native filter library. It keeps
// the image loader the app registers; the stand-in filters load no textures through it.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {
    static LoadImageCallback loadImageCallback;
    static Object callbackArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        callbackArg = arg;
    }

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }
}
