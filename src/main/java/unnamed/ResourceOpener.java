/*
 * A named source that opens an input stream for a ResourceLoader request.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface ResourceOpener {
    String getName();

    InputStream openStream(ResourceLoader.Request request) throws IOException;
}
