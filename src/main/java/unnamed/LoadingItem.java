package unnamed;

/** A list row that shows a loading indicator (view type -2 in BaseRecyclerAdapter). */
public class LoadingItem {
}
