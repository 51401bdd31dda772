/*
 * Dismisses any snackbar already on screen, then shows a "Saved!" message with an action label.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class DismissSnackbarAndSave(private val snackBarHostState: SnackbarHostState, private val scope: CoroutineScope) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        snackBarHostState.currentSnackbarData?.dismiss()
        // This is launched in the constructor's scope, not awaited, so invoke returns while
        // showSnackbar is still suspended.
        scope.launch { snackBarHostState.showSnackbar("Saved!", "ADD TO A NEW LIST") }
    }
}
