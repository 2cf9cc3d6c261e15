package unnamed;

import android.webkit.WebView;

/**
 * Callback registered by WebMessageUtils.postVisualStateCallback on a WebView.
 */
public final class VisualStateCallback extends WebView.VisualStateCallback {
    @Override
    public final void onComplete(long requestId) {
        throw null;
    }
}
