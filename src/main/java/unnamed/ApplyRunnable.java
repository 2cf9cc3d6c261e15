package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AdActivity;

import com.zaldezo.photosweet.editor.fragment.DrawableStickerFragmentManager;
import com.zaldezo.photosweet.editor.ui.MyPhotosActivity;
import com.zaldezo.photosweet.editor.ui.PuzzleActivity;

import java.util.ArrayList;
import java.util.List;

import org.wysaid.nativePort.CGEImageHandler;

/**
 * R8-merged Runnable: each kind is the body of one posted lambda; callers pick the body by kind.
 */
public final class ApplyRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object arg;

    public ApplyRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // InterstitialAdManager: an interstitial closed; its display listener continues
                // the caller's action
                AdDisplayListener listener = ((InterstitialAdManager.AdEventHandler) target).manager.displayListener;
                if (listener != null) {
                    listener.onIAdClosed((AdNetwork) arg);
                }
                return;
            }
            case 6: {
                // BrushFragment: once ivBackground is laid out, the drawing view takes the size
                // of the photo as shown (fit centre), so strokes map onto the photo
                BrushFragment fragment = (BrushFragment) target;
                Bitmap bitmap = (Bitmap) arg;
                if (fragment.binding == null) {
                    return;
                }
                View background = fragment.binding.ivBackground;
                float scale = Math.min(background.getWidth() / (float) bitmap.getWidth(),
                        background.getHeight() / (float) bitmap.getHeight());
                ViewGroup.LayoutParams params = fragment.binding.brushView.getLayoutParams();
                params.width = Math.round(bitmap.getWidth() * scale);
                params.height = Math.round(bitmap.getHeight() * scale);
                fragment.binding.brushView.setLayoutParams(params);
                return;
            }
            case 8: {
                // SplashEditorFragment done (worker thread): the photo with the grey/blurred cover
                // as shown, delivered after the interstitial where the host shows one
                SplashEditorFragment fragment = (SplashEditorFragment) target;
                try {
                    fragment.value = fragment.binding.splashView.getResultBitmap((Bitmap) arg);
                    if (fragment.value == null) {
                        fragment.updateLoadingVisibility(View.GONE);
                    } else if (fragment.context instanceof AdActivity) {
                        fragment.showInAdActivity();
                    } else {
                        fragment.setupTabs();
                    }
                } catch (Throwable t) {
                    fragment.updateLoadingVisibility(View.GONE);
                }
                return;
            }
            case 11: {
                // PuzzlePhotoFilterFragment (worker thread): the piece's photo with the picked
                // filter becomes the preview, then the loader hides
                final PuzzlePhotoFilterFragment fragment = (PuzzlePhotoFilterFragment) target;
                final Bitmap filtered = filter(fragment.bitmap, (String) arg);
                fragment.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        if (fragment.binding != null) {
                            fragment.binding.ivImage.setImageBitmap(filtered);
                        }
                        fragment.applyFilterAt(View.GONE);
                    }
                });
                return;
            }
            case 15: {
                // PuzzlePhotoFilterFragment done: the filtered preview goes to the host, which puts
                // it into the selected piece, and the panel closes
                PuzzlePhotoFilterFragment fragment = (PuzzlePhotoFilterFragment) target;
                if (fragment.binding != null && fragment.binding.ivImage.getDrawable() instanceof BitmapDrawable) {
                    fragment.listener.onBitmapChanged(((BitmapDrawable) fragment.binding.ivImage.getDrawable()).getBitmap());
                }
                fragment.close();
                return;
            }
            case 14: {
                // PuzzleActivity (worker thread): every piece gets the filter over the photo it had
                // when the filter panel opened, then the collage redraws and the loader hides
                final PuzzleActivity activity = (PuzzleActivity) target;
                final ArrayList<Drawable> filtered = new ArrayList<>();
                for (Drawable drawable : new ArrayList<>(activity.originalDrawables)) {
                    Bitmap bitmap = filter(((BitmapDrawable) drawable).getBitmap(), (String) arg);
                    filtered.add(new BitmapDrawable(activity.getResources(), bitmap));
                }
                activity.post(new Runnable() {
                    @Override
                    public void run() {
                        List<PuzzlePiece> pieces = activity.binding.puzzleView.getPuzzlePieces();
                        for (int i = 0; i < pieces.size() && i < filtered.size(); i++) {
                            pieces.get(i).setDrawable(filtered.get(i));
                        }
                        activity.binding.puzzleView.invalidate();
                        activity.setVisibility(activity.binding.dotLoader, View.GONE);
                    }
                });
                return;
            }
            case 10: {
                // DrawableStickerFragmentManager: the picked sticker goes to the host to be added
                DrawableStickerFragmentManager fragment = (DrawableStickerFragmentManager) target;
                if (fragment.listener != null) {
                    fragment.listener.onStickerAdded((String) arg);
                }
                break;
            }
            case 9: {
                // The overlay thumbnails are ready: fill the list, then tell the editor.
                com.zaldezo.photosweet.editor.featurefoto.fragment.OverlayFragment fragment = (com.zaldezo.photosweet.editor.featurefoto.fragment.OverlayFragment) target;
                if (fragment.adapter != null) {
                    fragment.adapter.setItems((java.util.List<BlurUtils.FilterItem>) arg);
                }
                fragment.notifyTracking(true);
                break;
            }
            case 12: {
                // MyPhotosActivity: the loaded paths fill the grid, which replaces the empty state
                MyPhotosActivity activity = ((MyPhotosActivity.RefreshCallback) target).activity;
                try {
                    activity.photoAdapter.refresh((ArrayList<String>) arg);
                    activity.setVisibility(activity.binding.dotLoader, View.GONE);
                    activity.setVisibility(activity.binding.frNoData, View.GONE);
                    activity.setVisibility(activity.binding.rvPhoto, View.VISIBLE);
                    activity.binding.swipeRefresh.setRefreshing(false);
                } catch (Throwable ignored) {
                }
                return;
            }
            default:
                break;
        }
    }

    /** The bitmap with a CGE filter config applied, under the shared filter lock. */
    private static Bitmap filter(Bitmap bitmap, String config) {
        GlContextLock lock = GlContextLock.getInstance();
        lock.acquire();
        try {
            CGEImageHandler handler = new CGEImageHandler();
            try {
                handler.initWithBitmap(bitmap);
                handler.setFilterWithConfig(config);
                handler.processFilters();
                return handler.getResultBitmap();
            } finally {
                handler.release();
            }
        } finally {
            lock.release();
        }
    }
}
