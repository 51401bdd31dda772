package nz.co.fenrevel.fenrevel.util;

import android.view.View;

import butterknife.Setter;

/**
 * Utility class to handle handy extra Setters in ButterKnife
 */
public final class ButterKnifeUtil {

    /**
     * This setter will let you set whether you want to see a View or not, via a Integer (instead of a boolean).
     * This takes Android's Visibility codes for the Integer
     */
    public static final Setter<View, Integer> VISIBILITY =
            (view, visibility, index) -> view.setVisibility(visibility);

}
