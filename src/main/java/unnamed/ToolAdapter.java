/*
 * Shows ToolItems as tool bar rows through BaseItemAdapter: the public constructor builds seven
 * collage tools, and the protected one copies a subclass's list. onItemViewHolder inflates
 * item_tool_puzzle into ToolsAdapter's view holder, and onItemBindViewHolder fills its icon and
 * title from getItem.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rows of the collage editor's tool bar, in this order; each item's type is the tool's raw type.
 */
public class ToolAdapter extends BaseItemAdapter<ToolItem> {

    public ToolAdapter(@NonNull Context context) {
        // Types map to ToolTypes names by ordinal = type - 1, so 16 gives index 15, LAYOUT, and 5
        // gives FILTER. The ArrayList copy makes the fixed-size Arrays.asList list resizable.
        super(context, new ArrayList<>(Arrays.asList(
                new ToolItem(context.getString(StringIds.tool_layout), DrawableIds.ic_tool_layout, 16),
                new ToolItem(context.getString(StringIds.tool_border), DrawableIds.ic_tool_border, 17),
                new ToolItem(context.getString(StringIds.tool_ratio), DrawableIds.ic_tool_ratio, 18),
                new ToolItem(context.getString(StringIds.tool_bg), DrawableIds.ic_tool_bg, 19),
                new ToolItem(context.getString(StringIds.tool_filter), DrawableIds.ic_tool_filter_2, 5),
                new ToolItem(context.getString(StringIds.tool_sticker), DrawableIds.ic_tool_sticker_2, 8),
                new ToolItem(context.getString(StringIds.tool_text), DrawableIds.ic_tool_text_2, 3)
        )));
    }

    /** Another list of tools in the same rows (the selected piece's tools). */
    protected ToolAdapter(@NonNull Context context, @NonNull List<ToolItem> items) {
        // Copying keeps later changes to the caller's list out of the adapter.
        super(context, new ArrayList<>(items));
    }

    @Override
    public final void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ToolItem item = getItem(position);
        // A null item or a holder of another type leaves the row as it is.
        if (item == null || !(holder instanceof ToolsAdapter.ToolViewHolder)) {
            return;
        }
        ToolItemBinding binding = ((ToolsAdapter.ToolViewHolder) holder).binding;
        binding.ivIcon.setImageResource(item.icon);
        binding.tvTitle.setText(item.title);
    }

    @NonNull
    @Override
    public final BaseRecyclerAdapter.BaseViewHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ToolsAdapter.ToolViewHolder(LayoutInflater.from(context()).inflate(LayoutIds.item_tool_puzzle, parent, false));
    }
}
