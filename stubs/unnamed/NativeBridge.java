/* Stand-in for an internal of the IAB OM SDK (com.iab.omid): its bridge to the ad's script, which is absent here. */
package unnamed;

import android.view.View;

public final class NativeBridge {
    public static final NativeBridge bridge = new NativeBridge();

    public void dispatch(View view, String method, Object... args) {
    }
}
