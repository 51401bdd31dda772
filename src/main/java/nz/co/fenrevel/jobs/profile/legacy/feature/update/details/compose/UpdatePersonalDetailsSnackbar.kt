/*
 * Shows one snackbar with the given text, suspends until it closes, then calls clearSnack.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.compose

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult

suspend fun showUpdatePersonalDetailsSnackbar(
    snackBarHostState: SnackbarHostState,
    display: String,
    clearSnack: () -> Unit,
) {
    when (snackBarHostState.showSnackbar(display)) {
        // Both results clear the message in the same way.
        SnackbarResult.Dismissed,
        SnackbarResult.ActionPerformed,
        -> clearSnack()
    }
}
