/*
 * Copies the previous screen state with a loaded collection. It marks the response as a success,
 * swaps in the validated sort option while keeping the other query parameters, and fills in the
 * filter and sort options, the vertical filter visibility and the listing total.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.domain.RefineOption
import nz.co.fenrevel.watchlist.data.domain.RefineVertical
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams
import nz.co.fenrevel.watchlist.data.network.model.SortOption

@Instrumented
internal class CollectionListingsStateUpdate(
    private val collection: Collection,
    private val viewModel: CollectionDetailViewModel,
    private val validatedSortOption: SortOption?,
    private val availableSortOptions: List<RefineOption>,
    private val totalListings: Int
) : Function1<CollectionScreenState, CollectionScreenState> {
    /**
     * Null filterOptions or verticals become empty lists, so the visibility provider always
     * receives a list. A null validatedSortOption clears any sort that queryParams held before.
     */
    override fun invoke(thisSetState: CollectionScreenState): CollectionScreenState =
        thisSetState.copy(
            collectionsResponse = Async.Success(collection),
            queryParams = thisSetState.queryParams.copy(sortOption = validatedSortOption),
            filterOptions = collection.filterOptions.orEmpty(),
            sortOptions = availableSortOptions,
            showVerticalFilter =
            viewModel.verticalFilterVisibilityProvider.shouldShowVerticalFilter(
                collection.verticals.orEmpty()
            ),
            totalListingsCount = totalListings
        )
}
