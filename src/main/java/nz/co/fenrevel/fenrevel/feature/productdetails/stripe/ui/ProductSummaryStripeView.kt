/*
 * Shows a horizontal row of product summary cards inside a RecyclerView row by hosting Compose
 * content in the view holder's ComposeView. onBind sets the themed content, which observes the
 * view model's product stripe LiveData and draws one card per summary. A card click is passed on
 * with the product id and the state's search query id. Nothing is drawn while the state or its
 * summaries are null or empty.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.stripe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.search.StandardSearchContainerViewModel

class ProductSummaryStripeView(
    override val containerView: ComposeView
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun onBind(
        viewModel: StandardSearchContainerViewModel,
        onProductSelected: (id: Long, searchId: String) -> Unit
    ) {
        // Calling setContent again replaces the earlier composition, so each onBind rebinds the
        // row to the given view model and callback.
        containerView.setContent {
            FenreVelTheme {
                ProductSummaryStripe(
                    viewModel = viewModel,
                    onCardClick = onProductSelected
                )
            }
        }
    }
}

@Composable
private fun ProductSummaryStripe(
    viewModel: StandardSearchContainerViewModel,
    onCardClick: (id: Long, searchId: String) -> Unit
) {
    // observeAsState yields null until the LiveData emits, then recomposes on each new value.
    val productStripeViewState = viewModel.productStripeLiveData.observeAsState().value
    val productSummaries = productStripeViewState?.productSummaries

    if (productStripeViewState == null || productSummaries == null || productSummaries.isEmpty()) {
        return
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen.margin_element)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_small)),
    ) {
        // The search query id is read from the same state as the summaries, so each click pairs
        // the id with the query that produced this list.
        items(productStripeViewState.productSummaries) { productSummary ->
            ProductSummaryCard(
                summary = productSummary,
                onCardClick = { id -> onCardClick.invoke(id, productStripeViewState.searchQueryId) }
            )
        }
    }
}
