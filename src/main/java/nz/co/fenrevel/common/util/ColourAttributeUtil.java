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
     * The colour state list the theme gives the attribute; a plain colour, or a value that is no
     * colour resource (such as a style), becomes a one-colour list of its data.
     */
    @NonNull
    public static ColorStateList resolveColorStateList(@NonNull Context context, @AttrRes int attribute) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attribute, typedValue, true);
        if (typedValue.resourceId != 0
                && "color".equals(context.getResources().getResourceTypeName(typedValue.resourceId))) {
            ColorStateList colorStateList = ContextCompat.getColorStateList(context, typedValue.resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return ColorStateList.valueOf(typedValue.data);
    }
}
