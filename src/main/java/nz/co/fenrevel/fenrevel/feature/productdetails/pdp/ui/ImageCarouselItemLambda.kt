/*
 * Renders the product image carousel as a lazy list row, using the images of the selected option
 * from the view state held at construction.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewState

internal class ImageCarouselItemLambda(
    private val viewState: ProductDetailsViewState,
) {
    @Composable
    fun invoke(
            scope: LazyItemScope,
    ) {
        // The horizontal insets use margin_element and the vertical ones margin_standard, both
        // read from dimension resources during composition. A null image list becomes an empty
        // list, so the carousel always receives a list.
        ProductDetailsImageCarousel(
                modifier=Modifier.padding(
                    start=dimensionResource(R.dimen.margin_element),
                    top=dimensionResource(R.dimen.margin_standard),
                    end=dimensionResource(R.dimen.margin_element),
                    bottom=dimensionResource(R.dimen.margin_standard),
                ),
                images=viewState.selectedOptionImages.orEmpty(),
        )
    }
}
