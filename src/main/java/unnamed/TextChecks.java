/*
 * Null and zero-length text count as empty; whitespace counts as text.
 */
package unnamed;

public final class TextChecks {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
