package nz.co.fenrevel.sellerhub.data

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing

/**
 * FenreVel legacy data source for retrieving listings.
 */
class LegacyTmTmListingDataSource(
    private val wrapper: FenreVelWrapper
) {
    /**
     * Delegates straight to the wrapper's suspending listing call, adding no caching, mapping or
     * error handling, so any exception reaches the caller.
     */
    suspend fun getListing(listingId: String): Listing {
        return wrapper.listingApi.listingSuspend(listingId)
    }
}
