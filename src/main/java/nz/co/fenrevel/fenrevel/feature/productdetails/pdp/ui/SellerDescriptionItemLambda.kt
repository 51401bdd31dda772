/*
 * Renders the seller's own description of an inventory item as a lazy list row: a heading from a
 * string resource, a spacer, then the description when one exists. The column applies the shared
 * inner padding plus an extra top margin of margin_element, and stacks its children from the top
 * and start edges. The inventory item and padding are fixed at construction.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.InventoryItemViewState
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.text.TGExpandableBody

internal class SellerDescriptionItemLambda(
    private val innerPaddingValues: PaddingValues,
    private val inventoryItem: InventoryItemViewState,
) {
    @Composable
    fun invoke(
            scope: LazyItemScope,
    ) {
        Column(
                modifier=Modifier
                    .padding(innerPaddingValues)
                    .padding(top=dimensionResource(R.dimen.margin_element)),
                verticalArrangement=Arrangement.Top,
                horizontalAlignment=Alignment.Start,
        ) {
            TGHeader3(
                    text=stringResource(R.string.from_seller),
            )
            // Padding an empty Spacer on every side makes it twice margin_element tall, so the gap
            // between the heading and the text is double that margin.
            Spacer(modifier=Modifier.padding(dimensionResource(R.dimen.margin_element)))
            val it: String? = inventoryItem.itemDescription
            // Without a description only the heading and the spacer appear. When collapsed, the
            // text is limited to 10 lines.
            if (it != null) {
                TGExpandableBody(
                        text=it,
                        maxLinesWhenCollapsed=10,
                        expandText=stringResource(R.string.expandable_see_more),
                        collapseText=stringResource(R.string.expandable_see_less),
                )
            }
        }
    }
}
