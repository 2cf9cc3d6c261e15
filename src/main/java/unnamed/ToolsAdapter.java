/*
 * Shows twelve fixed tool entries in a RecyclerView, each with a title read from string resources,
 * an icon resource and an int. The constructor builds the list once from the given context and
 * passes it to BaseItemAdapter. onItemViewHolder inflates each row and wraps it in a
 * ToolViewHolder, which looks up the icon and title views once. onItemBindViewHolder then copies
 * one item's icon and title into those cached views. Row clicks go through performItemClicked
 * along with the holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ViewUtil;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public class ToolsAdapter extends BaseItemAdapter<ToolItem> {

    public static final class ToolViewHolder extends BaseRecyclerAdapter.BaseViewHolder {

        public final ToolItemBinding binding;

        public ToolViewHolder(@NonNull View rootView) {
            super(rootView);

            // Looks up the child views; the id of the first missing one is reported
            int viewId = ViewIds3.ivIcon;
            ImageView ivIcon = (ImageView) ViewFinder.findChildViewById(viewId, rootView);
            if (ivIcon != null) {
                // viewId is updated before each lookup, so getResourceName names ivIcon when the
                // icon is absent and tvTitle when only the title is absent.
                viewId = ViewIds3.tvTitle;
                TextView tvTitle = (TextView) ViewFinder.findChildViewById(viewId, rootView);
                if (tvTitle != null) {
                    // Casting the root means an inflated layout whose root is not a
                    // ConstraintLayout fails here with ClassCastException.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    this.binding = new ToolItemBinding(ivIcon, tvTitle);
                    return;
                }
            }
            String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId));
            throw new NullPointerException(message);
        }

    }

    public ToolsAdapter(@NonNull Context appContext) {
        // Arrays.asList returns a fixed-size view, and wrapping it in an ArrayList gives the base
        // adapter a list that can grow and shrink.
        super(appContext, new ArrayList<>(Arrays.asList(
                new ToolItem(appContext.getString(StringIds.tool_beauty), DrawableIds.ic_tool_beauty, 15),
                new ToolItem(appContext.getString(StringIds.tool_filter), DrawableIds.ic_tool_filter_2, 5),
                new ToolItem(appContext.getString(StringIds.tool_sticker), DrawableIds.ic_tool_sticker_2, 8),
                new ToolItem(appContext.getString(StringIds.tool_text), DrawableIds.ic_tool_text_2, 3),
                new ToolItem(appContext.getString(StringIds.tool_crop), DrawableIds.ic_tool_crop_2, 7),
                new ToolItem(appContext.getString(StringIds.tool_adjust), DrawableIds.ic_tool_adjust, 9),
                new ToolItem(appContext.getString(StringIds.tool_overlay), DrawableIds.ic_tool_overlay, 10),
                new ToolItem(appContext.getString(StringIds.tool_square), DrawableIds.ic_tool_square, 11),
                new ToolItem(appContext.getString(StringIds.tool_splash), DrawableIds.ic_tool_splash, 12),
                new ToolItem(appContext.getString(StringIds.tool_blur), DrawableIds.ic_tool_blur, 13),
                new ToolItem(appContext.getString(StringIds.tool_brush), DrawableIds.ic_tool_brush, 2),
                new ToolItem(appContext.getString(StringIds.tool_mosaic), DrawableIds.ic_tool_mosaic, 14)
        )));
    }

    @Override
    public final void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ToolItem item = getItem(position);
        // Nothing is bound when getItem yields null or when the holder is some other type, so such
        // a row keeps whatever its views showed before.
        if (item == null || !(holder instanceof ToolsAdapter.ToolViewHolder)) {
            return;
        }

        ToolItemBinding binding = ((ToolViewHolder) holder).binding;
        binding.ivIcon.setImageResource(item.icon);
        binding.tvTitle.setText(item.title);
    }

    @Override
    public final void setOnClickListener(@NonNull RecyclerView.ViewHolder holder) {
        // The lambda captures the holder, so performItemClicked receives both the clicked view and
        // the holder it belongs to.
        ViewUtil.setOnClickListener(holder.itemView, view -> performItemClicked(view, holder), .96f);
    }

    @NonNull
    @Override
    public final BaseRecyclerAdapter.BaseViewHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. parent is still
        // passed so the row's layout parameters are resolved against it.
        return new ToolViewHolder(LayoutInflater.from(context()).inflate(LayoutIds.item_tool_puzzle, parent, false));
    }
}
