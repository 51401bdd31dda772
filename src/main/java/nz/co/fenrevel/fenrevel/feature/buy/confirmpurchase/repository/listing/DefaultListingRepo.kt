/*
 * Adapts a ListingRepositoryApi to the ListingRepo interface used by the confirm-purchase flow.
 * Each call is forwarded unchanged, and the repository's Maybe of a listing paired with optional
 * AdditionalInfo is returned as is.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.listing

import androidx.core.util.Pair

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Maybe

import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class DefaultListingRepo(private val listingRepository: ListingRepositoryApi) :
    ListingRepo {

    /**
     * Adds no logic of its own; every flag and the optional searchQueryId pass straight through by
     * name.
     */
    override fun retrieveListing(
        listingId: String,
        bypassApiCache: Boolean,
        getVariants: Boolean,
        returnMemberProfile: Boolean,
        searchQueryId: String?
    ): Maybe<Pair<Listing, AdditionalInfo?>> {
        return listingRepository.retrieveListing(
            listingId = listingId,
            bypassApiCache = bypassApiCache,
            getVariants = getVariants,
            returnMemberProfile = returnMemberProfile,
            searchQueryId = searchQueryId
        )
    }

    override fun retrieveListingWithCache(
        listingId: String,
        bypassApiCache: Boolean,
        searchQueryId: String?
    ): Maybe<Pair<Listing, AdditionalInfo?>> {
        // Arguments are passed by position, so they must stay in the repository API's parameter
        // order.
        return listingRepository.retrieveListingWithCache(
            listingId,
            bypassApiCache,
            searchQueryId
        )
    }
}
