/*
 * Static helpers for text-field icon buttons. They tint the icon drawable, in some cases against
 * the merged drawable state of the text field and the button. They also add a small oval ripple on
 * old platform levels, set the focus and click flags from the attached listeners, and map an
 * integer to an ImageView scale type.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public final class IconUtils {
    public static void applyIconTint(@NonNull TextInputLayout textInputLayout, @NonNull CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // Wrapping and mutating gives the button its own tintable copy, so tinting it does not
            // change other users of the same drawable.
            drawable = DrawableCompat.wrap(drawable).mutate();
            // A null list clears the tint; a stateless list is applied directly.
            if (colorStateList == null || !colorStateList.isStateful()) {
                DrawableCompat.setTintList(drawable, colorStateList);
            } else {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] buttonState = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                // Merges both state arrays: with field states [a, b] and button states [c], copyOf
                // gives [a, b, 0] and arraycopy fills it to [a, b, c].
                int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
                System.arraycopy(buttonState, 0, copyOf, length, buttonState.length);
                // The color for the merged state, or the default color when nothing matches, is
                // fixed as a single-color list. It does not follow later state changes until this
                // method runs again.
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }
        // The wrapped drawable can be a different object from the one installed, so it is set back
        // on the button. With no drawable, both sides are null and nothing is set.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    public static void applyStatefulIconTint(@NonNull TextInputLayout textInputLayout, @NonNull CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        // Acts only with a drawable and a stateful list. Unlike applyIconTint, it leaves the tint
        // mode alone and always installs the drawable again.
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] buttonState = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
            System.arraycopy(buttonState, 0, copyOf, length, buttonState.length);
            int colorForState = colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor());
            Drawable wrap = DrawableCompat.wrap(drawable);
            Drawable mutate = wrap.mutate();
            DrawableCompat.setTintList(mutate, ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutate);
        }
    }

    public static void applyRippleBackground(@NonNull CheckableImageButton checkableImageButton) {
        // Runs only on API 22 and lower; newer levels keep the existing background.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Context context = checkableImageButton.getContext();
            // A 4dp radius converted to pixels for this screen.
            int radius = (int) ViewUtils.dpToPx(checkableImageButton.getContext(), 4);
            checkableImageButton.setBackground(RippleUtils.createOvalRippleLollipop(context, radius));
        }
    }

    public static void updateClickableState(@NonNull CheckableImageButton checkableImageButton, @Nullable View.OnLongClickListener onLongClickListener) {
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        boolean focusable = false;
        boolean hasLongClickListener = onLongClickListener != null;
        // The button is focusable if either kind of listener exists. Clickable and pressable
        // follow only click listeners, and long-clickable follows only the given long-click
        // listener.
        if (hasOnClickListeners || hasLongClickListener) {
            focusable = true;
        }
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(hasLongClickListener);
        // Accessibility importance follows focusability, so an icon with no listeners is hidden
        // from accessibility services.
        checkableImageButton.setImportantForAccessibility(!focusable ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    public static ImageView.ScaleType toScaleType(int value) {
        switch (value) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 4:
                return ImageView.ScaleType.CENTER;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            // Any value outside 0 to 6 falls back to CENTER, the same result as 4.
            default:
                return ImageView.ScaleType.CENTER;
        }
    }
}
