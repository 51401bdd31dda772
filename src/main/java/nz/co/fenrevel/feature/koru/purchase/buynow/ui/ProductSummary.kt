/*
 * Renders the buy-now product summary state as one third-level header showing its title, with the
 * caller's modifier passed straight through.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowViewModel
import nz.norbenex.compose.TGHeader3

@Composable
internal fun ProductSummary(modifier: Modifier = Modifier, state: BuyNowViewModel.State.ProductSummary) {
    TGHeader3(state.title, modifier = modifier)
}
