/*
 * Lays out the loaded product details body. It passes the state holder, the view state, the
 * padding and every click callback to ProductDetailsContentLambda, then invokes the result at once
 * inside this composable. The callbacks are forwarded unchanged, so each click reaches the
 * caller's handler directly.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewState

/**
 * Body of the product details screen once loaded: the scrolling list of sections under the
 * transparent top bar, drawn by [ProductDetailsContentLambda].
 */
@Composable
internal fun ProductDetailsContentBody(
    uiStateHolder: ProductDetailsUiStateHolder,
    viewState: ProductDetailsViewState,
    contentPadding: PaddingValues,
    onBuyNowClick: () -> Unit,
    onOptionClick: (String) -> Unit,
    onSellerClicked: () -> Unit,
    onChooseSellerCardClicked: () -> Unit,
    onSellerFeedbackClicked: () -> Unit,
    onSellerOtherListingsClicked: () -> Unit,
    onListingClicked: (String) -> Unit,
    onNavigateUp: () -> Unit,
) {
    // The trailing () calls what ProductDetailsContentLambda returns; without it, nothing from it
    // would be drawn. dirty is always passed as 0 here.
    ProductDetailsContentLambda(
        productDetailsUiStateHolder = uiStateHolder,
        viewState = viewState,
        innerPaddingValues = contentPadding,
        onBuyNowClick = onBuyNowClick,
        dirty = 0,
        onOptionClick = onOptionClick,
        onSellerClicked = onSellerClicked,
        onChooseSellerCardClicked = onChooseSellerCardClicked,
        onSellerFeedbackClicked = onSellerFeedbackClicked,
        onSellerOtherListingsClicked = onSellerOtherListingsClicked,
        onListingClicked = onListingClicked,
        onNavigateUp = onNavigateUp,
    )()
}
