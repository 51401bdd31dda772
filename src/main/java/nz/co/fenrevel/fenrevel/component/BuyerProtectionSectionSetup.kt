/*
 * Fills an existing ComposeView with the buyer protection section inside the Tangram theme,
 * showing the price as its amount and passing clicks to the caller.
 */
package nz.co.fenrevel.fenrevel.component

import androidx.compose.ui.platform.ComposeView

import nz.co.fenrevel.torvinex.buyerprotection.BuyerProtectionSection
import nz.norbenex.compose.theme.TangramTheme

fun setupBuyerProtectionSection(
    composeView: ComposeView,
    price: String,
    onLearnMoreClick: () -> Unit,
) {
    composeView.setContent {
        TangramTheme {
            BuyerProtectionSection(
                amount = price,
                onClick = onLearnMoreClick
            )
        }
    }
}
