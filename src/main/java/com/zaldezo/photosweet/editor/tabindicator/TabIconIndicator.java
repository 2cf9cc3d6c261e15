/*
 * Builds a horizontally scrolling row of icon-and-title tabs from a ViewPager's adapter and keeps
 * the highlighted tab in step with the pager. setViewPager registers this view as the pager's
 * page-change listener, rebuilds one TabView per page, and loads each icon through Glide into an
 * IconTarget. Selection flows one way: a tab click sets the pager's item, the pager reports
 * onPageSelected, and setCurrentItem marks the matching child, posts a SelectionRunnable and
 * invalidates the strip. TabStrip.onDraw then paints a bar under the selected tab, reading
 * selectedPosition, dividerHeight and dividerPaint. Pager callbacks are also forwarded to an
 * optional outside listener, and nothing in setCurrentItem happens until a pager has been set.
 */
package com.zaldezo.photosweet.editor.tabindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import unnamed.AttrIds;
import unnamed.SelectionRunnable;
import unnamed.StyleableIds;
import unnamed.TabIconProvider;

public class TabIconIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
   public final EmptyPageChangeListener emptyPageListener = new EmptyPageChangeListener();
   /**
    * Colour of the selection bar; it comes from tab_divider_color, and the default -1 is the ARGB
    * int for opaque white.
    */
   public final Paint dividerPaint;
   public final TabStrip tabStrip;
   /**
    * Each TabView measures itself at exactly tabHeight by tabWidth, ignoring the size its parent
    * offers.
    */
   public final int tabHeight;
   public final int tabWidth;
   public final TabIconIndicator.TabClickListener tabClickListener = new TabIconIndicator.TabClickListener();
   /**
    * Bar thickness in pixels; the constructor always replaces this initial 6 with the attribute
    * value or 4 px.
    */
   public int dividerHeight = 6;
   /**
    * The index the bar is drawn under, re-applied after a width change or a pager swap; it starts
    * at 0.
    */
   public int selectedPosition;
   public ViewPager viewPager;
   public ViewPager.OnPageChangeListener pageChangeListener;
   /**
    * The last runnable posted by setCurrentItem, kept so it can be removed before a newer one is
    * posted and re-posted when the view is attached again.
    */
   public SelectionRunnable selectionUpdater;

   public TabIconIndicator(Context context) {
      this(context, null);
   }

   public TabIconIndicator(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public TabIconIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.setHorizontalScrollBarEnabled(false);
      this.tabStrip = new TabStrip(context);
      // The strip is this scroll view's single child, and all tabs live inside it.
      this.addView(this.tabStrip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
      // Default tab height of 56dp, used when the attribute is not set.
      int defaultTabHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, this.getResources().getDisplayMetrics()));
      TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.TabIconIndicator);
      int dividerColor = array.getColor(StyleableIds.TabIconIndicator_tab_divider_color, -1);
      this.dividerHeight = array.getDimensionPixelSize(StyleableIds.TabIconIndicator_tab_divider_height, 4);
      this.tabHeight = array.getDimensionPixelSize(StyleableIds.TabIconIndicator_tab_height, defaultTabHeight);
      array.recycle();
      this.dividerPaint = new Paint();
      this.dividerPaint.setColor(dividerColor);
      // Tabs are 1.2 times as wide as they are tall, truncated: a 168 px height gives 201.6,
      // stored as 201.
      this.tabWidth = (int)((float)this.tabHeight * 1.2F);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Re-posts the last selection runnable on attach; onDetachedFromWindow removes it so it does
      // not run while the view is off screen.
      if (this.selectionUpdater != null) {
         this.post(this.selectionUpdater);
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      if (this.selectionUpdater != null) {
         this.removeCallbacks(this.selectionUpdater);
      }

   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The content is stretched to fill the view only for an exact width.
      boolean exactWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
      // Fill-viewport stretches the strip to the view's width only when that width is exact.
      this.setFillViewport(exactWidth);
      int oldWidth = this.getMeasuredWidth();
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int newWidth = this.getMeasuredWidth();
      // Under an exact width, a new measured width (for example after rotation) re-applies the
      // selection so the tabs and bar match the new layout.
      if (exactWidth && oldWidth != newWidth) {
         this.setCurrentItem(this.selectedPosition);
      }

   }

   @Override
   public final void onPageScrollStateChanged(int state) {
      if (this.pageChangeListener != null) {
         this.pageChangeListener.onPageScrollStateChanged(state);
      }

   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      if (this.pageChangeListener != null) {
         this.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }

   }

   @Override
   public final void onPageSelected(int position) {
      // The tabs are updated before the outside listener hears of the change.
      this.setCurrentItem(position);
      if (this.pageChangeListener != null) {
         this.pageChangeListener.onPageSelected(position);
      }

   }

   /**
    * Also called from onPageSelected; because it sets the pager's item too, a change made here can
    * come back through onPageSelected.
    */
   public void setCurrentItem(int item) {
      if (this.viewPager != null) {
         this.selectedPosition = item;
         this.viewPager.setCurrentItem(item);
         TabIconIndicator.TabStrip strip = this.tabStrip;
         int childCount = strip.getChildCount();

         for(int index = 0; index < childCount; ++index) {
            View child = strip.getChildAt(index);
            // An item outside the range of tabs leaves every child unselected, and no runnable is
            // posted.
            boolean selected = index == item;
            child.setSelected(selected);
            if (selected) {
               if (this.selectionUpdater != null) {
                  // Removes the earlier pending runnable so at most one is waiting at a time.
                  this.removeCallbacks(this.selectionUpdater);
               }

               this.selectionUpdater = new SelectionRunnable(item, 1, this);
               this.post(this.selectionUpdater);
            }
         }

         // Forces TabStrip.onDraw to run again so the bar moves to the new tab.
         strip.postInvalidate();
      }
   }

   public void setDividerColor(int color) {
      this.dividerPaint.setColor(color);
   }

   public void setDividerHeight(int height) {
      this.dividerHeight = height;
   }

   public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
      this.pageChangeListener = listener;
   }

   public void setOnTabReselectedListener(OnTabReselectedListener listener) {
   }

   public void setViewPager(ViewPager pager) {
      if (this.viewPager != pager) {
         // The old pager is detached before the adapter check, so an adapter-less pager throws
         // after the old listener is already gone, while viewPager still refers to the old pager.
         if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
         }

         PagerAdapter adapter = pager.getAdapter();
         if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
         } else {
            this.viewPager = pager;
            pager.addOnPageChangeListener(this);
            LinearLayout strip = this.tabStrip;
            // All tabs are rebuilt from scratch for the new adapter.
            strip.removeAllViews();
            adapter = this.viewPager.getAdapter();
            if (adapter != null) {
               TabIconProvider iconProvider;
               // Icons are loaded only when the adapter implements TabIconProvider; otherwise
               // Glide is given null for every tab.
               if (adapter instanceof TabIconProvider) {
                  iconProvider = (TabIconProvider)adapter;
               } else {
                  iconProvider = null;
               }

               int count = adapter.getCount();

               for(int position = 0; position < count; ++position) {
                  CharSequence title = adapter.getPageTitle(position);
                  Object icon = iconProvider != null ? iconProvider.getPageIcon(position) : null;
                  if (title == null) {
                     title = "";
                  }

                  TabView tabView = new TabView(this.getContext());
                  tabView.position = position;
                  tabView.setFocusable(true);
                  tabView.setOnClickListener(this.tabClickListener);
                  tabView.setText(title);
                  // Loading with the application context ties the Glide request to the app's
                  // lifecycle rather than to an activity's.
                  RequestBuilder<Drawable> request = Glide.with(this.getContext().getApplicationContext()).load(icon);
                  request.into(new IconTarget(tabView));
                  // Zero width with weight 1 asks for equal shares, but TabView.onMeasure still
                  // fixes each tab at tabWidth.
                  strip.addView(tabView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
               }

               // Pulls a stale index back into range, for example 7 becomes 4 when the new adapter
               // has 5 pages.
               if (this.selectedPosition > count) {
                  this.selectedPosition = count - 1;
               }

               // Marks the restored tab, and requestLayout measures the freshly added children.
               this.setCurrentItem(this.selectedPosition);
               this.requestLayout();
            }
         }
      }
   }

   public void setViewPager(ViewPager pager, int initialPosition) {
      // The given position is applied after the rebuild and replaces whatever selection
      // setViewPager restored.
      this.setViewPager(pager);
      this.setCurrentItem(initialPosition);
   }

   public interface OnTabReselectedListener {
   }

   /**
    * Glide target that places the loaded icon above a tab's text, sized to a square of half the
    * tab height: 168 px tabs get 84 px icons.
    */
   public final class IconTarget extends CustomTarget<Drawable> {
      public final TabView tabView;

      public IconTarget(TabView tabView) {
         this.tabView = tabView;
      }

      @Override
      public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
         Drawable drawable = resource;
         TabView target = tabView;
         if (target != null) {
            int size = (int)((float)tabHeight / 2.0F);
            // setCompoundDrawables draws at the drawable's current bounds, so the bounds must be
            // set first.
            drawable.setBounds(0, 0, size, size);
            target.setCompoundDrawables(null, drawable, null, null);
         }
      }

      @Override
      public final void onLoadCleared(@Nullable Drawable placeholder) {
         // Drops the icon when Glide clears the load, so the tab no longer holds a drawable Glide
         // may reuse.
         tabView.setCompoundDrawables(null, null, null, null);
      }
   }

   public final class TabClickListener implements OnClickListener {
      @Override
      public final void onClick(View view) {
         // Only TabViews get this listener, and a pager must already be set, because the click
         // reads viewPager directly.
         TabIconIndicator.TabView tabView = (TabIconIndicator.TabView)view;
         int previousItem = TabIconIndicator.this.viewPager.getCurrentItem();
         int newItem = tabView.position;
         TabIconIndicator.this.viewPager.setCurrentItem(newItem);
         if (previousItem == newItem) {
            // No reselection listener is kept, so reselecting a tab does nothing.
         }
      }
   }

   /**
    * Row that holds the tabs and draws the selection bar along its bottom edge.
    */
   public final class TabStrip extends LinearLayout {
      public TabStrip(Context context) {
         super(context, null, 0);
         // A LinearLayout without a divider skips onDraw, which paints the selection bar.
         this.setWillNotDraw(false);
      }

      @Override
      public final void onDraw(Canvas canvas) {
         super.onDraw(canvas);
         if (TabIconIndicator.this.selectedPosition > -1 && TabIconIndicator.this.selectedPosition < this.getChildCount()) {
            View selectedTab = this.getChildAt(TabIconIndicator.this.selectedPosition);
            if (selectedTab != null) {
               // The bar's x range is the tab width times the index, which relies on every tab
               // sharing the same width: a 201 px width at index 2 gives 402 to 603, and with a
               // 168 px height and a 4 px bar it spans y 164 to 168.
               float left = (float)(selectedTab.getMeasuredWidth() * TabIconIndicator.this.selectedPosition);
               float top = (float)(selectedTab.getMeasuredHeight() - TabIconIndicator.this.dividerHeight);
               float right = (float)(selectedTab.getMeasuredWidth() * (TabIconIndicator.this.selectedPosition + 1));
               float bottom = (float)selectedTab.getMeasuredHeight();
               canvas.drawRect(left, top, right, bottom, TabIconIndicator.this.dividerPaint);
            }
         }

      }
   }

   /**
    * The stored position tells the click listener which page to select.
    */
   public final class TabView extends AppCompatTextView {
      public int position;

      public TabView(Context context) {
         super(context, null, AttrIds.tab_indicator_style);
         this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
         this.setSingleLine();
         // The top padding of 8 is raw pixels, not dp.
         this.setGravity(Gravity.CENTER);
         // setTextSize with no unit is read as scaled pixels (sp).
         this.setTextSize(10.0F);
         this.setPadding(0, 8, 0, 0);
      }

      @Override
      public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
         // Both measure specs from the parent are replaced with exact sizes, so every tab ends up
         // the same fixed size.
         int width = TabIconIndicator.this.tabWidth;
         int exactWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
         int height = TabIconIndicator.this.tabHeight;
         heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
         super.onMeasure(exactWidthSpec, heightMeasureSpec);
      }
   }
}
