/*
 * Supplies a lazy-list item that shows the product card with a vertical expand once the view state
 * has any options. On invoke it wraps a newly built ProductDetailsAnimatedCard in
 * AnimatedVisibility and passes that card the visibility scope, along with the stored padding,
 * states and callbacks.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductCardViewState
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewState

internal class ProductDetailsCardItem(
    val viewState: ProductDetailsViewState,
    val innerPaddingValues: PaddingValues,
    val cardViewState: ProductCardViewState,
    val onBuyNowClick: () -> Unit,
    val onOptionClick: (String) -> Unit,
    val onSellerClicked: () -> Unit,
    val onChooseSellerCardClicked: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // Visibility is read from viewState.cardViewState.options, not from the cardViewState
        // argument. An empty list hides the card, so it is not composed. On entry the card waits
        // 200 ms, then expands from its top edge over 200 ms, reaching full height 400 ms after
        // becoming visible. No exit is given, so AnimatedVisibility's default exit applies.
        AnimatedVisibility(
            visible = viewState.cardViewState.options.isNotEmpty(),
            enter = expandVertically(
                animationSpec = tween(
                    durationMillis = 200,
                    delayMillis = 200,
                    easing = FastOutLinearInEasing,
                ),
                expandFrom = Alignment.Top,
            ),
        ) {
            // A new card object is built each time this content recomposes and is invoked
            // directly, with this being the AnimatedVisibilityScope.
            ProductDetailsAnimatedCard(
                innerPaddingValues = innerPaddingValues,
                viewState = viewState,
                cardViewState = cardViewState,
                onBuyNowClick = onBuyNowClick,
                onOptionClick = onOptionClick,
                onSellerClicked = onSellerClicked,
                onChooseSellerCardClicked = onChooseSellerCardClicked,
            ).invoke(this)
        }
    }
}
