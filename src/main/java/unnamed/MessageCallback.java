package unnamed;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

/**
 * Callback registered by WebMessageUtils.setMessageCallback on framework ports.
 */
public final class MessageCallback extends WebMessagePort.WebMessageCallback {
    @Override
    public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        WebMessageUtils.fromWebMessage(webMessage);
        throw null;
    }
}
