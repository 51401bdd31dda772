/*
 * Shows snackbars from the given host state at the bottom centre of a full-width box, draws each
 * one with WatchlistCollectionSnackBar and passes it the same action callback.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view.isTablet
import nz.norbenex.compose.snackbars.TGSnackBarHost

@Composable
fun WatchlistCollectionSnackBarHost(snackBarHostState: SnackbarHostState, onActionClick: (() -> Unit)? = null) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // On tablets each snackbar is limited to 320dp wide. Otherwise the maximum is left
        // unspecified, so the snackbar's own fillMaxWidth sets its width.
        TGSnackBarHost(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .widthIn(max = if (isTablet()) 320.dp else Dp.Unspecified),
            snackbarHostState = snackBarHostState,
            snackbar = { snackBarData -> WatchlistCollectionSnackBar(snackBarData, onActionClick) }
        )
    }
}
