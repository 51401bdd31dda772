/*
 * Builds the ad details for one listing. It waits for the listing's targeting data in the caller's
 * coroutine scope, then uses that data to make the ad request, check the ad unit path and get the
 * targeting values.
 */
package nz.co.fenrevel.torvinex.components.advertisement

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository
import nz.co.fenrevel.torvinex.ads.AdDetails
import nz.co.fenrevel.fenrevel.util.toDeferred

@Instrumented
internal class AdvertisementUseCaseImpl(
    private val adTargetingRepository: TargetingRepository,
    private val adRequestFactory: AdRequestFactory,
    private val validAdUnitPath: ValidAdUnitPath,
    private val adPosition: Int,
) : AdvertisementUseCase {

    override suspend fun loadAdvertisement(listingId: String, inScope: CoroutineScope): AdDetails {
        // The call suspends until the deferred targeting result arrives, so the ad is built only
        // after targeting has finished loading.
        val response = adTargetingRepository.getListingTargeting(listingId).toDeferred(inScope).await()
        val adManagerAdRequest =
            adRequestFactory.getAdRequest(response!!, "listing", position = adPosition)
        return AdDetails(
            adRequest = adManagerAdRequest,
            adUnitPath = validAdUnitPath.validPath(response.adUnitPath),
            targetingValues = adRequestFactory.getTargetingValues(
                response,
                "listing",
                adPosition
            )
        )
    }
}
