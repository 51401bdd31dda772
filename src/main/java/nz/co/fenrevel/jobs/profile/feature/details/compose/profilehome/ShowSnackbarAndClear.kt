/*
 * Suspends while a snackbar shows display, then calls clearSnack.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult

internal suspend fun showSnackbarAndClear(
    snackBarHostState: SnackbarHostState,
    display: String,
    clearSnack: () -> Unit,
) {
    // Both results lead to clearSnack, whether the snackbar was dismissed or its action was used.
    when (snackBarHostState.showSnackbar(display)) {
        SnackbarResult.Dismissed, SnackbarResult.ActionPerformed -> clearSnack()
    }
}
