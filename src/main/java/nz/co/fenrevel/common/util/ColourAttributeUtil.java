package nz.co.fenrevel.common.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Reads colours from theme attributes of a context.
 */
public final class ColourAttributeUtil {

    private ColourAttributeUtil() {
    }

    /**
     * The colour the theme gives the attribute, following references to colour resources.
     */
    @ColorInt
    public static int getColorFromAttribute(@NonNull Context context, @AttrRes int attribute) {
        return resolveColorStateList(context, attribute).getDefaultColor();
    }

    /**
     * The colour state list the theme gives the attribute; a plain colour becomes a one-colour
     * list.
     */
    @NonNull
    public static ColorStateList resolveColorStateList(@NonNull Context context, @AttrRes int attribute) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attribute, typedValue, true);
        if (typedValue.resourceId != 0) {
            ColorStateList colorStateList = ContextCompat.getColorStateList(context, typedValue.resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return ColorStateList.valueOf(typedValue.data);
    }
}
