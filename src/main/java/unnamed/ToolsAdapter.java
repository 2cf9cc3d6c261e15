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

/**
 * Adapter over a fixed list of twelve tools, shown in the order they are listed in the
 * constructor.
 */
public class ToolsAdapter extends BaseItemAdapter<ToolItem> {

    public static final class ToolViewHolder extends BaseRecyclerAdapter.ItemViewHolder {

        public final ToolItemBinding binding;

        /**
         * Both child views are looked up once per holder. A layout lacking either one fails here,
         * when the holder is created, rather than later on bind.
         */
        public ToolViewHolder(@NonNull View rootView) {
            super(rootView);

            // Looks up the child views; the id of the first missing one is reported
            int viewId = id.ivIcon;
            ImageView ivIcon = (ImageView) ViewBindingUtils.findChildViewById(viewId, rootView);
            if (ivIcon != null) {
                viewId = id.tvTitle;
                TextView tvTitle = (TextView) ViewBindingUtils.findChildViewById(viewId, rootView);
                if (tvTitle != null) {
                    // This cast throws ClassCastException when the inflated root is not a
                    // ConstraintLayout.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    this.binding = new ToolItemBinding(ivIcon, tvTitle);
                    return;
                }
            }
            // viewId names whichever lookup failed: ivIcon if the first, tvTitle if the second.
            String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId));
            throw new NullPointerException(message);
        }

    }

    public ToolsAdapter(@NonNull Context appContext) {
        // The items are copied into an ArrayList because Arrays.asList alone would give a
        // fixed-size list.
        super(appContext, new ArrayList<>(Arrays.asList(
                new ToolItem(appContext.getString(string.tool_beauty), drawable.ic_tool_beauty, 15),
                new ToolItem(appContext.getString(string.tool_filter), drawable.ic_tool_filter_2, 5),
                new ToolItem(appContext.getString(string.tool_sticker), drawable.ic_tool_sticker_2, 8),
                new ToolItem(appContext.getString(string.tool_text), drawable.ic_tool_text_2, 3),
                new ToolItem(appContext.getString(string.tool_crop), drawable.ic_tool_crop_2, 7),
                new ToolItem(appContext.getString(string.tool_adjust), drawable.ic_tool_adjust, 9),
                new ToolItem(appContext.getString(string.tool_overlay), drawable.ic_tool_overlay, 10),
                new ToolItem(appContext.getString(string.tool_square), drawable.ic_tool_square, 11),
                new ToolItem(appContext.getString(string.tool_splash), drawable.ic_tool_splash, 12),
                new ToolItem(appContext.getString(string.tool_blur), drawable.ic_tool_blur, 13),
                new ToolItem(appContext.getString(string.tool_brush), drawable.ic_tool_brush, 2),
                new ToolItem(appContext.getString(string.tool_mosaic), drawable.ic_tool_mosaic, 14)
        )));
    }

    @Override
    public final void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ToolItem item = getItem(position);
        // A null item or a holder of another type returns silently, leaving the row with whatever
        // it showed before.
        if (item == null || !(holder instanceof ToolsAdapter.ToolViewHolder)) {
            return;
        }

        ToolItemBinding binding = ((ToolViewHolder) holder).binding;
        binding.ivIcon.setImageResource(item.icon);
        binding.tvTitle.setText(item.title);
    }

    @Override
    public final void setOnClickListener(@NonNull RecyclerView.ViewHolder holder) {
        // The holder itself is passed to performItemClicked on each click, not a position captured
        // at bind time.
        ViewUtil.setOnClickListener(holder.itemView, view -> performItemClicked(view, holder), .96f);
    }

    @NonNull
    @Override
    public final BaseRecyclerAdapter.ItemViewHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent still
        // supplies the layout params.
        return new ToolViewHolder(LayoutInflater.from(context()).inflate(layout.item_tool_puzzle, parent, false));
    }
}
