/*
 * Starts the snackbar display in a new coroutine on the given scope, so this function returns
 * without suspending.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.compose

import androidx.compose.material.SnackbarHostState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchUpdatePersonalDetailsSnackbar(
    scope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    display: String,
    clearSnack: () -> Unit,
) {
    // If scope is cancelled before the snackbar closes, clearSnack is not called.
    scope.launch {
        showUpdatePersonalDetailsSnackbar(
            snackBarHostState,
            display,
            clearSnack,
        )
    }
}
