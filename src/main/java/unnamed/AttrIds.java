/*
 * Holds integer attribute resource ids as public static fields that are not final, so any code can
 * read or reassign them. Every field but the last three is a fixed literal.
 */
package unnamed;

public final class AttrIds {

    public static int alpha = 0x7f040039;

    public static int font = 0x7f04021d;

    public static int fontProviderAuthority = 0x7f04021f;

    public static int fontProviderCerts = 0x7f040220;

    public static int fontProviderFetchStrategy = 0x7f040221;

    public static int fontProviderFetchTimeout = 0x7f040222;

    public static int fontProviderPackage = 0x7f040223;

    public static int fontProviderQuery = 0x7f040224;

    public static int fontProviderSystemFontFamily = 0x7f040225;

    public static int fontStyle = 0x7f040226;

    public static int fontVariationSettings = 0x7f040227;

    public static int fontWeight = 0x7f040228;

    public static int lStar = 0x7f040286;

    public static int nestedScrollViewStyle = 0x7f040384;

    public static int queryPatterns = 0x7f0403c0;

    public static int shortcutMatchRequired = 0x7f040422;

    public static int ttcIndex = 0x7f040530;

    /**
     * Unlike the literals above, these three take their values from the matching R.attr fields
     * when this class is initialized.
     */
    public static int tab_indicator_style = R.attr.tab_indicator_style;
    public static int motionDurationShort3 = R.attr.motionDurationShort3;
    public static int motionEasingLinearInterpolator = R.attr.motionEasingLinearInterpolator;
}
