/*
 * Static helpers that show a long-duration Material Snackbar anchored on a given view. One shows a
 * plain message from a string resource; the other shows text plus one action button. Both do
 * nothing when the view is null.
 */
package nz.co.fenrevel.memberprofile.ui.util;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtil {

    public static void showSnackbar(final View jPromptContainer, final int message) {
        if (jPromptContainer != null) {
            Snackbar.make(jPromptContainer, message, Snackbar.LENGTH_LONG).show();
        }
    }

    public static void showActionSnackbar(
        final View jPromptContainer,
        @NonNull final CharSequence message,
        final int actionMessage,
        @NonNull final View.OnClickListener listener
    ) {
        if (jPromptContainer != null) {
            // The message here is a CharSequence, while the action label is a string resource id.
            Snackbar.make(jPromptContainer, message, Snackbar.LENGTH_LONG)
                .setAction(actionMessage, listener)
                .show();
        }
    }

}
