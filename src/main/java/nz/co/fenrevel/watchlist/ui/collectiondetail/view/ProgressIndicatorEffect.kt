/*
 * Copies the progress flag into the loading-dialog state, overwriting whatever value the dialog
 * state held before each call.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
fun progressIndicatorEffect(
    showProgressIndicator: State<Boolean>,
    showLoadingDialog: MutableState<Boolean>,
) {
    showLoadingDialog.value = showProgressIndicator.value
}
