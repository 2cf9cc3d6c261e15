package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of item_tool_puzzle (one tool of the tool bar).
 */
public final class ToolItemBinding {
    public final ImageView ivIcon;
    public final TextView tvTitle;

    public ToolItemBinding(ImageView ivIcon, TextView tvTitle) {
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }
}
