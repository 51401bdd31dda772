/*
 * Fetches one page of the user's live listings with a query whose filter is built from the chosen
 * FilterType, and wraps the result in a ResponsePage. The query finishes before the method
 * returns. Mapping the returned items into display data is put off into a cold flow that emits one
 * flattened list. Hiding is not supported here: it reports false and makes no request.
 */
package nz.co.fenrevel.koru.mytrademe.data.datasource

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.flow
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.YourLiveListingsQuery
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.ResponsePage
import nz.co.fenrevel.koru.mytrademe.presentation.FilterType
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.koru.scalars.TimeSpan
import nz.co.fenrevel.koru.type.ListLiveListingPaginatedInput
import nz.co.fenrevel.koru.type.LiveListingFilterModelInput

@Instrumented
class LiveListingsKoruDataSource(
    private val koruAPIs: KoruAPIs,
    private val mapper: MyFenrevelListingsMapper<YourLiveListingsQuery.Item>
): MyFenrevelListingsDataSource {

    /**
     * pageNumber and pageSize are passed through unchanged, and pageNumber is echoed back as the
     * page of the result.
     */
    override suspend fun retrieveListings(
        listingsType: ListingsType,
        filterType: FilterType,
        pageNumber: Int,
        pageSize: Int
    ): ResponsePage {
        val live = koruAPIs.query(
            YourLiveListingsQuery(
                input = ListLiveListingPaginatedInput(
                    filter = Optional.present(
                        LiveListingFilterModelInput(
                            timeClosingWithin = if (filterType.duration == null) {
                                Optional.absent()
                            } else {
                                Optional.present(TimeSpan(filterType.duration!!))
                            },
                            hasBids = when (filterType) {
                                FilterType.ListingsWithBids -> Optional.present(true)
                                else -> Optional.absent()
                            },
                            isReserveMet = when (filterType) {
                                FilterType.ReserveMet -> Optional.present(true)
                                FilterType.ReserveNotMet -> Optional.present(false)
                                else -> Optional.absent()
                            }
                        )
                    ),
                    pageNumber = Optional.present(pageNumber),
                    pageSize = Optional.present(pageSize)
                )
            )
        )

        val listingItemsPage = live.yourLiveListings
        return ResponsePage(
            page = pageNumber,
            totalCount = listingItemsPage.count.toInt(),
            items = flow {
                val items = listingItemsPage.items
                // The mapper returns a list for each item and flatten joins them, so an item that
                // maps to an empty list adds nothing. For example, three items each mapping to one
                // entry give a single emission of three entries.
                val itemsData = items.map { mapper.map(input = it, sourceType = listingsType) }.flatten()
                emit(itemsData)
            }
        )
    }

    /**
     * Always false, without calling the API.
     */
    override suspend fun hideListing(listingsType: ListingsType, itemId: String): Boolean {
        return false
    }
}
