package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Maps display font names to asset files under "fonts/" and caches each Typeface after its first
 * load. It also lists the selectable text sizes as strings.
 */
public final class FontLoader {

    public final HashMap<String, Typeface> typefaceCache;
    public final HashMap<String, String> fontFileNames;
    public final ArrayList<String> sizes;
    public final Resources resources;
    public final ArrayList<String> fontNames;

    public FontLoader(HashMap<String, Typeface> typefaceCache, HashMap<String, String> fontFileNames, Resources resources, ArrayList<String> fontNames, ArrayList<String> sizes) {
        this.typefaceCache = typefaceCache;
        this.fontFileNames = fontFileNames;
        this.resources = resources;
        this.fontNames = fontNames;
        this.sizes = sizes;
    }

    public FontLoader(Resources resources) {
        this.sizes = new ArrayList();
        this.resources = resources;
        this.typefaceCache = new HashMap();
        // Keep this order in step with the put calls below. Each file is paired with the name at
        // the same index, so moving a name pairs it with the wrong file.
        this.fontNames = new ArrayList(
                Arrays.asList("Normal",
                "SVN-Angely",
                "AmeliaScript",
                "Panton",
                "SVN-Aaron Script",
                "UVF - Kizo",
                "Braxton",
                "Hillda",
                "Nabila",
                "SVN-Monday",
                "Gothic",
                "Thinpaw",
                "SVN-The Carpenter",
                "UVF LH Line1 Sans Thin",
                "Bambola",
                "HapnaSlabSerif",
                "FS Southamton",
                "Crocante",
                "Alina",
                "Lsansi",
                "Forte",
                "Lcallig",
                "Mijas-Ultra"));
        // "Normal" maps to an empty file name, so loadTypeface returns Typeface.DEFAULT for it
        // without reading assets.
        this.fontFileNames = new HashMap();
        ((Map) this.fontFileNames)
                .put((String) ((ArrayList) this.fontNames).get(0), "");
        ((Map) this.fontFileNames)
                .put((String) ((ArrayList) fontNames).get(1), "SVN-Angely.ttf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(2), "FS AmeliaScript FineVersion.otf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(3), "icielpanton-light.otf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(4), "SVN-Aaron Script.otf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(5), "UVF - Kizo.ttf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(6), "VL_Braxton Regular.otf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(7), "VL_Hillda.otf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(8), "Nabila.ttf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(9), "SVN-Monday.otf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(10), "gothic.TTF");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(11), "Thinpaw.otf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(12), "SVN-The Carpenter.otf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(13), "UVF LH Line1 Sans Thin.ttf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(14), "iCielBambola.otf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(15), "HapnaSlabSerif-Light.ttf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(16), "FS Southamton.otf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(17), "iCiel Crocante.otf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(18), "iCiel Alina.otf");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(19), "LSANSI.TTF");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(20), "forte.TTF");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(21), "LCALLIG.TTF");
        ((Map) fontFileNames).put((String) ((ArrayList) fontNames).get(22), "Mijas-Ultra.otf");
        // Fills sizes with "8" through "100" inclusive, 93 entries, so index 0 is "8" and index 4
        // is "12".
        int size = 8;
        int maxSize = 101;
        if (8 < maxSize) {
            do {
                ((ArrayList) sizes).add(String.valueOf(size));
            } while (++size < maxSize);
        }

    }

    // Returns the position of the given size, or the number of sizes when it is not listed.
    public final int indexOfSize(int textSize) {
        final Iterator iterator = ((ArrayList) this.sizes).iterator();
        int index = 0;
        while (iterator.hasNext() && AdUtils.parseInt(0, (String) iterator.next()) != textSize) {
            index++;
        }
        return index;
    }

    public final Typeface loadTypeface(String fontName) {
        Object typefaceCache = this.typefaceCache;
        try {
            String font = (String) ((Map) fontFileNames).get(fontName);

            // Unknown names, empty names and "Normal" all give DEFAULT, and nothing is cached for
            // them.
            if (TextUtils.isEmpty(fontName) || TextUtils.isEmpty(font)) {
                return Typeface.DEFAULT;
            }

            // The first request loads from assets and later requests reuse the same instance.
            // Entries are never removed.
            if (((Map) typefaceCache).get(fontName) == null) {
                ((Map) typefaceCache).put(
                        fontName, Typeface.createFromAsset(
                                ((Resources) resources).getAssets(),
                                "fonts/" + font));
            }

            return (Typeface) ((Map) typefaceCache).get(fontName);

        } catch (Throwable ignored) {
            // If loading throws, DEFAULT is returned and nothing is cached, so the next call tries
            // the asset again.
            return Typeface.DEFAULT;
        }


    }
}
