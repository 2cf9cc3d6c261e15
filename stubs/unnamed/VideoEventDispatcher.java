/* Stand-in for ExoPlayer 2.19's VideoRendererEventListener.EventDispatcher, whose handler and
   listener fields are private in the published library; written from the lambdas that read them. */
package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

/** Posts video renderer events on handler to dispatcher (the renderer's event listener). */
public final class VideoEventDispatcher {
    public final Handler handler;
    public final VideoRendererEventListener dispatcher;

    public VideoEventDispatcher(Handler handler, VideoRendererEventListener dispatcher) {
        this.handler = handler;
        this.dispatcher = dispatcher;
    }
}
