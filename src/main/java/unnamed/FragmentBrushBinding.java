/*
 * Holds the brush tool's views in final fields, each taken as a constructor argument. The class
 * does no lookup or checking itself, so every view must already be found before construction.
 * After the root, arguments and fields follow alphabetical order.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.zaldezo.photosweet.editor.featurefoto.brush.BrushDrawingView;

/**
 * Binding for fragment_brush_view; BrushFragment looks the views up.
 */
public final class FragmentBrushBinding {
    @NonNull
    public final RelativeLayout root;
    /**
     * Two separate size bars are kept, this one and eraseSize.
     */
    @NonNull
    public final SeekBar brushSize;
    @NonNull
    public final BrushDrawingView brushView;
    /**
     * A Lottie animation view, distinct from the static image views.
     */
    @NonNull
    public final LottieAnimationView dotLoader;
    @NonNull
    public final SeekBar eraseSize;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDone;
    /**
     * Erase on and off are two separate image views rather than one toggled view.
     */
    @NonNull
    public final ImageView ivEraseOff;
    @NonNull
    public final ImageView ivEraseOn;
    @NonNull
    public final ImageView ivRedo;
    @NonNull
    public final ImageView ivUndo;
    @NonNull
    public final LinearLayout llTempView;
    /**
     * The colour list and the magic list are separate RecyclerViews.
     */
    @NonNull
    public final RecyclerView rvColorView;
    @NonNull
    public final RecyclerView rvMagicView;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Many arguments share the ImageView type, so passing them in the wrong order would still
     * compile. Callers must follow this order exactly.
     */
    public FragmentBrushBinding(@NonNull RelativeLayout root, @NonNull SeekBar brushSize,
                                @NonNull BrushDrawingView brushView, @NonNull LottieAnimationView dotLoader,
                                @NonNull SeekBar eraseSize, @NonNull ImageView ivBack,
                                @NonNull ImageView ivBackground, @NonNull ImageView ivClose,
                                @NonNull ImageView ivDone, @NonNull ImageView ivEraseOff,
                                @NonNull ImageView ivEraseOn, @NonNull ImageView ivRedo,
                                @NonNull ImageView ivUndo, @NonNull LinearLayout llTempView,
                                @NonNull RecyclerView rvColorView, @NonNull RecyclerView rvMagicView,
                                @NonNull TabLayout tabLayout) {
        // These are plain assignments. The @NonNull marks are not enforced at run time, so a null
        // argument would be stored as is.
        this.root = root;
        this.brushSize = brushSize;
        this.brushView = brushView;
        this.dotLoader = dotLoader;
        this.eraseSize = eraseSize;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.ivEraseOff = ivEraseOff;
        this.ivEraseOn = ivEraseOn;
        this.ivRedo = ivRedo;
        this.ivUndo = ivUndo;
        this.llTempView = llTempView;
        this.rvColorView = rvColorView;
        this.rvMagicView = rvMagicView;
        this.tabLayout = tabLayout;
    }
}
