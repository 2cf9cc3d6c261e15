/* Stand-in for AndroidX webkit's WebMessagePortImpl as R8-merged code reaches it: its framework port and boundary
   object (private in the published class) as fields. */
package unnamed;

import android.webkit.WebMessagePort;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class MessagePortImpl extends androidx.webkit.internal.WebMessagePortImpl {
    public WebMessagePort frameworkPort;
    public WebMessagePortBoundaryInterface boundaryInterface;

    public MessagePortImpl(WebMessagePort frameworkPort) {
        super(frameworkPort);
        this.frameworkPort = frameworkPort;
    }
}
