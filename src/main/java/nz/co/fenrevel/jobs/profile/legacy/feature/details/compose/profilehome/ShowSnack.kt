/*
 * Shows a snackbar in a new coroutine, then calls clearSnack once it closes.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun showSnack(scope: CoroutineScope, snackBarHostState: SnackbarHostState, display: String, clearSnack: () -> Unit) {
    scope.launch {
        // Suspends until closed; cancelling the scope first skips clearSnack.
        when (snackBarHostState.showSnackbar(display)) {
            SnackbarResult.Dismissed, SnackbarResult.ActionPerformed -> { clearSnack() }
        }
    }
}
