/*
 * Replaces any visible snackbar with a new message: it dismisses the current one, asks the view
 * model to go back home, then shows the message.
 */
package nz.co.fenrevel.motorshome.ui

import androidx.compose.material.SnackbarHostState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import nz.co.fenrevel.motorshome.presentation.MotorsHomeViewModel

internal fun dismissSnackbarAndShow(
    snackbarHostState: SnackbarHostState,
    viewModel: MotorsHomeViewModel,
    scope: CoroutineScope,
    message: String
) {
    snackbarHostState.currentSnackbarData?.dismiss()
    viewModel.backToHome()
    // showSnackbar suspends until the snackbar goes away, so it runs in a launched coroutine and
    // this function returns straight away.
    scope.launch {
        snackbarHostState.showSnackbar(message = message)
    }
}
