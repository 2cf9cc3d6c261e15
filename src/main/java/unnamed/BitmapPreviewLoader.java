package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.wysaid.nativePort.CGEImageHandler;

/**
 * A filter preview: the filter config applied to a bitmap by the host's filter engine; the result
 * is shown after an interstitial when the host can show one.
 */
public final class BitmapPreviewLoader extends BaseFragment {

    /** Applies a CGE filter config to a bitmap. */
    public static final class FilterEngine {
        public Bitmap applyFilter(Bitmap source, String config) {
            CGEImageHandler handler = new CGEImageHandler();
            handler.initWithBitmap(source);
            handler.setFilterWithConfig(config);
            handler.processFilters();
            Bitmap result = handler.getResultBitmap();
            handler.release();
            return result;
        }
    }

    /** The host side that owns the engine. */
    public static final class FilterHost {
        public final FilterEngine filterEngine = new FilterEngine();
    }

    public final FilterHost filterHost = new FilterHost();
    public String filterConfig;
    public Bitmap resultBitmap;
    public FragmentActivity host;
    public FragmentListener listener;
    public View progressView;

    @Override
    public void onClick(View view) {
    }

    public void setProgressVisibility(int visibility) {
        setViewVisibility(progressView, visibility);
    }

    /** Shows the result after the host's interstitial. */
    public void showInAdActivity() {
        runWithAd(new CompletionRunnable(this, 26));
    }

    /** Hands the result to the host. */
    public void showResult() {
        loadPending();
    }

    @Override
    public void loadPending() {
        setProgressVisibility(View.GONE);
        if (listener != null) {
            listener.onBitmapChanged(resultBitmap);
        }
    }
}
