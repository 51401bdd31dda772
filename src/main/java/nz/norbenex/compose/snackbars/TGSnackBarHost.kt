/*
 * Places snackbars from a SnackbarHostState centred horizontally, with a width capped at
 * TGSnackBarProperties.MaxSnackBarWidth.
 */
package nz.norbenex.compose.snackbars

import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun TGSnackBarHost(
    modifier: Modifier = Modifier,
    snackbar: @Composable (SnackbarData) -> Unit = {},
    snackbarHostState: SnackbarHostState,
) {
    // The default snackbar lambda draws nothing, so callers need to pass one, such as one calling
    // TGInfoSnackBar, for a message to appear.
    SnackbarHost(snackbarHostState,
        modifier = modifier
            .wrapContentWidth(Alignment.CenterHorizontally)
            .widthIn(max = TGSnackBarProperties.MaxSnackBarWidth),
        snackbar = snackbar
    )
}
