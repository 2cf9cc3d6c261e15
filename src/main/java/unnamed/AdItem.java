package unnamed;

/** Marks a list row that holds an ad (view type -3 in BaseRecyclerAdapter); spans a full grid row. */
public interface AdItem {
}
