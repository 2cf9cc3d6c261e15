/*
 * Keeps the views of the sticker panel layout as final references. Each is set once by the
 * constructor, so callers read them as fields instead of looking them up by id again.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.zaldezo.photosweet.editor.tabindicator.TabIconIndicator;

/**
 * Binding for fragment_drawable_sticker: the sticker catalogue pager with its tabs, the loading and
 * retry views, and the opacity row.
 */
public final class DrawableStickerBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ImageView ivAddSticker;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final LinearLayout llSticker;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SeekBar seekbarAlpha;

    /**
     * Both the tab indicator and the pager are held here, but the binding itself does not link
     * them; any wiring between the two is left to the code that uses the binding.
     */
    @NonNull
    public final TabIconIndicator tabIndicator;

    @NonNull
    public final ViewPager vpSticker;

    @NonNull
    public final LinearLayout wrapStickerList;

    public DrawableStickerBinding(@NonNull FrameLayout rootView, @NonNull Button btnRetry, @NonNull ImageView ivAddSticker,
            @NonNull ImageView ivClose, @NonNull ImageView ivDone, @NonNull LinearLayout llSticker,
            @NonNull ProgressBar progressBar, @NonNull SeekBar seekbarAlpha, @NonNull TabIconIndicator tabIndicator,
            @NonNull ViewPager vpSticker, @NonNull LinearLayout wrapStickerList) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.ivAddSticker = ivAddSticker;
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.llSticker = llSticker;
        this.progressBar = progressBar;
        this.seekbarAlpha = seekbarAlpha;
        this.tabIndicator = tabIndicator;
        this.vpSticker = vpSticker;
        this.wrapStickerList = wrapStickerList;
    }
}
