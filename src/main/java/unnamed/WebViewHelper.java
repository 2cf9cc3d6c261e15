/*
 * Static pass-throughs to WebView and TracingController, with the platform objects taken as
 * parameters.
 */
package unnamed;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.TracingConfig;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class WebViewHelper {
    @NonNull
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    @NonNull
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    @NonNull
    public static Looper getWebViewLooper(@NonNull WebView webView) {
        // Returns the looper on which the given WebView must be called.
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(@NonNull TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static void setDataDirectorySuffix(@NonNull String suffix) {
        // The platform accepts this only before any WebView is initialized in the process, and
        // throws IllegalStateException after that.
        WebView.setDataDirectorySuffix(suffix);
    }

    public static void startTracing(@NonNull TracingController tracingController, @NonNull TracingConfig config) {
        new android.webkit.TracingConfig.Builder();
        throw null;
    }

    public static boolean stopTracing(@NonNull TracingController tracingController, @Nullable OutputStream outputStream, @NonNull Executor executor) {
        // Returns the controller's result, which is false when tracing was not running. Trace data
        // goes to outputStream on executor, and a null stream discards it.
        return tracingController.stop(outputStream, executor);
    }
}
