package nz.co.fenrevel.listingrepository.api

import androidx.core.util.Pair
import io.reactivex.Maybe
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.wrapper.model.Listing

/**
 * API for the ListingRepository.
 */
interface ListingRepositoryApi {

    /**
     * Retrieve listing.
     */
    fun retrieveListing(
        listingId: String,
        bypassApiCache: Boolean,
        getVariants: Boolean,
        returnMemberProfile: Boolean,
        searchQueryId: String?
    ): Maybe<Pair<Listing, AdditionalInfo?>>

    /**
     * Retrieve listing
     */
    fun retrieveListingWithCache(
        listingId: String,
        bypassApiCache: Boolean,
        searchQueryId: String? = null
    ): Maybe<Pair<Listing, AdditionalInfo?>>

    /**
     * Removes item from the store.
     */
    fun removeFromCache(listingId: String)
}
