/*
 * Passes each place-bid call straight to PlaceBidDataSource, with no caching, mapping or error
 * handling. Results, nulls and exceptions therefore reach the caller unchanged.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid.data

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.GetListingForPurchaseQuery
import nz.co.fenrevel.koru.ListingDetailsBidMutation
import nz.co.fenrevel.koru.ListingDetailsCreateAutoBidMutation
import nz.co.fenrevel.koru.type.AuctionDetailsContextInput
import nz.co.fenrevel.koru.type.BidInput
import nz.co.fenrevel.koru.type.CreateAutoBidInput

@Instrumented
class PlaceBidRepository(private val dataSource: PlaceBidDataSource) {

    suspend fun placeBid(bidInput: BidInput): ListingDetailsBidMutation.Data? {
        return dataSource.placeBid(bidInput)
    }

    suspend fun createAutoBid(
        createAutoBidInput: CreateAutoBidInput
    ): ListingDetailsCreateAutoBidMutation.Data? {
        return dataSource.createAutoBid(createAutoBidInput)
    }

    /**
     * The name differs from the data source's getListingDetails, but the listing id, auction
     * context and nullable result all pass through as they are.
     */
    suspend fun getListing(
        listingId: String,
        auctionContext: Optional<AuctionDetailsContextInput?>
    ): GetListingForPurchaseQuery.Data?{
        return dataSource.getListingDetails(listingId, auctionContext)
    }

}
