/*
 * Wraps the Koru API client for the bid flow. Each method builds one generated GraphQL operation
 * from its arguments and returns the nullable data from mutate or query. Neither the result nor
 * any failure is handled here.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid.data

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.GetListingForPurchaseQuery
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.ListingDetailsBidMutation
import nz.co.fenrevel.koru.ListingDetailsCreateAutoBidMutation
import nz.co.fenrevel.koru.type.AuctionDetailsContextInput
import nz.co.fenrevel.koru.type.BidInput
import nz.co.fenrevel.koru.type.CreateAutoBidInput

@Instrumented
class PlaceBidDataSource(private val koruAPIs: KoruAPIs) {

    suspend fun placeBid(bidInput: BidInput): ListingDetailsBidMutation.Data? {
        return koruAPIs.mutate(ListingDetailsBidMutation(bidInput))
    }

    suspend fun createAutoBid(
        createAutoBidInput: CreateAutoBidInput
    ): ListingDetailsCreateAutoBidMutation.Data? {
        return koruAPIs.mutate(ListingDetailsCreateAutoBidMutation(createAutoBidInput))
    }

    /**
     * auctionContext is an Apollo Optional, so a caller can leave the field out entirely rather
     * than send an explicit null; both arguments go straight into the query.
     */
    suspend fun getListingDetails(
        id: String,
        auctionContext: Optional<AuctionDetailsContextInput?>
    ): GetListingForPurchaseQuery.Data? {
        return koruAPIs.query(GetListingForPurchaseQuery(id, auctionContext))
    }
}
