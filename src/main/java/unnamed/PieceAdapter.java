package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The rows of the tools of the selected collage piece, in this order; each item's type is the tool's raw type.
 */
public class PieceAdapter extends BaseItemAdapter<ToolItem> {

    public PieceAdapter(@NonNull Context context) {
        super(context, new ArrayList<>(Arrays.asList(
                new ToolItem(context.getString(StringIds.tool_filter), DrawableIds.ic_tool_filter_2, 5),
                new ToolItem(context.getString(StringIds.tool_crop), DrawableIds.ic_tool_crop_2, 7),
                new ToolItem(context.getString(StringIds.tool_rotate), DrawableIds.ic_tool_rotate, 20),
                new ToolItem(context.getString(StringIds.tool_h_flip), DrawableIds.ic_tool_h_flip, 21),
                new ToolItem(context.getString(StringIds.tool_v_flip), DrawableIds.ic_tool_v_flip, 22),
                new ToolItem(context.getString(StringIds.tool_change), DrawableIds.ic_tool_change_photo, 23)
        )));
    }

    @Override
    public final void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ToolItem item = getItem(position);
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
        return new ToolsAdapter.ToolViewHolder(LayoutInflater.from(context()).inflate(LayoutIds.item_tool_puzzle, parent, false));
    }
}
