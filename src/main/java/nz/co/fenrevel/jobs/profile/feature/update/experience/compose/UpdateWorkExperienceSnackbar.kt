/*
 * Shows a long snackbar with the given text in a new coroutine and calls clearSnack once it
 * closes.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchWorkExperienceSnackbar(
    scope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    display: String,
    clearSnack: () -> Unit,
) {
    // Launching keeps the caller from blocking, because showSnackbar suspends until the snackbar
    // goes away.
    scope.launch {
        when (snackBarHostState.showSnackbar(
            display,
            duration = SnackbarDuration.Long,
        )) {
            // Both possible results clear the message, so clearSnack runs whether the user acts on
            // the snackbar or it times out.
            SnackbarResult.ActionPerformed,
            SnackbarResult.Dismissed,
            -> clearSnack()
        }
    }
}
