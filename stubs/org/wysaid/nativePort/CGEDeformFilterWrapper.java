// Stand-in for org.wysaid.nativePort.CGEDeformFilterWrapper of the CGE native filter library.
// The deform calls change nothing: the image stays as it was given.
package org.wysaid.nativePort;

public class CGEDeformFilterWrapper {

    public static CGEDeformFilterWrapper create(int width, int height, float stride) {
        return new CGEDeformFilterWrapper();
    }

    public long getNativeAddress() {
        return 0L;
    }

    public void setUndoSteps(int steps) {
    }

    public void restore() {
    }

    public void bloatDeform(float x, float y, int width, int height, float radius, float intensity) {
    }

    public void wrinkleDeform(float x, float y, int width, int height, float radius, float intensity) {
    }

    public void forwardDeform(float startX, float startY, float endX, float endY, int width, int height, float radius, float intensity) {
    }

    public void release(boolean releaseNative) {
    }
}
