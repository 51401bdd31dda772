package nz.co.fenrevel.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

/**
 * Shows and hides the soft keyboard. A null context or a context without a focused view does
 * nothing.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * Hides the keyboard from the activity's focused view.
     */
    public static void hideKeyboard(@Nullable Context context) {
        hideKeyboard(context, focusedView(context));
    }

    /**
     * Hides the keyboard from the given view's window.
     */
    public static void hideKeyboard(@Nullable Context context, @Nullable View view) {
        InputMethodManager manager = inputMethodManager(context);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the keyboard for the activity's focused view.
     */
    public static void showKeyboard(@Nullable Context context) {
        showKeyboard(context, focusedView(context));
    }

    /**
     * Gives the view focus and shows the keyboard for it.
     */
    public static void showKeyboard(@Nullable Context context, @Nullable View view) {
        InputMethodManager manager = inputMethodManager(context);
        if (manager != null && view != null) {
            view.requestFocus();
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Nullable
    private static View focusedView(@Nullable Context context) {
        return context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
    }

    @Nullable
    private static InputMethodManager inputMethodManager(@Nullable Context context) {
        return context == null ? null : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
