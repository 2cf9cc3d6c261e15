package unnamed;

import androidx.annotation.Nullable;

/**
 * Builds drawable content for a layer; the result may be null when the layer yields none.
 */
public interface ContentFactory {
    @Nullable
    p20 createContent(fo1 drawable, hn1 composition, dk layer);
}
