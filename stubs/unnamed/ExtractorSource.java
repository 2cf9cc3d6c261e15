/* Stand-in for ExoPlayer's ExtractorsFactory as the app's shrunk copy declares it: only the (uri, headers) form. */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Collections;

public interface ExtractorSource extends ExtractorsFactory {
    @Override
    default Extractor[] createExtractors() {
        return createExtractors(Uri.EMPTY, Collections.emptyMap());
    }
}
