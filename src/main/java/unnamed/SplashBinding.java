/*
 * Holds the eighteen views of fragment_splash_view that SplashEditorFragment uses: the root
 * RelativeLayout and seventeen children, each a final non-null reference set once in the
 * constructor. No view is created or looked up here; the caller finds them and passes them in.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.zaldezo.photosweet.editor.featurefoto.splash.SplashView;

/**
 * Binding for fragment_splash_view; SplashEditorFragment looks the views up.
 */
public final class SplashBinding {
    /**
     * The root of the layout; it is the first constructor parameter, ahead of the alphabetically
     * ordered rest.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final SeekBar brushIntensity;
    @NonNull
    public final TextView btnPlus;
    @NonNull
    public final TextView btnSub;
    @NonNull
    public final LottieAnimationView dotLoader;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final ImageView ivRedo;
    @NonNull
    public final ImageView ivUndo;
    @NonNull
    public final LinearLayout llAction;
    @NonNull
    public final LinearLayout llNumber;
    /**
     * rvSplashView is a RecyclerView and splashView is the custom SplashView; the names differ by
     * one prefix, so they are easy to confuse.
     */
    @NonNull
    public final RecyclerView rvSplashView;
    @NonNull
    public final SplashView splashView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvTitle;

    /**
     * After root, parameters run in alphabetical order of their names; six ImageViews (ivBack to
     * ivUndo), the two TextView buttons, two LinearLayouts and two TextViews sit in same-typed
     * runs, so a swapped pair compiles and silently binds the wrong view.
     */
    public SplashBinding(@NonNull RelativeLayout root, @NonNull SeekBar brushIntensity,
                         @NonNull TextView btnPlus, @NonNull TextView btnSub,
                         @NonNull LottieAnimationView dotLoader, @NonNull ImageView ivBack,
                         @NonNull ImageView ivBackground, @NonNull ImageView ivClose,
                         @NonNull ImageView ivDone, @NonNull ImageView ivRedo, @NonNull ImageView ivUndo,
                         @NonNull LinearLayout llAction, @NonNull LinearLayout llNumber,
                         @NonNull RecyclerView rvSplashView, @NonNull SplashView splashView,
                         @NonNull TabLayout tabLayout, @NonNull TextView tvNumber,
                         @NonNull TextView tvTitle) {
        this.root = root;
        this.brushIntensity = brushIntensity;
        this.btnPlus = btnPlus;
        this.btnSub = btnSub;
        this.dotLoader = dotLoader;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.ivRedo = ivRedo;
        this.ivUndo = ivUndo;
        this.llAction = llAction;
        this.llNumber = llNumber;
        this.rvSplashView = rvSplashView;
        this.splashView = splashView;
        this.tabLayout = tabLayout;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }
}
