/*
 * Shows the success snackbar once, when the fragment asks for it, using a caller-held flag to stop
 * repeats.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Instrumented
fun successSnackbarEffect(
    context: CollectionDetailFragment,
    scope: CoroutineScope,
    hasShownSnackbar: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
) {
    if (!context.showSuccessSnackbar || hasShownSnackbar.value == true) return

    // Set before launching, so a second call returns early even while the snackbar is still
    // pending.
    hasShownSnackbar.value = true
    scope.launch {
        snackbarHostState.showSnackbar("")
    }
}
