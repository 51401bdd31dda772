/*
 * Starts showErrorSnackbar in a new coroutine of the given scope and returns at once, so callers
 * that cannot suspend can still show the error snackbar.
 */
package nz.co.fenrevel.koru.sell.view

import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus

fun launchErrorSnackbar(
    coroutineScope: CoroutineScope,
    softwareKeyboardController: SoftwareKeyboardController?,
    cancelListingSnackbarState: SnackbarHostState,
    displayErrorMessage: String?,
    focus: ValidationErrorFocus,
    activity: KoruSellActivity
) {
    // The job is not kept, so the snackbar's wait ends only through the scope; cancelling
    // coroutineScope cancels the pending showSnackbar call.
    coroutineScope.launch {
        showErrorSnackbar(
            softwareKeyboardController,
            cancelListingSnackbarState,
            displayErrorMessage,
            focus,
            activity
        )
    }
}
