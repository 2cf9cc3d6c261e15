package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * The rows of the tools of the selected collage piece, in this order; each item's type is the tool's raw type.
 */
public class PieceAdapter extends ToolAdapter {

    public PieceAdapter(@NonNull Context context) {
        super(context, Arrays.asList(
                new ToolItem(context.getString(StringIds.tool_filter), DrawableIds.ic_tool_filter_2, 5),
                new ToolItem(context.getString(StringIds.tool_crop), DrawableIds.ic_tool_crop_2, 7),
                new ToolItem(context.getString(StringIds.tool_rotate), DrawableIds.ic_tool_rotate, 20),
                new ToolItem(context.getString(StringIds.tool_h_flip), DrawableIds.ic_tool_h_flip, 21),
                new ToolItem(context.getString(StringIds.tool_v_flip), DrawableIds.ic_tool_v_flip, 22),
                new ToolItem(context.getString(StringIds.tool_change), DrawableIds.ic_tool_change_photo, 23)
        ));
    }
}
