/*
 * Supplies a lazy-list item that shows the view state's title as a first-level header, padded by
 * the given inner padding values.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewState
import nz.norbenex.compose.TGHeader1

internal class ProductDetailsTitleItem(
    val innerPaddingValues: PaddingValues,
    val viewState: ProductDetailsViewState,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // maxLines = 2 limits the title to two lines, and how longer text is cut off is left to
        // TGHeader1.
        TGHeader1(
            text = viewState.title,
            modifier = Modifier.padding(innerPaddingValues),
            maxLines = 2,
        )
    }
}
