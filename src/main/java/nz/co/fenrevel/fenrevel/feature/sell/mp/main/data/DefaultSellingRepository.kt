/*
 * Sends listing saves and fee quotes to the selling API call that matches the selling mode, and
 * fetches an existing listing by id. LIST and SELL_SIMILAR share the new-listing calls, while EDIT
 * and RELIST each use their own.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.wrapper.api.SellingApi
import nz.co.fenrevel.wrapper.model.listing.sell.SellingListing
import nz.co.fenrevel.wrapper.model.listing.sell.response.ListingResponse

@Instrumented
internal class DefaultSellingRepository(
    private val sellingApi: SellingApi
) : SellingRepository {

    override suspend fun save(
        sellingListing: SellingListing,
        sellingMode: SellingMode
    ): ListingResponse {
        // The when covers every SellingMode, so adding a mode requires a new branch here. The
        // trailing !! turns a null API response into a NullPointerException.
        return when (sellingMode) {
            SellingMode.LIST -> sellingApi.listAnItem(sellingListing)
            SellingMode.EDIT -> sellingApi.editAnItem(sellingListing)
            SellingMode.RELIST -> sellingApi.relistAnItemWithEdit(sellingListing)
            // Sell similar submits a new listing, so it uses the same call as LIST.
            SellingMode.SELL_SIMILAR -> sellingApi.listAnItem(sellingListing)
        }!!
    }

    override suspend fun retrieveListing(listingId: String): SellingListing {
        // A null listing from the API throws a NullPointerException instead of returning.
        return sellingApi.retrieveListing(listingId)!!
    }

    override suspend fun retrieveFees(
        sellingListing: SellingListing,
        sellingMode: SellingMode
    ): ListingResponse {
        // Each mode maps to the fee call for the same operation that save uses, so the two tables
        // must stay in step.
        return when (sellingMode) {
            SellingMode.LIST -> sellingApi.retrieveFeesForListingAnItem(sellingListing)
            SellingMode.EDIT -> sellingApi.retrieveFeesForEditing(sellingListing)
            SellingMode.RELIST -> sellingApi.retrieveFeesForRelistWithEdit(sellingListing)
            SellingMode.SELL_SIMILAR -> sellingApi.retrieveFeesForListingAnItem(sellingListing)
        }!!
    }
}
