/*
 * Small static helpers: null-aware equality, empty-text checks, HTML rendering of ad texts and an
 * MD5 hex key for preferences.
 */
package unnamed;

import android.text.Html;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectUtils {
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        // Unlike isEmpty, text made only of whitespace also counts as empty here, so "  " gives
        // true here and false there.
        return text == null || text.toString().trim().length() == 0;
    }

    /**
     * Ad texts may carry simple HTML markup.
     */
    public static CharSequence formatText(String text) {
        return text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * MD5 of the text as lower-case hex, used as a stable preference key.
     */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, printed as "ff".
                // Each byte always gives two digits, so the key is 32 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }
}
