/*
 * Media picker that allows an interstitial whenever allowShowAdBackPress(0) or allowShowInterAd()
 * permits it, ignoring both int arguments, and fills a given native-ad layout with a medium native
 * ad.
 */
package com.zaldezo.photosweet.editor.ui;

import androidx.annotation.Nullable;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.mediapicker.activity.MediaPickerActivity;

public class CustomMediaPickerActivity extends MediaPickerActivity {
   @Override
   public final boolean allowShowInterAd(int first, int second) {
      return this.allowShowAdBackPress(0) || this.allowShowInterAd();
   }

   @Override
   public final void showNativeAd(@Nullable FrameAdLayout layout) {
      // A null layout means there is nowhere to show the ad, so nothing is displayed.
      if (layout != null) {
         this.displayNativeMediumAdToView(layout);
      }

   }
}
