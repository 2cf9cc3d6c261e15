/*
 * Implements each ViewPager.OnPageChangeListener callback as an empty method, so an instance can
 * stand wherever a listener object is required without reacting to paging.
 */
package com.zaldezo.photosweet.editor.tabindicator;

import androidx.viewpager.widget.ViewPager;

public final class EmptyPageChangeListener implements ViewPager.OnPageChangeListener {
   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public final void onPageSelected(int position) {
   }
}
