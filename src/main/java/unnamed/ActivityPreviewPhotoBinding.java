/*
 * Finds the photo preview layout's views under a given root and keeps them as final fields. bind
 * does the lookup, and the constructor only stores the views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of activity_preview_photo, looked up by PreviewPhotoActivity.
 */
public final class ActivityPreviewPhotoBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;

    public ActivityPreviewPhotoBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
                                       @NonNull ImageView ivShare, @NonNull RecyclerView rvPhoto, @NonNull TextView tvTitle,
                                       @NonNull ViewPager viewPager) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivShare = ivShare;
        this.rvPhoto = rvPhoto;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityPreviewPhotoBinding bind(@NonNull android.view.View root) {
        ImageView ivBack = root.findViewById(ViewIds3.ivBack);
        ImageView ivDelete = root.findViewById(ViewIds3.ivDelete);
        ImageView ivShare = root.findViewById(ViewIds3.ivShare);
        RecyclerView rvPhoto = root.findViewById(ViewIds3.rvPhoto);
        TextView tvTitle = root.findViewById(ViewIds3.tvTitle);
        ViewPager viewPager = root.findViewById(ViewIds3.viewPager);
        // root must be the layout's LinearLayout; any other view type makes the cast throw
        // ClassCastException.
        return new ActivityPreviewPhotoBinding((LinearLayout) root, ivBack, ivDelete, ivShare, rvPhoto, tvTitle, viewPager);
    }
}
