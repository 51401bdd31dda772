/*
 * Composable screen that shows one fixed header text through the shared TGHeader1 component.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import nz.norbenex.compose.TGHeader1

@Composable
internal fun BuyNowScreen(
    modifier: Modifier = Modifier,
    state: BuyNowViewModel.State
) {
    TGHeader1(text = "Hurry up and buy!")
}
