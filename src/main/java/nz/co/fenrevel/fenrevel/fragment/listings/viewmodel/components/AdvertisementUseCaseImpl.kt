/*
 * Builds ad details for a listing by fetching its targeting data and turning it into an Ad Manager
 * request for the listing page at position 1, together with an ad unit path. The targeting fetch
 * becomes a Deferred in the caller's scope and is awaited at once, so the call suspends until
 * targeting arrives.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdUnitPath
import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository
import nz.co.fenrevel.fenrevel.util.toDeferred

internal class AdvertisementUseCaseImpl(
    private val adTargetingRepository: TargetingRepository,
    private val adRequestFactory: AdRequestFactory,
) : AdvertisementUseCase {
    /**
     * The return type is non-null, narrowing the interface, so this implementation never hands
     * back null itself.
     */
    override suspend fun loadAdvertisement(
        listingId: String,
        inScope: CoroutineScope,
    ): AdDetails {
        val listingAdTargetingDeferred =
            adTargetingRepository
                .getListingTargeting(listingId)
                .toDeferred(inScope)

        val adTargetingResponse = listingAdTargetingDeferred.await()
        val request =
            adRequestFactory.getAdRequest(
                targetingResponse = adTargetingResponse,
                pageType = "listing",
                position = 1,
            )
        // The raw path from targeting is wrapped, and only its validPath reaches the caller.
        val adUnitPath = AdUnitPath(adTargetingResponse.adUnitPath)

        return AdDetails(
            adRequest = request,
            adUnitPath = adUnitPath.validPath,
        )
    }
}
