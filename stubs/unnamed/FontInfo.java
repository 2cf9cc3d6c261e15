/* Stand-in for an internal of AndroidX core (a font found by the fonts provider), written from its callers. */
package unnamed;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

/** One font from the fonts provider. */
public final class FontInfo {

    public final FontsContractCompat.FontInfo info;
    public final Uri uri;
    public final int resultCode;

    public FontInfo(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.uri = info.getUri();
        this.resultCode = info.getResultCode();
    }
}
