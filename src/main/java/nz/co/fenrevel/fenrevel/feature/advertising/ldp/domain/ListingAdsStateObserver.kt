/*
 * Reacts to each new ListingAdState by starting the next step of the ad flow. That step is
 * fetching targeting data, whose result returns to the store as an event, then asking the view to
 * create an ad view, then to display it. Nothing happens once advertising is disabled or while the
 * listing id is empty. Fetch subscriptions live in one CompositeDisposable, and clear disposes a
 * pending fetch so it sends no later event.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp.domain

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.AdDataLoaded
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.ListingAdEvent
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.presentation.CreateAdView
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.presentation.DisplayAdView
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.presentation.ListingAdViewEvent
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

class ListingAdsStateObserver(
    private val adStore: Store<ListingAdState, ListingAdEvent>,
    private val targetingRepository: TargetingRepository,
    private val viewEventLiveData: MutableLiveData<ListingAdViewEvent>
) : StateObserver<ListingAdState> {

    private val disposables = CompositeDisposable()

    override fun stateChanged(oldState: ListingAdState?, newState: ListingAdState) {
        if (!newState.disableAdvertising) {
            // Branches are checked in order and only the first match runs. While loading, a fetch
            // starts even if targeting data exists; create needs data and no ad; display needs
            // both.
            when {
                newState.listingId.isEmpty() -> return
                newState.isLoadingAdData -> {
                    getAdTargetingData(newState.listingId)
                }
                newState.shouldCreateAdView() -> {
                    // The !! holds because shouldCreateAdView has just checked targetingResponse
                    // for null.
                    requestAdView(newState.targetingResponse!!)
                }
                newState.shouldDisplayAdView() -> {
                    displayAdView()
                }
            }
        }
    }

    private fun ListingAdState.shouldCreateAdView() =
        targetingResponse != null && ad == null && !isLoadingAdData

    private fun ListingAdState.shouldDisplayAdView() =
        targetingResponse != null && ad != null && !isLoadingAdData

    private fun getAdTargetingData(listingId: String) {
        // Disposes any earlier fetch first, so repeated loading states leave only the latest
        // request to report back.
        disposables.clear()
        // The result is fed back into the store as AdDataLoaded; a failed fetch is ignored here.
        targetingRepository.getListingTargeting(listingId)
            .toObservable()
            .subscribe({ adTargetingResponse ->
                adStore.send(AdDataLoaded(adTargetingResponse))
            }, { }).addTo(disposables)
    }

    private fun requestAdView(adTargetingResponse: AdTargetingResponse) {
        viewEventLiveData.value = CreateAdView(adTargetingResponse)
    }

    private fun displayAdView() {
        viewEventLiveData.value = DisplayAdView
    }

    fun clear() {
        disposables.clear()
    }
}
