/* Stand-in for an internal of AndroidX emoji2 (the font-request metadata loader, private in the published library), written from its callers. */
package unnamed;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;

/** Loads the emoji font that a font request names. */
public final class FontRequestEmojiCompatConfig {

    public static final class FontRequestMetadataLoader {
        public final Context a;
        public final FontRequest request;
        public final Object d = new Object();
        public EmojiCompat.MetadataRepoLoaderCallback h;

        public FontRequestMetadataLoader(Context context, FontRequest request) {
            this.a = context.getApplicationContext();
            this.request = request;
        }

        /** The first font the provider returns, with its result code. */
        public FontInfo d() throws Exception {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(a, null, request);
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
            }
            FontsContractCompat.FontInfo[] fonts = result.getFonts();
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            return new FontInfo(fonts[0]);
        }

        /** Drops the callback once loading has ended. */
        public void b() {
            synchronized (d) {
                h = null;
            }
        }
    }
}
