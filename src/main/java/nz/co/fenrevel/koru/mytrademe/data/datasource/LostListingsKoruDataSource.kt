/*
 * Fetches one page of the user's lost bids and can hide a lost bid through a mutation. The only
 * filter sent is how long listings have been closed, taken from the FilterType's duration. Other
 * aspects of the filter type are ignored. Item mapping runs lazily in a flow that emits one
 * flattened list after the query has finished.
 */
package nz.co.fenrevel.koru.mytrademe.data.datasource

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.flow
import nz.co.fenrevel.koru.HideLostBidFromMTMMutation
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.YourLostBidsQuery
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.ResponsePage
import nz.co.fenrevel.koru.mytrademe.presentation.FilterType
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.koru.scalars.TimeSpan
import nz.co.fenrevel.koru.type.HideLostBidInput
import nz.co.fenrevel.koru.type.LastBidViewFilterModelInput
import nz.co.fenrevel.koru.type.ListLostListingPaginatedInput

@Instrumented
class LostListingsKoruDataSource(
    private val koruAPIs: KoruAPIs,
    private val mapper: MyFenrevelListingsMapper<YourLostBidsQuery.Item>
): MyFenrevelListingsDataSource {

    override suspend fun retrieveListings(
        listingsType: ListingsType,
        filterType: FilterType,
        pageNumber: Int,
        pageSize: Int
    ): ResponsePage {
        val response = koruAPIs.query(
            YourLostBidsQuery(
                ListLostListingPaginatedInput(
                    filter = Optional.present(
                        LastBidViewFilterModelInput(
                            timeClosedFor = if (filterType.duration == null) {
                                Optional.absent()
                            } else {
                                Optional.present(TimeSpan(filterType.duration!!))
                            }
                        )
                    ),
                    pageNumber = Optional.present(pageNumber),
                    pageSize = Optional.present(pageSize)
                )
            )
        )

        // totalCount comes from the server's count, not from the size of this page.
        val listingItemsPage = response.yourLostBids
        return ResponsePage(
            page = pageNumber,
            totalCount = listingItemsPage.count.toInt(),
            items = flow {
                val items = listingItemsPage.items
                // Each mapper call yields a list, and flatten concatenates them into the single
                // list that is emitted.
                val itemsData = items.map { mapper.map(input = it, sourceType = listingsType) }.flatten()
                emit(itemsData)
            }
        )
    }

    /**
     * listingsType is not used; itemId alone identifies the lost bid to hide.
     */
    override suspend fun hideListing(
        listingsType: ListingsType,
        itemId: String
    ): Boolean {
        val response = koruAPIs.mutate(
            HideLostBidFromMTMMutation(HideLostBidInput(itemId))
        )
        // A missing mutation result or a null success flag is reported as false, the same as an
        // explicit failure.
        return response.hideLostBidFromMTM?.success ?: false
    }
}
