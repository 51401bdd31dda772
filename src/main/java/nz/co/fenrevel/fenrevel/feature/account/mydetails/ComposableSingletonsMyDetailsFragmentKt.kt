package nz.co.fenrevel.fenrevel.feature.account.mydetails

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import nz.norbenex.compose.icons.TGWarning
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.snackbars.TGSnackBarHost

/**
 * Shared composable lambdas for the My Details snackbar host.
 */
object `ComposableSingletons$MyDetailsFragmentKt` {

    // Warning icon shown inside the snackbar
    internal val lambda_1: @Composable () -> Unit = {
        TGWarning()
    }

    // Filled snackbar using the warning icon
    internal val lambda_2: @Composable (SnackbarData) -> Unit = { snackbarData ->
        TGSnackBar(snackbarData, lambda_1, type = SnackBarType.TYPE_FILL)
    }

    // Snackbar host showing the filled snackbar
    internal val lambda_3: @Composable (SnackbarHostState) -> Unit = {
        TGSnackBarHost(snackbar = lambda_2, snackbarHostState = it)
    }
}
