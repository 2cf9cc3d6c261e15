package unnamed;

/**
 * Keeps the item last tapped in a list; subclasses may do more with the tap.
 */
public class OnItemClickListener<T> {
    public T selectedItem;

    public void onItemClick(int position, T item) {
        selectedItem = item;
    }
}
