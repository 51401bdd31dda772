/*
 * Shows the product card as the content of an AnimatedVisibility block. The class is itself a
 * composable function that takes an AnimatedVisibilityScope. It holds padding, two view states and
 * four callbacks from construction. On invoke it builds a ProductCard: inventory item state,
 * sellers count and lowest price come from viewState, while options come from the separate
 * cardViewState argument. Each callback is wrapped in its matching click class before it reaches
 * the card.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductCardViewState
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewState

internal class ProductDetailsAnimatedCard(
    private val innerPaddingValues: PaddingValues,
    private val viewState: ProductDetailsViewState,
    private val cardViewState: ProductCardViewState,
    private val onBuyNowClick: () -> Unit,
    private val onOptionClick: (String) -> Unit,
    private val onSellerClicked: () -> Unit,
    private val onChooseSellerCardClicked: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    /**
     * with makes the visibility scope the receiver of the body, which yields Unit as the function
     * type requires.
     */
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) = with(animatedVisibilityScope) {
        // Click wrappers are remembered per callback so they stay stable across recompositions
        ProductCard(
            modifier = Modifier.padding(innerPaddingValues),
            state = viewState.inventoryItemViewState,
            options = cardViewState.options,
            sellersCount = viewState.sellersCount,
            lowestPrice = viewState.lowestPrice,
            onBuyNowClick = remember(onBuyNowClick) { ProductDetailsBuyNowClick(onBuyNowClick) },
            onOptionClick = remember(onOptionClick) { ProductDetailsOptionClick(onOptionClick) },
            onSellerClicked = remember(onSellerClicked) { ProductDetailsSellerClick(onSellerClicked) },
            onChooseSellerCardClicked = remember(onChooseSellerCardClicked) {
                // The remember key is the callback itself, so passing a different lambda instance
                // builds a new wrapper, while the same instance reuses the old one.
                ProductDetailsChooseSellerClick(onChooseSellerCardClicked)
            },
        )
    }
}
