/*
 * Static helpers that bridge androidx WebKit compat types and framework WebView APIs. Messages
 * convert both ways: toWebMessage unwraps each compat port to its framework port, and
 * fromWebMessage wraps each framework port in a new MessagePortImpl. The other methods call the
 * framework directly, wrapping callbacks in MessageCallback, MessageCallbackWithHandler or
 * VisualStateCallback.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebResourceError;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebMessagePortCompat;
import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.WebViewGlueCommunicator;

import java.lang.reflect.Proxy;

public final class WebMessageUtils {
    public static void closePort(@NonNull WebMessagePort webMessagePort) {
        webMessagePort.close();
    }

    @NonNull
    public static WebMessage toWebMessage(@NonNull WebMessageCompat payload) {
        // Called before any conversion; fromWebMessage makes no such call.
        FeatureChecks.ensureSupported();
        String data = payload.getData();
        WebMessagePortCompat[] handles = payload.getPorts();
        // A null port array in the compat message stays null, and an empty one gives an empty
        // array of the same length.
        WebMessagePort[] ports = null;
        if (handles != null) {
            ports = new WebMessagePort[handles.length];
            for (int i = 0; i < handles.length; i++) {
                // Each compat port must be a MessagePortImpl; any other implementation fails this
                // cast with ClassCastException.
                MessagePortImpl portImpl = (MessagePortImpl) handles[i];
                WebMessagePort webMessagePort = portImpl.frameworkPort;
                if (webMessagePort == null) {
                    // The framework port is created on first use from the boundary object.
                    webMessagePort = (WebMessagePort) WebViewGlueCommunicator.getCompatConverter().convertWebMessagePort(Proxy.getInvocationHandler(portImpl.boundaryInterface));
                    // Because the converted port is stored on the wrapper, later conversions of
                    // the same wrapper reuse the same framework port.
                    portImpl.frameworkPort = webMessagePort;
                }
                ports[i] = webMessagePort;
            }
        }
        return new WebMessage(data, ports);
    }

    @NonNull
    public static WebMessagePort[] createMessageChannel(@NonNull WebView webView) {
        return webView.createWebMessageChannel();
    }

    @NonNull
    public static WebMessageCompat fromWebMessage(@NonNull WebMessage webMessage) {
        String data = webMessage.getData();
        WebMessagePort[] ports = webMessage.getPorts();
        WebMessagePortCompat[] handles = null;
        // Null framework ports give a null compat array.
        if (ports != null) {
            handles = new WebMessagePortCompat[ports.length];
            for (int i = 0; i < ports.length; i++) {
                WebMessagePort webMessagePort = ports[i];
                // Each call creates fresh wrappers, so converting the same message twice gives
                // different MessagePortImpl objects.
                handles[i] = new MessagePortImpl(webMessagePort);
            }
        }
        return new WebMessageCompat(data, handles);
    }

    @NonNull
    public static CharSequence getErrorDescription(@NonNull WebResourceError webResourceError) {
        return webResourceError.getDescription();
    }

    public static int getErrorCode(@NonNull WebResourceError webResourceError) {
        return webResourceError.getErrorCode();
    }

    public static boolean getOffscreenPreRaster(@NonNull WebSettings webSettings) {
        return webSettings.getOffscreenPreRaster();
    }

    public static void postMessage(@NonNull WebMessagePort webMessagePort, @NonNull WebMessage webMessage) {
        webMessagePort.postMessage(webMessage);
    }

    public static void postVisualStateCallback(@NonNull WebView webView, long requestId, @NonNull WebViewCompat.VisualStateCallback callback) {
        // The compat callback is wrapped so that the framework can call it with the request ID.
        webView.postVisualStateCallback(requestId, new VisualStateCallback(callback));
    }

    public static void postWebMessage(@NonNull WebView webView, @NonNull WebMessage webMessage, @NonNull Uri uri) {
        webView.postWebMessage(webMessage, uri);
    }

    public static void setOffscreenPreRaster(@NonNull WebSettings webSettings, boolean enabled) {
        webSettings.setOffscreenPreRaster(enabled);
    }

    public static void setMessageCallback(@NonNull WebMessagePort webMessagePort, @NonNull WebMessagePortCompat.WebMessageCallbackCompat callback) {
        webMessagePort.setWebMessageCallback(new MessageCallback(callback));
    }

    public static void setMessageCallbackWithHandler(@NonNull WebMessagePort webMessagePort, @NonNull WebMessagePortCompat.WebMessageCallbackCompat callback, @Nullable Handler handler) {
        // The handler may be null and is passed to the framework unchanged.
        webMessagePort.setWebMessageCallback(new MessageCallbackWithHandler(callback), handler);
    }
}
