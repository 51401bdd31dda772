/*
 * Hides the soft keyboard, then shows a short validation-error snackbar with the dismiss label and
 * suspends until it times out or is dismissed.
 */
package nz.co.fenrevel.koru.sell.view

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import nz.co.fenrevel.koru.sell.R
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus

suspend fun showErrorSnackbar(
    softwareKeyboardController: SoftwareKeyboardController?,
    cancelListingSnackbarState: SnackbarHostState,
    displayErrorMessage: String?,
    focus: ValidationErrorFocus,
    activity: KoruSellActivity
) {
    // A null controller skips hiding the keyboard.
    softwareKeyboardController?.hide()
    // A null displayErrorMessage falls back to focus.errorMessage; the result is discarded.
    cancelListingSnackbarState.showSnackbar(
        message = displayErrorMessage ?: focus.errorMessage,
        actionLabel = activity.getString(R.string.snack_bar_action_dismiss),
        duration = SnackbarDuration.Short
    )
}
