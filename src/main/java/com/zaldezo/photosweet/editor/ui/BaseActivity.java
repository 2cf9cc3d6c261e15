/*
 * Base activity that asks for an app-open ad on every resume, leaves the Firebase tracking choice
 * to its superclass, and attaches a locale-adjusted context when a stored app language is set.
 */
package com.zaldezo.photosweet.editor.ui;

import android.content.Context;

import androidx.appcompat.app.AppOpenAdActivity;
import androidx.appcompat.app.langsupport.AppLanguageUtil;

public class BaseActivity extends AppOpenAdActivity {
   public static final int DEFAULT_VALUE;

   @Override
   public final boolean enableFirebaseTracking() {
      return super.enableFirebaseTracking();
   }

   @Override
   public final boolean isShowOpenAdIfResume() {
      return true;
   }

   @Override
   public final void attachBaseContext(Context context) {
      Context baseContext = context;
      // When isLanguage holds, the base context is rebuilt with the locale from getLanguage;
      // otherwise the incoming context is used as is.
      if (AppLanguageUtil.isLanguage(context)) {
         baseContext = AppLanguageUtil.applyNewLocale(context, AppLanguageUtil.getLanguage(context));
      }

      super.attachBaseContext(baseContext);
   }

   static {
      DEFAULT_VALUE = 0;
   }
}
