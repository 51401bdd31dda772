/*
 * Starts showSnackbarAndClear in the given scope so that code which cannot suspend can still show
 * a snackbar.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchSnackbar(
    scope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    display: String,
    clearSnack: () -> Unit,
) {
    // Returns before the snackbar closes, and cancelling the scope skips clearSnack.
    scope.launch {
        showSnackbarAndClear(snackBarHostState, display, clearSnack)
    }
}
