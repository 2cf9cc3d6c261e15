/* Stand-in for an internal of AndroidX core (TypefaceCompat's implementation holder), written from its callers. */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/** Makes typefaces from fonts the fonts provider found. */
public final class TypefaceCompat {

    public static final Impl impl = new Impl();

    public static final class Impl {
        public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
            FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
            for (int i = 0; i < fonts.length; i++) {
                infos[i] = fonts[i].info;
            }
            return androidx.core.graphics.TypefaceCompat.createFromFontInfo(context, null, infos, style);
        }
    }
}
