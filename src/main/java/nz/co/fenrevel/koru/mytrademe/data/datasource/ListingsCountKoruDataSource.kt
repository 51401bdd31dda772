/*
 * Fetches the counts for six listing categories in one GraphQL round trip and packs them into
 * MyFenrevelListingsCount. Every category input asks only for page 1, since only each section's
 * count field is read. The response sections map one-to-one onto the count fields, though their
 * names differ.
 */
package nz.co.fenrevel.koru.mytrademe.data.datasource

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.YourListingsCountQuery
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListingsCount
import nz.co.fenrevel.koru.type.FixedPriceOfferPaginatedInput
import nz.co.fenrevel.koru.type.ListLiveListingPaginatedInput
import nz.co.fenrevel.koru.type.ListLostListingPaginatedInput
import nz.co.fenrevel.koru.type.ListPurchasesPaginatedInput
import nz.co.fenrevel.koru.type.ListTradesPaginatedInput
import nz.co.fenrevel.koru.type.ListUnsoldListingPaginatedInput

@Instrumented
class ListingsCountKoruDataSource(
    private val koruAPIs: KoruAPIs
) {

    /**
     * Each section needs its own paginated input, and all are pinned to page 1. The fixed price
     * offer input names its field page rather than pageNumber.
     */
    suspend fun retrieveCount(): MyFenrevelListingsCount {
        val yourListingsCounts = koruAPIs.query(
            YourListingsCountQuery(
                liveListingsInput = ListLiveListingPaginatedInput(
                    pageNumber = Optional.present(1)
                ),
                lostBidsInput = ListLostListingPaginatedInput(
                    pageNumber = Optional.present(1)
                ),
                tradesInput = ListTradesPaginatedInput(
                    pageNumber = Optional.present(1)
                ),
                purchasesInput = ListPurchasesPaginatedInput(
                    pageNumber = Optional.present(1)
                ),
                unsoldListingsInput = ListUnsoldListingPaginatedInput(
                    pageNumber = Optional.present(1)
                ),
                fpoListingsInput = FixedPriceOfferPaginatedInput(
                    page = Optional.present(1)

                )
            )
        )
        // Trades become soldCount and purchases become wonCount. Each server count goes through
        // toInt before it is stored.
        return MyFenrevelListingsCount(
            liveCount = yourListingsCounts.yourLiveListings.count.toInt(),
            lostCount = yourListingsCounts.yourLostBids.count.toInt(),
            soldCount = yourListingsCounts.yourTrades.count.toInt(),
            unsoldCount = yourListingsCounts.yourUnsoldListings.count.toInt(),
            wonCount = yourListingsCounts.yourPurchases.count.toInt(),
            fixedPriceOffersCount = yourListingsCounts.yourFixedPriceOffers.count.toInt()
        )
    }
}
