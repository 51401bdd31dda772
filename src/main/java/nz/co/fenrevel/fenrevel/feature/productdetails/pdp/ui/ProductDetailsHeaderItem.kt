/*
 * Shows the product header image as a lazy list item, inset by the screen's inner padding and fed
 * from the view state's main image.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewState

@Composable
internal fun LazyItemScope.ProductDetailsHeaderItem(
    innerPaddingValues: PaddingValues,
    viewState: ProductDetailsViewState
) {
    // A null image URL becomes an empty string, so the header image always gets a non-null value.
    ProductDetailsHeaderImage(
        modifier = Modifier.padding(innerPaddingValues),
        imageUrl = viewState.mainImageViewState.imageUrl.orEmpty()
    )
}
