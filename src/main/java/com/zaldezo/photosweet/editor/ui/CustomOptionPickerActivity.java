/*
 * Option picker that allows an interstitial when allowShowAdBackPress(0) or allowShowInterAd()
 * permits it, ignoring both arguments.
 */
package com.zaldezo.photosweet.editor.ui;

import androidx.appcompat.mediapicker.activity.OptionPickerActivity;

public class CustomOptionPickerActivity extends OptionPickerActivity {
   @Override
   public final boolean allowShowInterAd(int first, int second) {
      return this.allowShowAdBackPress(0) || this.allowShowInterAd();
   }
}
