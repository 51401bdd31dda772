/*
 * Fires showImageUploadFailedSnackbar in a new coroutine of coroutineScope and returns without
 * waiting; the launched job is not kept, so only cancelling the scope stops it.
 */
package nz.co.fenrevel.koru.sell.view

import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchImageUploadFailedSnackbar(
    coroutineScope: CoroutineScope,
    softwareKeyboardController: SoftwareKeyboardController?,
    cancelListingSnackbarState: SnackbarHostState,
    activity: KoruSellActivity
) {
    coroutineScope.launch {
        showImageUploadFailedSnackbar(
            softwareKeyboardController,
            cancelListingSnackbarState,
            activity
        )
    }
}
