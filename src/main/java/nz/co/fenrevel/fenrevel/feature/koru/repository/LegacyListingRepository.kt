/*
 * Adapts the general listing repository to the Koru listing-details interface by turning a fetched
 * listing into a TmtmListing wrapped in a ResultState. Fetch failures are logged and become
 * ResultState.Error. A missing or non-Koru listing throws instead.
 */
package nz.co.fenrevel.fenrevel.feature.koru.repository

import android.content.Context
import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import java.security.InvalidParameterException
import kotlinx.coroutines.rx2.awaitSingleOrNull
import nz.co.fenrevel.koru.listingdetails.model.ResultState
import nz.co.fenrevel.koru.listingdetails.model.tmtm.TmtmListing
import nz.co.fenrevel.koru.listingdetails.repository.TmtmListingRepository
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.MemberSectionMapper
import nz.co.fenrevel.fenrevel.manager.ListingManager
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class LegacyListingRepository(
    private val listingRepository: ListingRepositoryApi,
    private val appContext: Context,
    private val logger: Logger
) : TmtmListingRepository {
    override suspend fun getTmtmListingDetails(listingId: String): ResultState<TmtmListing> {
        val listing = try {
            // Only the first element of the returned pair is used. An empty result gives null,
            // which then reaches the throw below.
            listingRepository.retrieveListing(
                listingId = listingId,
                bypassApiCache = false,
                getVariants = false,
                returnMemberProfile = false,
                searchQueryId = null
            ).awaitSingleOrNull()?.first
        } catch (t: Throwable) {
            logger.logException(Log.ERROR, "Error fetching LegacyListing", t)
            // Returning here skips the Koru check, so only fetch errors come back as a result
            // instead of being thrown.
            return ResultState.Error(t)
        }?.takeIf {
            // The InvalidParameterException is thrown outside the try, so callers must handle it
            // for null results and for listings whose platform is not KORU.
            isKoruListing(it)
        } ?: throw InvalidParameterException("This must only be used for koru listings")

        // The seller section is mapped only when a member is present. The purchaseId comes from
        // the first sale and is null when there are no sales.
        return ResultState.Success(
            data = TmtmListing(
                listingId = listingId,
                isOnWatchlist = listing.isOnWatchList,
                seller = if (listing.member != null) MemberSectionMapper.map(listing) else null,
                viewCount = listing.viewCount,
                watchersCount = listing.bidderAndWatchers,
                asAt = listing.asAt,
                purchaseId = listing.sales?.firstOrNull()?.purchaseId,
                categoryMcat = listing.category
            )
        )
    }

    /**
     * Passes the application context held by this repository on to ListingManager.
     */
    override fun isListingPaymentMarkedAsComplete(purchaseId: String): Boolean =
        ListingManager.isListingPaymentMarkedAsComplete(purchaseId, appContext)

    private fun isKoruListing(listing: Listing): Boolean =
        listing.listingPlatform == Listing.ListingPlatform.KORU
}
