/*
 * Adapts a framework WebMessagePort callback to an androidx compat callback; on each delivery it
 * wraps the port in a new MessagePortImpl and converts the message with
 * WebMessageUtils.fromWebMessage.
 */
package unnamed;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import androidx.webkit.WebMessagePortCompat;

public final class MessageCallback extends WebMessagePort.WebMessageCallback {
    public final WebMessagePortCompat.WebMessageCallbackCompat callback;

    public MessageCallback(WebMessagePortCompat.WebMessageCallbackCompat callback) {
        this.callback = callback;
    }

    @Override
    public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        callback.onMessage(new MessagePortImpl(webMessagePort), WebMessageUtils.fromWebMessage(webMessage));
    }
}
