/*
 * Maps font display names to font files under the assets fonts folder, loads them as Typefaces and
 * caches each by name. It also lists text sizes as strings. The Resources constructor builds the
 * name list and assigns files by list index, while the other constructor takes every collection
 * from the caller. Any load failure falls back to Typeface.DEFAULT.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public final class FontLoader {

    /**
     * Filled lazily by loadTypeface. A failed load leaves no entry, so the next call tries again.
     */
    public final HashMap<String, Typeface> typefaceCache;
    /**
     * Maps a display name to an asset file name. A name missing here, or mapped to an empty name,
     * gets Typeface.DEFAULT.
     */
    public final HashMap<String, String> fontFileNames;
    /**
     * Text sizes as decimal strings, searched in order by indexOfSize.
     */
    public final ArrayList<String> sizes;
    public final Resources resources;
    public final ArrayList<String> fontNames;

    /**
     * Uses the given collections directly, so the caller and this loader share them.
     */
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
        // The file names below are assigned by index into this list, so reordering it or inserting
        // a name shifts which file each later name loads.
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
        this.fontFileNames = new HashMap();
        this.fontFileNames
                .put(this.fontNames.get(0), "");
        this.fontFileNames
                .put(fontNames.get(1), "SVN-Angely.ttf");
        fontFileNames.put(fontNames.get(2), "FS AmeliaScript FineVersion.otf");
        fontFileNames.put(fontNames.get(3), "icielpanton-light.otf");
        fontFileNames.put(fontNames.get(4), "SVN-Aaron Script.otf");
        fontFileNames.put(fontNames.get(5), "UVF - Kizo.ttf");
        fontFileNames.put(fontNames.get(6), "VL_Braxton Regular.otf");
        fontFileNames.put(fontNames.get(7), "VL_Hillda.otf");
        fontFileNames.put(fontNames.get(8), "Nabila.ttf");
        fontFileNames.put(fontNames.get(9), "SVN-Monday.otf");
        fontFileNames.put(fontNames.get(10), "gothic.TTF");
        fontFileNames.put(fontNames.get(11), "Thinpaw.otf");
        fontFileNames.put(fontNames.get(12), "SVN-The Carpenter.otf");
        fontFileNames.put(fontNames.get(13), "UVF LH Line1 Sans Thin.ttf");
        fontFileNames.put(fontNames.get(14), "iCielBambola.otf");
        fontFileNames.put(fontNames.get(15), "HapnaSlabSerif-Light.ttf");
        fontFileNames.put(fontNames.get(16), "FS Southamton.otf");
        fontFileNames.put(fontNames.get(17), "iCiel Crocante.otf");
        fontFileNames.put(fontNames.get(18), "iCiel Alina.otf");
        fontFileNames.put(fontNames.get(19), "LSANSI.TTF");
        fontFileNames.put(fontNames.get(20), "forte.TTF");
        fontFileNames.put(fontNames.get(21), "LCALLIG.TTF");
        fontFileNames.put(fontNames.get(22), "Mijas-Ultra.otf");
        // Adds the sizes 8 through 100, so the list holds 93 entries and 8 sits at index 0.
        int size = 8;
        int maxSize = 101;
        if (8 < maxSize) {
            do {
                sizes.add(String.valueOf(size));
            } while (++size < maxSize);
        }

    }

    // Returns the position of the given size, or the number of sizes when it is not listed.
    public final int indexOfSize(int textSize) {
        // Each entry is parsed with AdUtils.parseInt and compared in order; for example, asking
        // for 12 gives index 4.
        final Iterator iterator = this.sizes.iterator();
        int index = 0;
        while (iterator.hasNext() && AdUtils.parseInt(0, (String) iterator.next()) != textSize) {
            index++;
        }
        return index;
    }

    /**
     * Looks up the file for the name and, on a cache miss, loads fonts/ plus that file, then
     * returns the cached Typeface. Any Throwable, such as a missing asset, yields Typeface.DEFAULT
     * and nothing is cached.
     */
    public final Typeface loadTypeface(String fontName) {
        try {
            String font = fontFileNames.get(fontName);

            if (TextUtils.isEmpty(fontName) || TextUtils.isEmpty(font)) {
                return Typeface.DEFAULT;
            }

            if (typefaceCache.get(fontName) == null) {
                typefaceCache.put(
                        fontName, Typeface.createFromAsset(
                                resources.getAssets(),
                                "fonts/" + font));
            }

            return typefaceCache.get(fontName);

        } catch (Throwable ignored) {
            return Typeface.DEFAULT;
        }


    }
}
