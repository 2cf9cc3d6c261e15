/*
 * Holds the image picker layout's views as final fields, set once by the constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of activity_pick_image, looked up by PickImageActivity.
 */
public final class ActivityPickImageBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView albumRecyclerView;
    @NonNull
    public final TextView btnDone;
    @NonNull
    public final RecyclerView chooseRecyclerView;
    @NonNull
    public final LottieAnimationView dotLoader;
    @NonNull
    public final RecyclerView imageRecyclerView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalImages;

    public ActivityPickImageBinding(@NonNull LinearLayout root, @NonNull RecyclerView albumRecyclerView, @NonNull TextView btnDone,
                                    @NonNull RecyclerView chooseRecyclerView, @NonNull LottieAnimationView dotLoader,
                                    @NonNull RecyclerView imageRecyclerView, @NonNull ImageView ivBack, @NonNull TextView tvTitle,
                                    @NonNull TextView tvTotalImages) {
        this.root = root;
        this.albumRecyclerView = albumRecyclerView;
        this.btnDone = btnDone;
        this.chooseRecyclerView = chooseRecyclerView;
        this.dotLoader = dotLoader;
        this.imageRecyclerView = imageRecyclerView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvTotalImages = tvTotalImages;
    }
}
