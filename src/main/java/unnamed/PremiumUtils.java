/*
 * Reads the key_ad_premium flag from the ap_ads_preferences shared preferences. It returns false
 * for a null context, when the preferences cannot be opened, when the key is absent, or when any
 * read throws.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PremiumUtils {
   public static boolean isPremiumUser(Context context) {
      SharedPreferences preferences = null;
      if (context != null) {
         try {
            preferences = context.getSharedPreferences("ap_ads_preferences", 0);
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }

      try {
         return preferences != null && preferences.getBoolean("key_ad_premium", false);
      } catch (Throwable e) {
         e.printStackTrace();
         return false;
      }
   }
}
