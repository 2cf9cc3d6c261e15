/* Stand-in for a small I/O helper of Lottie, written from its callers. */
package unnamed;

import java.io.Closeable;

/** Closes without throwing. */
public final class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
                // nothing to do
            }
        }
    }
}
