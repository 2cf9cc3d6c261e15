/*
 * Sets the content MIME types an editor accepts by assigning the given array straight onto the
 * EditorInfo field.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

/**
 * Utilities for {@link android.view.inputmethod.EditorInfo}.
 */
public final class EditorInfoUtils {
    public static void setContentMimeTypes(final EditorInfo editorInfo,
            final String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
