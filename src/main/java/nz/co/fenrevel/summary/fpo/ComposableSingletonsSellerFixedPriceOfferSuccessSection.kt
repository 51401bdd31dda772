/*
 * Holds one composable lambda in an object so a single shared instance draws the withdraw dialog's
 * message text with 20dp horizontal padding.
 */
package nz.co.fenrevel.summary.fpo

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.torvinex.R
import nz.norbenex.compose.TGBody

internal object ComposableSingletonsSellerFixedPriceOfferSuccessSection {

    // Message body of the withdraw-offer dialog.
    internal val lambda: @Composable () -> Unit = {
        TGBody(
            text = stringResource(R.string.seller_fpo_withdraw_dialog_message),
            modifier = Modifier.padding(horizontal = 20.dp),
        )
    }
}
