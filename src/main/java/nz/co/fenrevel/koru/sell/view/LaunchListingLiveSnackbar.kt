/*
 * Launches showListingLiveSnackbar in coroutineScope without waiting, since showSnackbar suspends
 * until the snackbar goes away and would otherwise hold the caller that long.
 */
package nz.co.fenrevel.koru.sell.view

import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchListingLiveSnackbar(
    coroutineScope: CoroutineScope,
    softwareKeyboardController: SoftwareKeyboardController?,
    cancelListingSnackbarState: SnackbarHostState,
    activity: KoruSellActivity
) {
    coroutineScope.launch {
        showListingLiveSnackbar(
            softwareKeyboardController,
            cancelListingSnackbarState,
            activity
        )
    }
}
