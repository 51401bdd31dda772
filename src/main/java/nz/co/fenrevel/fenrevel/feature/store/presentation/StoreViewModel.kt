/*
 * Connects the store domain model to the UI. At construction it subscribes the domain model and
 * forwards every domain event into storeStore, whose state the scaffold delegate wraps as
 * StoreViewState. At the same time it republishes selected domain events as alert events. UI
 * callbacks either publish domain events (initial load, stripe refresh) or navigation events.
 * Alerts and navigation reach the UI as LiveData, and every constructor subscription is held in
 * one CompositeDisposable that onCleared releases.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import nz.co.fenrevel.common2.arch.EventModel
import nz.co.fenrevel.favourites.updatefavourites.Favourites
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreAlertEvent
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreModel
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreNavigationEvent
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.StorePage
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * The scaffold interface is implemented by delegation: the delegate gets storeStore and a mapper
 * that wraps each StoreState in a StoreViewState.
 */
@Instrumented
internal class StoreViewModel(
    private val storeModel: StoreModel,
    private val storeAlertModel: EventModel<StoreAlertEvent>,
    private val storeNavigationModel: EventModel<StoreNavigationEvent>,
    private val favourites: Favourites,
    private val wrapperErrorManager: WrapperErrorManager,
    val storeStore: Store<StoreState, StoreEvent>
) : ViewModel(),
        ScaffoldStoreViewModel<StoreState, StoreEvent, StoreViewState, StoreViewEvent> by ScaffoldStoreViewModelDelegate(storeStore, { storeState -> StoreViewState(storeState) }) {

    var currentFavouriteId = 0

    var currentPushFrequency = PushFrequency.NONE

    var currentEmailFrequency = EmailFrequency.DAILY

    // Built eagerly during construction, so alert mapping and forwarding of domain events into
    // storeStore begin before any UI observes. It holds three disposables: the alert publication,
    // the model's own subscription and the store forwarding. Search failures are debounced by 500
    // ms, so a burst of failing searches gives one alert. A failure gets through only after 500 ms
    // pass with no further failure of the same kind, for example failures at 0, 200 and 300 ms
    // give one alert at about 800 ms.
    private val disposables =
        CompositeDisposable(
            storeAlertModel.publish(
                // raise an unrecoverable error if we fail to get the first API response
                storeModel.eventObservable
                    .ofType(StoreEvent.StoreLoaded::class.java)
                    .map { it.response }
                    .filter { !it.isSuccessful }
                    .map { StoreAlertEvent.UnrecoverableApiError(it) },
                // raise an unrecoverable error if we can't connect to the network on our first call
                storeModel.eventObservable
                    .ofType(StoreEvent.LoadStoreError::class.java)
                    .map { StoreAlertEvent.UnrecoverableNetworkError(it.throwable) },
                storeModel.eventObservable
                    .ofType(StoreEvent.AddedToFavourites::class.java)
                    .map { it.response }
                    .map { response ->
                        when (response.isSuccessful) {
                            // A successful add carries the response body into the alert. A failed
                            // HTTP status here is recoverable, unlike a failed initial load, which
                            // is filtered into an unrecoverable error.
                            true -> StoreAlertEvent.AddedToFavourites(response.body())
                            false -> StoreAlertEvent.RecoverableApiError(response)
                        }
                    },
                storeModel.eventObservable
                    .ofType(StoreEvent.AddToFavouritesError::class.java)
                    .map { StoreAlertEvent.RecoverableNetworkError(it.throwable) },
                storeModel.eventObservable
                    .ofType(StoreEvent.DeletedFromFavourites::class.java)
                    .map { it.response }
                    .map { response ->
                        when (response.isSuccessful) {
                            // The delete alert carries no body, only that the call succeeded.
                            true -> StoreAlertEvent.DeletedFromFavourites
                            false -> StoreAlertEvent.RecoverableApiError(response)
                        }
                    },
                storeModel.eventObservable
                    .ofType(StoreEvent.DeleteFromFavouritesError::class.java)
                    .map { StoreAlertEvent.RecoverableNetworkError(it.throwable) },
                // raise a recoverable error if any of our subsequent search attempts fail
                storeModel.eventObservable
                    .ofType(StoreEvent.SearchLoaded::class.java)
                    .map { it.response }
                    .filter { !it.isSuccessful }
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .map { StoreAlertEvent.RecoverableApiError(it) },
                storeModel.eventObservable
                    .ofType(StoreEvent.SearchError::class.java)
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .map { StoreAlertEvent.RecoverableNetworkError(it.throwable) }
            ),
            storeModel.subscribe(),
            storeModel.eventObservable.subscribe { storeStore.send(it) }
        )

    fun getWrapperErrorManager(): WrapperErrorManager {
        return wrapperErrorManager
    }

    // The StoreLoaded or LoadStoreError events that follow this request are the ones the alert
    // pipeline treats as unrecoverable. searchParams may be null and is passed through as is.
    fun onInitStore(
        storePath: String,
        searchParams: Map<String, String>?
    ) {
        storeModel.publish(StoreEvent.InitStore(storePath, searchParams))
    }

    fun onLaunchStoreSearch(
        memberId: Int,
        nickname: String
    ) {
        storeNavigationModel.publish(StoreNavigationEvent.StoreSearch(memberId, nickname))
    }

    fun onLaunchListingDetail(listing: Listing) {
        storeNavigationModel.publish(StoreNavigationEvent.ListingDetail(listing))
    }

    fun onLaunchAboutStore(
        member: Member,
        storePages: kotlin.collections.List<StorePage>?
    ) {
        // Null page entries are dropped, but a null list stays null rather than becoming empty.
        storeNavigationModel.publish(StoreNavigationEvent.AboutStore(member, storePages?.filterNotNull()))
    }

    fun onSeeAll(searchParams: Map<String, String>) {
        storeNavigationModel.publish(StoreNavigationEvent.SeeAll(searchParams))
    }

    // None of the alert mappings above listen for stripe events, so this reload raises no alert of
    // its own.
    fun onRefreshStripes(memberId: Int) {
        storeModel.publish(StoreEvent.LoadStripes(memberId))
    }

    // Each call builds a new LiveData over the alert stream. With LATEST backpressure, a consumer
    // that falls behind receives only the newest pending alert.
    fun getAlertEventsLiveData(): LiveData<StoreAlertEvent> {
        return storeAlertModel.eventObservable.toFlowable(BackpressureStrategy.LATEST).toLiveData()
    }

    // throttleFirst passes the first navigation event and drops the rest for one second, so a
    // double tap opens one screen. For example, taps at 0 ms and 400 ms give one event, and a tap
    // at 1200 ms gives another.
    fun getNavigationEventsLiveData(): LiveData<StoreNavigationEvent> {
        return storeNavigationModel.eventObservable
                .throttleFirst(1, TimeUnit.SECONDS)
                .toFlowable(BackpressureStrategy.LATEST)
                .toLiveData()
    }

    // Disposing here ends the subscriptions started in the constructor; otherwise they would stay
    // active after the view model is cleared.
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
