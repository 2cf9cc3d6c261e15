/*
 * Forwards the framework WebView visual-state completion to an androidx WebViewCompat callback,
 * passing the request ID through unchanged.
 */
package unnamed;

import android.webkit.WebView;

import androidx.webkit.WebViewCompat;

public final class VisualStateCallback extends WebView.VisualStateCallback {
    public final WebViewCompat.VisualStateCallback callback;

    public VisualStateCallback(WebViewCompat.VisualStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(long requestId) {
        callback.onComplete(requestId);
    }
}
