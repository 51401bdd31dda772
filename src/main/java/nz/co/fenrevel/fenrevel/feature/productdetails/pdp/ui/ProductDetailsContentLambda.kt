/*
 * Builds the product details page as a lazy scrolling list with a transparent top app bar laid
 * over it. invoke puts a LazyColumn driven by the state holder's lazyListState inside a Box and
 * then the app bar. lazyContent adds the page sections in a fixed order with spacers between them.
 * Some sections are added only when the view state holds their data: the image carousel, the
 * seller description, the seller details and the choose-seller card. The click callbacks given to
 * the constructor are passed to the section items, and the app bar's navigation icon calls
 * onNavigateUp.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewState
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui.common.itemSpacer
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui.common.itemsSpaced
import nz.norbenex.compose.TGTransparentTopAppBar

internal class ProductDetailsContentLambda(
    private val productDetailsUiStateHolder: ProductDetailsUiStateHolder,
    private val viewState: ProductDetailsViewState,
    private val innerPaddingValues: PaddingValues,
    private val onBuyNowClick: () -> Unit,
    private val dirty: Int,
    private val onOptionClick: (String) -> Unit,
    private val onSellerClicked: () -> Unit,
    private val onChooseSellerCardClicked: () -> Unit,
    private val onSellerFeedbackClicked: () -> Unit,
    private val onSellerOtherListingsClicked: () -> Unit,
    private val onListingClicked: (String) -> Unit,
    private val onNavigateUp: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // True once the list has scrolled past its first item
        val tint: Boolean by remember {
            derivedStateOf {
                productDetailsUiStateHolder.lazyListState.firstVisibleItemIndex > 0
            }
        }

        // Box draws its children in the order they are emitted, so the app bar, emitted after the
        // list, is drawn on top of it at the top-start corner.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // The list uses the holder's lazyListState, the same state read by the derived scroll
            // flag above, so scroll position is kept by the holder rather than by this composable.
            LazyColumn(state = productDetailsUiStateHolder.lazyListState) {
                lazyContent()
            }

            // The bar shows viewState.title, and its icon button uses a shared composable lambda
            // for its content.
            TGTransparentTopAppBar(
                title = viewState.title,
                navigationIcon = {
                    IconButton(
                        onClick = onNavigateUp,
                        content = ComposableSingletonsProductDetailsScreen.lambda4,
                    )
                },
            )
        }
    }

    /**
     * Spacers are added whether or not the sections around them are, so a skipped section leaves
     * two spacers next to each other.
     */
    private fun LazyListScope.lazyContent() {
        itemSpacer()

        item {
            ProductDetailsHeaderItem(
                innerPaddingValues,
                viewState
            )
        }
        itemSpacer()
        item {
            ProductDetailsTitleItem(
                innerPaddingValues,
                viewState
            )(this)
        }

        itemSpacer()

        // cardViewState is read once, while the list content is built, and the item lambda
        // captures that value.
        val cardViewState = viewState.cardViewState
        item {
            ProductDetailsCardItem(
                viewState = viewState,
                innerPaddingValues = innerPaddingValues,
                cardViewState = cardViewState,
                onBuyNowClick = onBuyNowClick,
                onOptionClick = onOptionClick,
                onSellerClicked = onSellerClicked,
                onChooseSellerCardClicked = onChooseSellerCardClicked,
            )(this)
        }

        itemSpacer()

        item {
            ProductDetailsDescriptionItem(
                innerPaddingValues,
                viewState
            )(this)
        }

        itemSpacer()

        // Each feature bullet point gets its own BulletPointItemLambda, built with the shared
        // padding and invoked with the scope and that bullet.
        itemsSpaced(
            items = viewState.featureBulletPoints) {
            BulletPointItemLambda(
                innerPaddingValues = innerPaddingValues,
            ).invoke(this, it)
        }

        // The carousel needs at least two images: a null list or a list of size 1 adds no item,
        // while size 2 adds it.
        if (viewState.selectedOptionImages != null && viewState.selectedOptionImages.size > 1) {
            item {
                ImageCarouselItemLambda(viewState).invoke(this)
            }
        }

        // This spacer is fixed at 4.dp, where the other calls use itemSpacer's default height.
        itemSpacer(height = 4.dp)

        // The seller description is added only when inventoryItemViewState is non-null.
        viewState.inventoryItemViewState?.let {
            item {
                SellerDescriptionItemLambda(innerPaddingValues, it).invoke(this)
            }
        }

        itemSpacer()

        // Seller details need both the inventory item and its seller; a null at either step skips
        // the item, and it gets the seller, feedback and other-listings callbacks.
        viewState.inventoryItemViewState?.sellerViewState?.let {
            item {
                SellerDetailsItemLambda(
                    it,
                    onSellerClicked,
                    onSellerFeedbackClicked,
                    onSellerOtherListingsClicked
                ).invoke(this)
            }
        }

        itemSpacer()

        // Choose Seller
        viewState.lowestPrice?.let { lowestPrice ->
            item {
                // This is the Choose Seller card, added only when lowestPrice is non-null, and it
                // receives that value as non-null.
                SellerCardItemLambda(
                    viewState,
                    innerPaddingValues,
                    lowestPrice,
                    onChooseSellerCardClicked
                ).invoke(this)
            }
        }

        itemSpacer()

        item {
            // Recommended listings report a tap through onListingClicked with a String argument.
            ProductDetailsRecommendedItem(
                innerPaddingValues,
                viewState,
                onListingClicked
            )(this)
        }

        itemSpacer()
    }
}
