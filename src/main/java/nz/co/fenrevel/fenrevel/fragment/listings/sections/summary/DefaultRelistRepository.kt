/*
 * Implements RelistRepository by passing every call straight to SellingApi without caching or
 * mapping. Any exception the API throws reaches the caller unchanged.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.api.SellingApi
import nz.co.fenrevel.wrapper.model.listing.RelistItem
import nz.co.fenrevel.wrapper.model.listing.sell.SellingListing
import nz.co.fenrevel.wrapper.model.listing.sell.response.ListingResponse

@Instrumented
class DefaultRelistRepository(private val sellingApi: SellingApi) : RelistRepository {
    override suspend fun relistAnItemWithoutEdits(relistItem: RelistItem): ListingResponse {
        return sellingApi.relistAnItemWithoutEdits(relistItem)
    }

    /**
     * A null from the API is returned as is, for example when no listing matches the id.
     */
    override suspend fun retrieveListing(listingId: String): SellingListing? {
        return sellingApi.retrieveListing(listingId)
    }

    override suspend fun relistAnItemWithEdit(listing: SellingListing): ListingResponse {
        return sellingApi.relistAnItemWithEdit(listing)
    }
}
