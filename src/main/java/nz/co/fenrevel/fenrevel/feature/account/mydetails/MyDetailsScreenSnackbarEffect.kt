/*
 * Reads the current view state once and, if it carries a snack message, suspends while the UI
 * state holder launches that snackbar.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails

import androidx.compose.runtime.State
import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.MyDetailsUIStateHolder
import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.MyDetailsViewState

suspend fun myDetailsScreenSnackbarEffect(
    viewState: State<MyDetailsViewState>,
    myDetailsUIState: MyDetailsUIStateHolder
) {
    viewState.value.snackMessage?.apply {
        myDetailsUIState.launchSnackBar(this)
    }
}
