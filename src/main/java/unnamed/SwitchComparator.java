/*
 * Provides one Comparator whose ordering is picked by kind: resource order, entry timestamp, item
 * score, file modification time newest first, file name descending, a fixed-length name prefix
 * ascending, or pinned-first priority for any unlisted kind. Each branch casts both arguments to
 * its own type, so a comparator must only be given elements that match its kind, or compare throws
 * ClassCastException.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0: {
                SortHelper.ResourceEntry entry1 = (SortHelper.ResourceEntry) obj1;
                SortHelper.ResourceEntry entry2 = (SortHelper.ResourceEntry) obj2;
                return SortHelper.compareOrder(entry1.resource.order, entry2.resource.order);
            }
            case 1: {
                TimedEntry first = (TimedEntry) obj1;
                TimedEntry second = (TimedEntry) obj2;
                return Long.compare(first.timestamp, second.timestamp);
            }
            case 2: {
                Integer i1 = (Integer) obj1;
                Integer i2 = (Integer) obj2;
                int[] TINTED_WIDGETS = WidgetTints.TINTED_WIDGETS;
                return 0;
            }
            case 3: {
                Ranking.ScoredItem item1 = (Ranking.ScoredItem) obj1;
                Ranking.ScoredItem item2 = (Ranking.ScoredItem) obj2;
                return Float.compare(item1.score, item2.score);
            }
            case 4: {
                File f1 = (File) obj1;
                File f2 = (File) obj2;
                // The arguments are swapped, so newer files sort first; for example, a file
                // modified at 200 sorts before one modified at 100.
                return Long.compare(f2.lastModified(), f1.lastModified());
            }
            case 5: {
                File file1 = (File) obj1;
                File file2 = (File) obj2;
                Charset charset = TextDefaults.CHARSET;
                // Also swapped, which gives descending name order.
                return file2.getName().compareTo(file1.getName());
            }
            case 6: {
                File file1 = (File) obj1;
                File file2 = (File) obj2;
                Charset charset1 = TextDefaults.CHARSET;
                // substring throws StringIndexOutOfBoundsException for any name shorter than
                // PREFIX_LENGTH.
                String subStr1 = file1.getName().substring(0, TextDefaults.PREFIX_LENGTH);
                String subStr2 = file2.getName().substring(0, TextDefaults.PREFIX_LENGTH);
                return subStr1.compareTo(subStr2);
            }
            default: {
                PriorityItem p1 = (PriorityItem) obj1;
                PriorityItem p2 = (PriorityItem) obj2;

                // A pinned item sorts before an unpinned one whatever its priority; among items
                // that are both pinned or both unpinned, lower priority values come first, for
                // example 1 before 5.
                if (p1.isPinned() && !p2.isPinned()) {
                    return -1;
                } else if (p2.isPinned() && !p1.isPinned()) {
                    return 1;
                } else {
                    return Integer.compare(p1.getPriority().getValue(), p2.getPriority().getValue());
                }
            }
        }
    }

}
