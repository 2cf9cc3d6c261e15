/*
 * Draws an AdChoices badge over the inflated ad content and opens a dialog when the badge is
 * tapped. When inflation finishes, onFinishInflate reads four overridable hooks (corners, gravity,
 * tint and background color), builds an AdChoicesIcon from them and adds it as the last child, so
 * it is drawn above the rest. The icon paints its own rounded background path, which is rebuilt on
 * every size change with its corners mirrored through the outer isRtl flag. Its click listener
 * inflates and shows a dialog with no title, and the dialog's CTA view dismisses it.
 */
package androidx.appcompat.mad.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.Locale;

import unnamed.AdColors;
import unnamed.AdDrawables;
import unnamed.ViewIds3;
import unnamed.AdLayouts;
import androidx.core.widget.ImageViewCompat;
import unnamed.ThemeUtils;

public class BaseAdView extends FrameLayout {

    /**
     * Set once in the constructors and never updated afterwards. It is true when either the view's
     * layout direction or the default locale's direction is RTL, and AdChoicesIcon reads it to map
     * start and end corners onto left and right.
     */
    public boolean isRtl;

    public BaseAdView(Context context) {
        this(context, null);
    }

    public BaseAdView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors delegate here, so every constructor path computes
        // this flag; the four-argument constructor repeats the same expression.
        isRtl = getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL || TextUtils
                .getLayoutDirectionFromLocale(Locale.getDefault()) ==
                View.LAYOUT_DIRECTION_RTL;
    }

    public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr,
                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isRtl = getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL || TextUtils
                .getLayoutDirectionFromLocale(Locale.getDefault()) ==
                View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Corner flags in the order top-start, top-end, bottom-end, bottom-start, as onFinishInflate
     * reads them; by default only bottom-start is rounded.
     */
    public boolean[] getAdChoicesCorners() {
        return new boolean[] { false, false, false, true };
    }

    public int getAdChoicesGravity() {
        return Gravity.END | Gravity.TOP;
    }

    /**
     * Returning Color.TRANSPARENT, which also happens when the theme lookup throws, makes
     * onFinishInflate skip tinting, so the drawable keeps its own colors.
     */
    public int getAdChoicesTintColor() {
        try {
            return ThemeUtils.getColor(getContext(), AdColors.mad_color_tint_ad_choices);
        } catch (Throwable throwable) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * Falls back to a fixed ARGB color when the theme lookup throws. The value goes to
     * AdChoicesIcon.setBackgroundColor, which fills the icon's path rather than the view
     * background.
     */
    public int getAdChoicesBackgroundColor() {
        try {
            return ThemeUtils.getColor(getContext(), AdColors.mad_color_bg_ad_choices);
        } catch (Throwable throwable) {
            return 0xA0E3E3E3;
        }
    }

    @Override
    public final void onFinishInflate() {
        // This runs after the XML children have been added, so the badge appended below becomes
        // the top-most child of this FrameLayout.
        super.onFinishInflate();
        // Any failure while building the badge drops it, so the view shows without a badge rather
        // than failing inflation.
        try {
            final AdChoicesIcon adChoicesIcon = new AdChoicesIcon(getContext());
            adChoicesIcon.setBackgroundColor(getAdChoicesBackgroundColor());
            boolean[] corners = getAdChoicesCorners();
            // A null array, or one shorter than four, leaves every flag false, and the background
            // is then a plain rectangle.
            if (null != corners && corners.length >= 4) {
                adChoicesIcon.cornerTopStart = corners[0];
                adChoicesIcon.cornerTopEnd = corners[1];
                adChoicesIcon.cornerBottomEnd = corners[2];
                adChoicesIcon.cornerBottomStart = corners[3];
            }
            int tintColor = getAdChoicesTintColor();
            if (Color.TRANSPARENT != tintColor) {
                ImageViewCompat.setImageTintList(adChoicesIcon, ColorStateList.valueOf(tintColor));
            }
            adChoicesIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            adChoicesIcon.setImageResource(AdDrawables.mad_ic_info_outline_black_24dp);
            adChoicesIcon.setOnClickListener(adChoicesClickListener);
            LayoutParams cfg = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Gravity applies inside this FrameLayout, so a subclass can move the badge to any
            // edge or corner.
            cfg.gravity = getAdChoicesGravity();
            addView(adChoicesIcon, cfg);
        } catch (Throwable throwable) {
            /* do nothing, we can log this, if need */
        }
    }

    /**
     * This is a non-static inner class, so its corner mapping can read the outer view's isRtl.
     */
    public final class AdChoicesIcon extends AppCompatImageView {

        public boolean cornerTopStart, cornerTopEnd, cornerBottomEnd,
                cornerBottomStart;

        public final Paint paint = new Paint();

        public final Path borderPath = new Path();

        /**
         * Stores the color in the fill paint instead of setting a view background, so the color
         * covers only the rounded path drawn in onDraw.
         */
        @Override
        public final void setBackgroundColor(int color) {
            this.paint.setColor(color);
        }

        public AdChoicesIcon(Context context) {
            super(context, null, 0);
            this.paint.setAntiAlias(true);
            this.paint.setStyle(Paint.Style.FILL);
            // This is the fill until setBackgroundColor replaces it, and onFinishInflate calls
            // that right after construction.
            this.paint.setColor(0xFFE3E3E3);
        }

        @Override
        public final void onDraw(Canvas canvas) {
            try {
                // The path is drawn before super.onDraw so the image sits on top of the filled
                // shape. Before the first size change the path is empty and nothing is filled.
                canvas.drawPath(borderPath, this.paint);
            } catch (Throwable throwable) {
                /* do nothing, we can log this, if need */
            }
            super.onDraw(canvas);
        }

        @Override
        public final void onSizeChanged(int width, int height, int oldWidth, int
                oldHeight) {
            super.onSizeChanged(width, height, oldWidth, oldHeight);
            try {
                final float w = width;
                final float h = height;
                // The radius is half the shorter side. For example, a 40x24 view gets r = 12, so a
                // rounded corner spans the full half-height.
                final float r = Math.min(w, h) / 2;
                float[] outer = new float[]{
                        0, 0, 0, 0,
                        0, 0, 0, 0,
                };
                try {
                    // radii pairs: top-left, top-right, bottom-right, bottom-left
                    if (cornerTopStart) {
                        // Under RTL the start edge is the right side, so top-start writes the
                        // top-right pair (indices 2 and 3) instead of the top-left pair (0 and 1).
                        outer[isRtl ? 2 : 0] = r;
                        outer[isRtl ? 3 : 1] = r;
                    }
                    if (cornerTopEnd) {
                        outer[isRtl ? 0 : 2] = r;
                        outer[isRtl ? 1 : 3] = r;
                    }
                    if (cornerBottomEnd) {
                        outer[isRtl ? 6 : 4] = r;
                        outer[isRtl ? 7 : 5] = r;
                    }
                    if (cornerBottomStart) {
                        outer[isRtl ? 4 : 6] = r;
                        outer[isRtl ? 5 : 7] = r;
                    }
                } catch (Throwable throwable) {
                    // If the corner mapping throws, the previous path is kept unchanged.
                    return;
                }
                // The path is rebuilt only here, so corner flags changed after layout take effect
                // at the next size change.
                final Path borderPath = this.borderPath;
                try {
                    borderPath.reset();
                    borderPath.addRoundRect(new RectF(0, 0, w, h), outer,
                            Path.Direction.CW);
                } catch (Throwable throwable) {
                    /* do nothing, we can log this, if need */
                }
            } catch (Throwable throwable) {
                /* do nothing, we can log this, if need */
            }
        }
    }

    public final View.OnClickListener adChoicesClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            try {
                // show the ad choices dialog
                LayoutInflater inflater = LayoutInflater.from(getContext());
                // Inflated with a null root, so the layout's root view is not given layout params
                // from a parent.
                final View customLayout = inflater.inflate(AdLayouts.mad_dialog_adchoice_view, null);
                // If the layout has no view with this id, cta is null and the listener call below
                // throws before show(), so no dialog appears.
                final View cta = customLayout.findViewById(ViewIds3.mad_ad_cta);
                final android.app.Dialog alertDialog = new android.app.Dialog(getContext());
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.setContentView(customLayout);
                Window w = alertDialog.getWindow();
                if (null != w) {
                    // A transparent window background lets the inflated layout provide everything
                    // that is visible around the content.
                    w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    w.setGravity(Gravity.CENTER);
                }
                cta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            } catch (Throwable e) {
                /* do nothing, we can log this, if need */
            }
        }

    };
}
