/*
 * Renders the buyer protection section into an existing ComposeView inside TangramTheme, passing
 * the price text and the learn-more click handler through unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase

import androidx.compose.ui.platform.ComposeView
import nz.co.fenrevel.torvinex.buyerprotection.BuyerProtectionSection
import nz.norbenex.compose.theme.TangramTheme

fun setupBuyerProtectionSection(
    composeView: ComposeView,
    price: String,
    onLearnMoreClick: () -> Unit
) {
    composeView.setContent {
        TangramTheme {
            BuyerProtectionSection(onClick = onLearnMoreClick, amount = price)
        }
    }
}
