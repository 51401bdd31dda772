package nz.co.fenrevel.torvinex.components.advertisement

import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.torvinex.ads.AdDetails

/**
 * Loads the ad shown on a listing: the request and the ad unit path it is loaded against.
 */
interface AdvertisementUseCase {
    suspend fun loadAdvertisement(listingId: String, inScope: CoroutineScope): AdDetails
}
