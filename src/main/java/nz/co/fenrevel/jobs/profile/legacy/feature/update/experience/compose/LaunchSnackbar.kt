/*
 * Shows a long snackbar with the given text on the given scope, then calls clearSnack when it is
 * dismissed or its action is tapped.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun LaunchSnackbar(
    scope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    display: String,
    clearSnack: () -> Unit
) {
    scope.launch {
        // showSnackbar suspends until the snackbar closes, so clearSnack never runs while it is
        // still on screen.
        val result = snackBarHostState.showSnackbar(display, duration = SnackbarDuration.Long)
        when(result) {
            SnackbarResult.Dismissed, SnackbarResult.ActionPerformed -> clearSnack()
        }
    }
}
