/*
 * Turns changes in the search ads state into view events that ask the view to load ads. On each
 * state change it checks three cases in turn: the first-page ads, the bottom ad and the watchlist
 * ad. Each load request carries a callback. The callback first sends the loaded ad back to the
 * store as an event, then emits SearchAdLoaded for the view, so the store and the view are updated
 * from the same success path.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation

import androidx.lifecycle.MutableLiveData

import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.search.api.model.presentation.SearchResultAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.AdResult
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.LastAdResult
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.LoadingLastPageAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAdsEvent
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAdsState
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.WatchlistAdResult

internal class SearchAdsStateObserver(
    private val store: Store<SearchAdsState, SearchAdsEvent>,
    private val viewEventLiveData: MutableLiveData<SearchAdViewEvent>
) : StateObserver<SearchAdsState> {

    /**
     * Assigning viewEventLiveData.value calls setValue, so this must run on the main thread; one
     * call may emit several events.
     */
    override fun stateChanged(oldState: SearchAdsState?, newState: SearchAdsState) {
        // Fires only on the change where both the targeting response and the first page become
        // ready. For example, an old state with targeting null and didFirstPageLoad true, followed
        // by a new state with targeting set, fires once; later states that are still ready do not
        // fire again.
        if (shouldRequestFirstPageAds(oldState, newState)) {
            // Sends one load request per ad in the map and ignores the position key;
            // requireNotNull cannot throw here because the check above saw a non-null targeting
            // response.
            newState.positionAdMap.forEach { (_, ad) ->
                viewEventLiveData.value = LoadSearchAd(
                    searchAd = ad,
                    adTargetingResponse = requireNotNull(newState.targetingResponse),
                    settings = newState.settings,
                    onSuccess = {
                        store.send(AdResult(it))
                        viewEventLiveData.value = SearchAdLoaded(it.toSearchResultAd())
                    }
                )
            }
        }

        // Unlike the other two checks, this one ignores oldState, so it holds on any state change
        // whose bottom ad, pending flag and targeting match.
        if (shouldRequestLastAd(newState)) {
            store.send(LoadingLastPageAd)
            // The bottom ad and targeting are read from the store's state after the send rather
            // than from newState, and no settings are passed, so the default Settings() applies.
            val state = store.state
            viewEventLiveData.value = LoadSearchAd(
                searchAd = requireNotNull(state.bottomAd),
                adTargetingResponse = requireNotNull(state.targetingResponse),
                onSuccess = {
                    store.send(LastAdResult(it))
                    viewEventLiveData.value =
                        SearchAdLoaded(it.toSearchResultAd())
                }
            )
        }

        // Edge-triggered like the first-page check, using the watchlist load flag instead of the
        // first-page one.
        if (shouldRequestWatchlistAd(oldState, newState)) {
            val state = store.state
            viewEventLiveData.value = LoadSearchAd(
                searchAd = requireNotNull(state.watchlistAd),
                adTargetingResponse = requireNotNull(state.targetingResponse),
                onSuccess = {
                    store.send(WatchlistAdResult(it))
                    viewEventLiveData.value =
                        SearchAdLoaded(it.toSearchResultAd())
                }
            )
        }
    }

    private fun shouldRequestFirstPageAds(
        oldState: SearchAdsState?,
        newState: SearchAdsState
    ): Boolean = !canRequestFirstPageAds(oldState) && canRequestFirstPageAds(newState)

    /**
     * A null state gives false because the safe call yields null.
     */
    private fun canRequestFirstPageAds(state: SearchAdsState?): Boolean =
        state?.targetingResponse != null && state.didFirstPageLoad

    private fun shouldRequestLastAd(
        newState: SearchAdsState
    ) = newState.bottomAd != null &&
        newState.isPendingLastAd &&
        newState.targetingResponse != null

    private fun shouldRequestWatchlistAd(
        oldState: SearchAdsState?,
        newState: SearchAdsState
    ): Boolean = !oldState.canRequestWatchlistAd() && newState.canRequestWatchlistAd()

    /**
     * A null receiver gives false, so if the first state seen is already ready, that still counts
     * as a change.
     */
    fun SearchAdsState?.canRequestWatchlistAd(): Boolean =
        this?.targetingResponse != null && this.didWatchlistLoad
}

/**
 * Only the id and type carry over to the presentation model.
 */
fun SearchAd.toSearchResultAd() = SearchResultAd(id, type)
