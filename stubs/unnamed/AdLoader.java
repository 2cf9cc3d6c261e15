/* Stand-in for the Vungle/Liftoff SDK's internal ad loader, written from the lambda that reports its load error.
   Every load here ends in that error. */
package unnamed;

import com.vungle.ads.VungleError;

public class AdLoader {
    public final Listener listener;

    public AdLoader(Listener listener) {
        this.listener = listener;
    }

    /** Told when a load fails. */
    public interface Listener {
        void onFailure(VungleError error);
    }

    public static final class Callbacks {

        /** Reports the load error to the loader's listener. */
        public static void onLoadError(AdLoader loader, VungleError error) {
            loader.listener.onFailure(error);
        }
    }
}
