/*
 * Shows Material snackbars on a given view, with the message given as a string resource id or as
 * text. Each one has a long, short or indefinite duration and may have an action. Every method
 * does nothing when the target view is null.
 */
package nz.co.fenrevel.common.util;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.R;

import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SnackbarUtil {
	@SuppressLint("WrongConstant")
	public static void showSnackbar(View targetView, int messageId) {
		if (targetView != null) {
			Snackbar.make(targetView, messageId, Snackbar.LENGTH_LONG).show();
		}
	}

	@SuppressLint("WrongConstant")
	public static void showSnackbar(View targetView, @NonNull CharSequence message) {
		if (targetView != null) {
			Snackbar.make(targetView, message, Snackbar.LENGTH_LONG).show();
		}
	}

	@SuppressLint("WrongConstant")
	public static void showSnackbarShortDuration(View targetView, int messageId) {
		// Same as the resource-id showSnackbar but with LENGTH_SHORT; there is no short variant
		// that takes text.
		if (targetView != null) {
			Snackbar.make(targetView, messageId, Snackbar.LENGTH_SHORT).show();
		}
	}

	@SuppressLint("WrongConstant")
	public static void showActionSnackbar(View targetView, int messageId, int actionMessageId, @NonNull View.OnClickListener listener) {
		if (targetView != null) {
			// Only this overload colours the action text, using the appcompat colorPrimary
			// attribute resolved through the view's context; the text-message variant keeps the
			// default action colour.
			Snackbar.make(targetView, messageId, Snackbar.LENGTH_LONG)
					.setAction(actionMessageId, listener)
					.setActionTextColor(ColourAttributeUtil.getColorFromAttribute(targetView.getContext(), R.attr.colorPrimary))
					.show();
		}
	}

	@SuppressLint("WrongConstant")
	public static void showActionSnackbar(View targetView, @NonNull CharSequence message, int actionMessageId, @NonNull View.OnClickListener listener) {
		if (targetView != null) {
			Snackbar.make(targetView, message, Snackbar.LENGTH_LONG)
					.setAction(actionMessageId, listener)
					.show();
		}
	}

	@SuppressLint("WrongConstant")
	public static void showActionSnackbarIndefinitely(View targetView, @NonNull CharSequence message, int actionMessageId, @NonNull View.OnClickListener listener) {
		if (targetView != null) {
			// LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed; tapping the
			// action runs the listener and dismisses it.
			Snackbar.make(targetView, message, Snackbar.LENGTH_INDEFINITE)
					.setAction(actionMessageId, listener)
					.show();
		}
	}

	@SuppressLint("WrongConstant")
	public static void showActionSnackbarIndefinitely(View targetView, int messageId, int actionMessageId, @NonNull View.OnClickListener listener) {
		if (targetView != null) {
			Snackbar.make(targetView, messageId, Snackbar.LENGTH_INDEFINITE)
					.setAction(actionMessageId, listener)
					.show();
		}
	}
}
