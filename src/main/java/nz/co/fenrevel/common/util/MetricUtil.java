/*
 * Converts dp lengths to pixels using the display density of the context's resources.
 */
package nz.co.fenrevel.common.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

/**
 * Converts between density-independent pixels and pixels.
 */
public final class MetricUtil {

    private MetricUtil() {
    }

    /**
     * For example, 8 dp at density 2.0 gives 16.0 pixels, and the result is not rounded.
     */
    public static float convertDpToPixel(float dp, @NonNull Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
