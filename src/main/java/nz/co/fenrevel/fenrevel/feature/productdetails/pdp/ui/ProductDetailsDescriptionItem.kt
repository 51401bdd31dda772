/*
 * Supplies a lazy-list item that shows the view state's description as body text, padded by the
 * given inner padding values.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewState
import nz.norbenex.compose.TGBody

internal class ProductDetailsDescriptionItem(
    val innerPaddingValues: PaddingValues,
    val viewState: ProductDetailsViewState,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // The description is read from the view state this item was built with, so showing new
        // text needs a new item instance.
        TGBody(
            text = viewState.description,
            modifier = Modifier.padding(innerPaddingValues),
        )
    }
}
