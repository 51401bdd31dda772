package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdUnitPath
import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.AdDetails
import nz.co.fenrevel.fenrevel.util.toDeferred

internal class AdvertisementComponentImpl(
    private val adsSubConfig: AdsSubConfig,
    private val adTargetingRepository: TargetingRepository,
    private val adRequestFactory: AdRequestFactory,
) : AdvertisementComponent {

    // Scope used to launch the ad loading, set through register
    private var _scope: CoroutineScope? = null
    /**
     * Must be called before loadJobsAdvertisement, otherwise Loading is emitted but no load ever
     * starts.
     */
    override fun register(scope: CoroutineScope) {
        _scope = scope
    }

    /**
     * State stays Loading forever if no scope was registered.
     */
    override fun loadJobsAdvertisement(
        listingId: String,
        setState: ((Async<AdDetails>) -> Unit),
    ) {
        // early exit if the feature isn't active
        if (adsSubConfig.showJobsLDPmRecAd.not()) return
        // update state to loading
        setState(
            Async.Loading()
        )
        // loading the ad and mapping to async.success, or async.error when it fails
        _scope?.launch(Dispatchers.IO) {
            // A supervisor scope inside the launched coroutine is passed, so the targeting request
            // is cancelled with it, while a failed request is thrown from await and set as Error.
            val result: Async<AdDetails> = try {
                supervisorScope { loadAdvertisement(listingId, this) }
            } catch (e: Throwable) {
                Async.Error(e)
            }
            setState.invoke(result)
        }
    }

    /**
     * Only ever returns Success; a failing targeting request throws, and loadJobsAdvertisement
     * sets that as an Error.
     */
    private suspend fun loadAdvertisement(
        listingId: String,
        scope: CoroutineScope,
    ): Async.Success<AdDetails> {
        val request =
            adTargetingRepository.getListingTargeting(listingId)
                .toDeferred(scope)
        val adResponse = request.await()
        // Requests the ad for a "listing" page at slot position 1.
        val adRequest = adRequestFactory.getAdRequest(adResponse, "listing", position = 1)
        return Async.Success(
            AdDetails(
                adRequest,
                AdUnitPath(adResponse.adUnitPath).validPath
            )
        )
    }


}
