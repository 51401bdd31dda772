/*
 * Supplies a lazy-list item made of a header taken from a string resource, a spacer, and the
 * recommended listings from the view state. Listing clicks pass straight through to
 * onListingClicked with the product id.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewState
import nz.norbenex.compose.TGHeader2

internal class ProductDetailsRecommendedItem(
    val innerPaddingValues: PaddingValues,
    val viewState: ProductDetailsViewState,
    val onListingClicked: (productId: String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        TGHeader2(
            text = stringResource(R.string.related_listings_product_details_title),
            modifier = Modifier.padding(innerPaddingValues),
        )

        // The spacer has no size of its own, so its height is just the 16 dp bottom padding.
        Spacer(
            modifier = Modifier.padding(bottom = 16.dp),
        )

        // Unlike the header, the listings get no inner padding, because no modifier is passed
        // here.
        ProductDetailsRecommendedListings(
            recommendedListings = viewState.recommendedListings,
            onListingClicked = onListingClicked,
        )
    }
}
