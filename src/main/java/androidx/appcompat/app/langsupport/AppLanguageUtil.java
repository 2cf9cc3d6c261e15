package androidx.appcompat.app.langsupport;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The app language chosen by the user: stored once picked, and applied to every screen's context.
 * The code "auto" follows the system language.
 */
public final class AppLanguageUtil {
    public static final String AUTO = "auto";
    private static final String PREFS = "ap_language_preferences";
    private static final String KEY_LANGUAGE = "key_language";

    /** Whether a language has been picked. */
    public static boolean isLanguage(Context context) {
        return !TextUtils.isEmpty(getLanguage(context));
    }

    public static String getLanguage(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
    }

    public static void setLanguage(Context context, String code) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, code).apply();
    }

    /** The locale of a language code (a BCP 47 tag); "auto" gives the system locale. */
    public static Locale toLocale(String code) {
        if (TextUtils.isEmpty(code) || AUTO.equals(code)) {
            return Locale.getDefault();
        }
        return Locale.forLanguageTag(code);
    }

    /** A context whose resources use the given language. */
    public static Context applyNewLocale(Context context, String code) {
        Locale locale = toLocale(code);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
