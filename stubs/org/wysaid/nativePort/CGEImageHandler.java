// Stand-in for org.wysaid.nativePort.CGEImageHandler of the CGE native filter library
// (android-gpuimage-plus). No native renderer here: filter calls change nothing, and the result
// is the image it was given.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGEImageHandler {
    private Bitmap bitmap;

    public boolean initWithBitmap(Bitmap bmp) {
        bitmap = bmp;
        return bmp != null;
    }

    public void setFilterWithConfig(String config) {
    }

    public void setFilterWithAddres(long address) {
    }

    public void setFilterIntensity(float intensity) {
    }

    public void setFilterIntensityAtIndex(float intensity, int index) {
    }

    public void processFilters() {
    }

    public Bitmap getResultBitmap() {
        return bitmap;
    }

    public void release() {
        bitmap = null;
    }
}
