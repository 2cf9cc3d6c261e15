package unnamed;

/**
 * One step of a waist drag, run in the GPU view's render queue: deforms the photo from the last
 * point to (x, y) within the guide circle's radius.
 */
public final class StickerMoveTask implements Runnable {
    public final StickerTouchListener listener;
    public final float x;
    public final float y;

    public StickerMoveTask(StickerTouchListener listener, float x, float y) {
        this.listener = listener;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        BeautyFragment fragment = listener.owner;
        if (fragment.deformFilter == null || fragment.binding == null) {
            return;
        }
        // deform coordinates are relative to the drawn image, as in the tab deforms
        RenderMetrics.Viewport viewport = fragment.binding.gpuImageView.getRenderViewport();
        float radius = fragment.binding.stickerView.circleRadius;
        fragment.deformFilter.forwardDeform(listener.downX - viewport.x, listener.downY - viewport.y,
                x - viewport.x, y - viewport.y, viewport.width, viewport.height, radius, 0.5f);
        listener.downX = x;
        listener.downY = y;
    }
}
