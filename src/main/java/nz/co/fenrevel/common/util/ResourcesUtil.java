package nz.co.fenrevel.common.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;

/**
 * Reads values from resources.
 */
public final class ResourcesUtil {

    private ResourcesUtil() {
    }

    /**
     * True when the resources are configured for the night (dark) theme.
     */
    public static boolean isDarkMode(@NonNull Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * A float held as a dimension item (format="float").
     */
    public static float getFloatValue(@NonNull Resources resources, @DimenRes int resId) {
        TypedValue typedValue = new TypedValue();
        resources.getValue(resId, typedValue, true);
        return typedValue.getFloat();
    }
}
