/*
 * Holds fixed composable slots for the post-purchase screen's error state. The snackbar slot
 * renders any SnackbarData with a white warning icon, and the title and message slots each show
 * one generic listing-load error string. Because they are vals on an object, each lambda is
 * created once and reused.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.feature.koru.purchase.R
import nz.norbenex.compose.snackbars.TGInfoSnackBar
import nz.norbenex.compose.theme.TangramTheme

internal object ComposableSingletonsPostPurchaseFragment {
    /**
     * The background uses tGDanger, so every snackbar shown through this
     * slot looks like an error.
     */
    internal val errorSnackbar: @Composable (SnackbarData) -> Unit = { it: SnackbarData ->
        TGInfoSnackBar(
            iconImage = nz.norbenex.R.drawable.tg_warning,
            snackbarData = it,
            iconColor = Color.White,
            backgroundColor = TangramTheme.colors.tGDanger
        )
    }

    /**
     * Title and message read their strings at composition time.
     */
    internal val errorTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.generic_error_loading_listing_title)
        )
    }

    internal val errorMessage: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.generic_error_loading_listing)
        )
    }
}
