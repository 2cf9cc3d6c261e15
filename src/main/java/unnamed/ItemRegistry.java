/*
 * Holds ItemHolder entries and finds one by the view it refers to.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class ItemRegistry {
    public static final int DEFAULT_INDEX = 0;
    public final ArrayList<ItemHolder> items = new ArrayList<>();

    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }

    public final ItemHolder findByView(View view) {
        Iterator<ItemHolder> it = this.items.iterator();
        while (it.hasNext()) {
            ItemHolder next = it.next();
            // Matches by identity and returns the first holder whose reference points at this
            // view, or null if none does.
            if (next.ref.get() == view) {
                return next;
            }
        }
        return null;
    }
}
