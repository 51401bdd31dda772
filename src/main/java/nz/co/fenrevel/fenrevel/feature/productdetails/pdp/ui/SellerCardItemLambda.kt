/*
 * Shows a card inviting the user to choose another seller as a lazy list row, but only when the
 * view state reports more than one seller. The seller count, the lowest price string and the click
 * callback pass straight to ChooseOtherSellerCard.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewState
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme

internal class SellerCardItemLambda(
    private val viewState: ProductDetailsViewState,
    private val innerPaddingValues: PaddingValues,
    private val lowestPrice: String,
    private val onChooseSellerCardClicked: () -> Unit,
) {
    @Composable
    fun invoke(
            scope: LazyItemScope,
    ) {
        // With zero or one seller the row emits no UI. For example, a sellersCount of 3 shows the
        // card and passes 3 as the number of sellers.
        if (viewState.sellersCount > 1) {
            TGCard(
                    modifier=Modifier.padding(innerPaddingValues),
            ) {
                ChooseOtherSellerCard(
                        numOfSellers=viewState.sellersCount,
                        lowestPrice=lowestPrice,
                        onChooseSellerCardClicked=onChooseSellerCardClicked,
                )
            }
        }
    }
}
