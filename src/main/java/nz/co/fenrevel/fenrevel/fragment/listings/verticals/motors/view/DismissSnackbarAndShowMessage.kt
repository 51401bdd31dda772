/*
 * Clears the snackbar currently shown, if there is one, and then shows the given message without
 * an action label.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class DismissSnackbarAndShowMessage(private val snackBarHostState: SnackbarHostState, private val scope: CoroutineScope, private val message: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The ?. call skips the dismiss when no snackbar is showing, because currentSnackbarData
        // is null then.
        snackBarHostState.currentSnackbarData?.dismiss()
        scope.launch { snackBarHostState.showSnackbar(message) }
    }
}
