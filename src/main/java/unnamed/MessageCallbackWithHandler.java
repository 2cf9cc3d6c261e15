package unnamed;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

/**
 * Callback registered by WebMessageUtils.setMessageCallbackWithHandler on framework ports.
 */
public final class MessageCallbackWithHandler extends WebMessagePort.WebMessageCallback {
    @Override
    public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        WebMessageUtils.fromWebMessage(webMessage);
        throw null;
    }
}
