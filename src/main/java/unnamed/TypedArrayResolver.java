/*
 * Reads styled attributes so that a resource reference is resolved through ThemeUtils first,
 * falling back to the typed array's own lookup when the attribute holds no reference or ThemeUtils
 * returns null. A dimension given as a theme attribute is resolved against the context's theme,
 * and a separate check reports whether the font scale counts as large.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TintTypedArray;

/**
 * Resolves attributes that can be resource ids or literal values.
 */
public final class TypedArrayResolver {

    /**
     * Tries ThemeUtils with the resource id first; a missing value, an id of 0 or a null from
     * ThemeUtils falls through to TypedArray.getColorStateList, which can itself return null.
     */
    @Nullable
    public static ColorStateList resolveColorStateList(
            @NonNull Context context, @NonNull TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resId = attributes.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList colorStateList = ThemeUtils.getColorStateList(context, resId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Same order as resolveColorStateList, but for an appcompat TintTypedArray.
     */
    @Nullable
    public static ColorStateList resolveTintColorStateList(
            @NonNull Context context, @NonNull TintTypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resId = attributes.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList colorStateList = ThemeUtils.getColorStateList(context, resId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    public static int resolveDimensionPixelSize(
            @NonNull Context context, @NonNull TypedArray attributes, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        // Only a TYPE_ATTRIBUTE value, whose data holds the referenced attribute id, is looked up
        // in the theme; any other value, or an absent one, goes straight to getDimensionPixelSize
        // with defaultValue.
        if (attributes.getValue(index, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            TypedArray aAttr =
                    context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int value = aAttr.getDimensionPixelSize(0, defaultValue);
            // The temporary TypedArray is recycled once its value is read, as the platform
            // requires for obtained styled attributes.
            aAttr.recycle();
            return value;
        }
        return attributes.getDimensionPixelSize(index, defaultValue);
    }

    @Nullable
    public static Drawable resolveDrawable(
            @NonNull Context context, @NonNull TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);

            // An id of 0 means the attribute holds no resource reference, so getDrawable reads the
            // value itself.
            if (resourceId != 0) {
                Drawable value = ThemeUtils.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return attributes.getDrawable(index);
    }

    /**
     * Returns {@code true} if the device's font scale is equal to or greater than the large font
     * scale threshold. Otherwise returns {@code false}.
     */
    public static boolean isLargeFontScale(@NonNull Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // For example, a fontScale of 1.3 counts as large and 1.2 does not.
        return configuration.fontScale >= 1.3F;
    }
}
