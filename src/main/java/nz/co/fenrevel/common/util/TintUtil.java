/*
 * Tints ImageViews with a colour filter whose colour is either given directly or resolved from a
 * theme attribute of the view's own context. It also offers an HSV-based darkening helper and a
 * drawable tint wrapper. Every ImageView tint path ends in tintImageViewArgb, so each one uses
 * SRC_IN and replaces any earlier filter.
 */
package nz.co.fenrevel.common.util;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import nz.co.fenrevel.common.R;

public class TintUtil {

    public static void tintIcon(@NonNull ImageView imageView) {
        tintImageViewAttr(imageView, R.attr.tmcColorIconTint);
    }

    public static void tintImageView(@NonNull ImageView imageView, @ColorInt int color) {
        tintImageViewArgb(imageView, color);
    }

    public static void removeTintFromImageView(@NonNull ImageView imageView){
        imageView.setColorFilter(null);
    }

    public static void tintImageViewAttr(@NonNull ImageView imageView, int attr) {
        TypedValue typedValue = new TypedValue();
        // The final true makes the theme follow attribute references, so typedValue.data holds the
        // resolved value rather than a reference id.
        imageView.getContext().getTheme().resolveAttribute(attr, typedValue, true);
        tintImageViewArgb(imageView, typedValue.data);
    }

    public static void tintImageViewArgb(@NonNull ImageView imageView, @ColorInt int color) {
        // SRC_IN keeps the image's alpha shape and paints every visible pixel in the given colour.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static int darken(@ColorInt int color) {
        float hsv[] = new float[3];
        Color.colorToHSV(color, hsv);
        // Only brightness drops, to 80 percent, while hue and saturation stay: a value of 0.5
        // becomes 0.4, and pure black stays black.
        hsv[2] *= 0.8f; // value component
        return Color.HSVToColor(hsv);
    }

    /**
     * Sets the tint colour of a drawable
     * @param drawable - the drawable
     * @param tint - the colour int
     */
    @Deprecated
    public static void tintDrawable(@NonNull Drawable drawable, int tint) {
        drawable.setTint(tint);
    }
}
