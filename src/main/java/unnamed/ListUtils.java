package unnamed;

import java.util.Collection;

public final class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /** A list that can be used: not null. */
    public static boolean isValid(Collection<?> list) {
        return list != null;
    }
}
