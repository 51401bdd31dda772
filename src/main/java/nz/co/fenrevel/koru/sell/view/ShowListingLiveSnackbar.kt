/*
 * Hides the keyboard and shows a long snackbar saying the listing is live, with a continue-editing
 * action label, suspending until it closes.
 */
package nz.co.fenrevel.koru.sell.view

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import nz.co.fenrevel.koru.sell.R

suspend fun showListingLiveSnackbar(
    softwareKeyboardController: SoftwareKeyboardController?,
    cancelListingSnackbarState: SnackbarHostState,
    activity: KoruSellActivity
) {
    softwareKeyboardController?.hide()
    // The returned result is not read, so choosing the action and timing out end the same way
    // here.
    cancelListingSnackbarState.showSnackbar(
        message = activity.getString(R.string.snack_bar_message_listing_is_live),
        actionLabel = activity.getString(R.string.snack_bar_action_continue_editing),
        duration = SnackbarDuration.Long
    )
}
