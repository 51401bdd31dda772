package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.listing

import androidx.core.util.Pair

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Maybe

import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.wrapper.model.Listing

/**
 * This is just a simple wrapper to abstract away the api that we use to get the listing.
 */
@Instrumented
interface ListingRepo {

    /**
     * The result is a Maybe, so callers must handle completion without a listing as well as
     * success and error.
     */
    fun retrieveListing(
        listingId: String,
        bypassApiCache: Boolean,
        getVariants: Boolean,
        returnMemberProfile: Boolean,
        searchQueryId: String?
    ): Maybe<Pair<Listing, AdditionalInfo?>>

    /**
     * Same listing and AdditionalInfo pair as retrieveListing, but with the variant and member
     * profile flags left out.
     */
    fun retrieveListingWithCache(
        listingId: String,
        bypassApiCache: Boolean,
        searchQueryId: String?
    ): Maybe<Pair<Listing, AdditionalInfo?>>
}
