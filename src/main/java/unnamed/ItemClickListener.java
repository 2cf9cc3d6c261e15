package unnamed;

/**
 * A row-tap listener of BaseRecyclerAdapter that ignores long presses.
 */
public interface ItemClickListener extends BaseRecyclerAdapter.OnItemClickListener {
    @Override
    default void onItemLongClick(int position) {
    }
}
