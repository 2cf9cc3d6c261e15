/*
 * Holds the my-photos layout's views as final fields, set once by the constructor.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of activity_my_photos, looked up by MyPhotosActivity.
 */
public final class ActivityMyPhotosBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final LinearLayout btnTryNow;
    @NonNull
    public final LottieAnimationView dotLoader;
    @NonNull
    public final LinearLayout frNoData;
    /**
     * A nested binding object, not a view.
     */
    @NonNull
    public final IncludeAdBinding includeAd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public ActivityMyPhotosBinding(@NonNull LinearLayout root, @NonNull FrameLayout adView, @NonNull LinearLayout btnTryNow,
                                   @NonNull LottieAnimationView dotLoader, @NonNull LinearLayout frNoData,
                                   @NonNull IncludeAdBinding includeAd, @NonNull ImageView ivBack, @NonNull RecyclerView rvPhoto,
                                   @NonNull SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.adView = adView;
        this.btnTryNow = btnTryNow;
        this.dotLoader = dotLoader;
        this.frNoData = frNoData;
        this.includeAd = includeAd;
        this.ivBack = ivBack;
        this.rvPhoto = rvPhoto;
        this.swipeRefresh = swipeRefresh;
    }
}
