/*
 * Holds the My Details screen's scaffold, scroll state and two dialog flags, and shows snackbar
 * messages. The two dialog properties write both backing states on every assignment, so after any
 * set through them at most one of the region and district dialogs is open, and closing either one
 * closes both. Snackbars are launched in the given coroutine scope, with their text taken from
 * resources.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.ui

import android.content.res.Resources
import androidx.compose.foundation.ScrollState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.fenrevel.manager.SnackMessage

@Stable
class MyDetailsUIStateHolder(
    val scaffoldState: ScaffoldState,
    val scrollState: ScrollState,
    private val resources: Resources,
    private val snackBarCoroutineScope: CoroutineScope,
    private val _openRegionDialog: MutableState<Boolean>,
    private val _openDistrictDialog: MutableState<Boolean>
) {

    var openRegionDialog: Boolean
        get() = _openRegionDialog.value
        set(open) {
            if (open) {
                _openRegionDialog.value = true
                _openDistrictDialog.value = false
            } else {
                _openRegionDialog.value = false
                _openDistrictDialog.value = false
            }
        }

    var openDistrictDialog: Boolean
        get() = _openDistrictDialog.value
        set(open) {
            if (open) {
                _openDistrictDialog.value = true
                _openRegionDialog.value = false
            } else {
                _openRegionDialog.value = false
                _openDistrictDialog.value = false
            }
        }

    /**
     * Returns at once: showSnackbar suspends inside the launched coroutine until the snackbar is
     * dismissed, and the message text is resolved from resources when that coroutine runs.
     */
    fun launchSnackBar(snackBarMessage: SnackMessage) {
        snackBarCoroutineScope.launch {
            scaffoldState.snackbarHostState.showSnackbar(snackBarMessage.alertable.message(resources))
        }
    }
}
