package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;

/** The picker's video grid: the image grid with each clip's duration on its tile. */
public class VideoListAdapter extends ImageListAdapter {

    public VideoListAdapter(@NonNull Context context, RequestManager imageLoader, ImageRequestOptions2 requestOptions) {
        super(context, imageLoader, requestOptions);
    }

    @Override
    public void bindDuration(MediaViewHolder holder, AudioItem item) {
        holder.durationView.setVisibility(View.VISIBLE);
        holder.durationView.setText(item.durationText);
    }
}
