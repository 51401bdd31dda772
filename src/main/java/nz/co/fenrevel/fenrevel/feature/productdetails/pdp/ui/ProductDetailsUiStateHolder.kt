/*
 * Holds the scaffold and list state for a screen and shows snackbars through the scaffold's
 * snackbar host.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProductDetailsUiStateHolder(
    val scaffoldState: ScaffoldState,
    val lazyListState: LazyListState,
    private val snackBarCoroutineScope: CoroutineScope,
) {

    fun launchSnackBar(snackBarMessage: String) {
        // Returns at once, because showSnackbar suspends until the snackbar is dismissed;
        // snackbars that overlap in time queue on the host instead of stacking.
        snackBarCoroutineScope.launch {
            scaffoldState.snackbarHostState.showSnackbar(snackBarMessage)
        }
    }
}
