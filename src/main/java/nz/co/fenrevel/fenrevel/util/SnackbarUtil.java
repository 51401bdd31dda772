/*
 * Static helpers that show a Material Snackbar anchored on a view, in long, short or indefinite
 * duration. The text is given as a resource id or a CharSequence, and some helpers add one action
 * button bound to a click listener. Each helper returns without showing anything when the view is
 * null, so a null view is a silent no-op rather than an error.
 */
package nz.co.fenrevel.fenrevel.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.fenrevel.R;

/**
 * A helper class for showing Snackbars.
 */
public final class SnackbarUtil {

    public static void showSnackbar(View v, @StringRes int stringResourceId) {
        if(v == null){
            return;
        }
        // Snackbar.make walks up from v to find a parent that can host the bar and throws if it
        // finds none, so v must be attached inside the layout where the bar should appear.
        Snackbar.make(v, stringResourceId, Snackbar.LENGTH_LONG).show();
    }

    public static void showSnackbar(View v, @NonNull CharSequence text) {
        if(v == null){
            return;
        }
        Snackbar.make(v, text, Snackbar.LENGTH_LONG).show();
    }

    public static void showSnackbarShortDuration(View v, @StringRes int stringResourceId) {
        if(v == null){
            return;
        }
        Snackbar.make(v, stringResourceId, Snackbar.LENGTH_SHORT).show();
    }

    public static void showActionSnackbar(View v,
                                          @StringRes int stringResourceId,
                                          @StringRes int actionStringResourceId,
                                          @NonNull View.OnClickListener listener) {
        if (v == null) {
            return;
        }
        Snackbar.make(v, stringResourceId, Snackbar.LENGTH_LONG)
                .setAction(actionStringResourceId, listener)
                .setActionTextColor(ColourAttributeUtil.getColorFromAttribute(v.getContext(), R.attr.colorPrimary))
                .show();
    }

    public static void showActionSnackbar(View v,
                                          @NonNull CharSequence text,
                                          @StringRes int actionStringResourceId,
                                          @NonNull View.OnClickListener listener) {
        if (v == null) {
            return;
        }
        Snackbar.make(v, text, Snackbar.LENGTH_LONG)
                .setAction(actionStringResourceId, listener)
                .show();
    }

    public static void showActionSnackbarIndefinitely(View v, @NonNull CharSequence text, @StringRes int actionStringResourceId, @NonNull View.OnClickListener listener) {
        if (v == null) {
            return;
        }
        // LENGTH_INDEFINITE keeps the bar on screen until it is dismissed, swiped away or replaced
        // by another Snackbar, not for a fixed time.
        Snackbar.make(v, text, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionStringResourceId, listener)
                .show();
    }

    public static void showActionSnackbarIndefinitely(View v, @StringRes int stringResourceId, @StringRes int actionStringResourceId, @NonNull View.OnClickListener listener) {
        if (v == null) {
            return;
        }
        Snackbar.make(v, stringResourceId, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionStringResourceId, listener)
                .show();
    }

}
