/*
 * Runs the local search filter screen. User actions and the location, location-services and
 * permission streams become events sent to a Store, and mapState turns each new
 * LocalSearchFilterState into the view state the screen shows. Two observers on the store react to
 * each change. The first pushes the centre and radius through a debounced relay that applies them
 * to the repository and asks the view to refresh, and it removes the filters when the filter is
 * switched off. The second asks the view to start location updates when permission is granted.
 * initialiseState loads the saved filter state, and onCleared disposes the subscriptions and
 * removes both observers.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.presentation

import androidx.lifecycle.ViewModel

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.google.android.gms.maps.model.LatLng

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlin.collections.listOf

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.searchSubConfig
import nz.co.fenrevel.fenrevel.feature.local.search.domain.FiltersCleared
import nz.co.fenrevel.fenrevel.feature.local.search.domain.Loading
import nz.co.fenrevel.fenrevel.feature.local.search.domain.LocalSearchFilterEvent
import nz.co.fenrevel.fenrevel.feature.local.search.domain.LocalSearchFilterState
import nz.co.fenrevel.fenrevel.feature.local.search.domain.LocalSearchFilterViewEvent
import nz.co.fenrevel.fenrevel.feature.local.search.domain.LocalSearchFilterViewState
import nz.co.fenrevel.fenrevel.feature.local.search.domain.LocationAccessRequested
import nz.co.fenrevel.fenrevel.feature.local.search.domain.LocationChanged
import nz.co.fenrevel.fenrevel.feature.local.search.domain.LocationServicesChanged
import nz.co.fenrevel.fenrevel.feature.local.search.domain.NotSelected
import nz.co.fenrevel.fenrevel.feature.local.search.domain.PermissionStateChanged
import nz.co.fenrevel.fenrevel.feature.local.search.domain.Position
import nz.co.fenrevel.fenrevel.feature.local.search.domain.RefreshDialog
import nz.co.fenrevel.fenrevel.feature.local.search.domain.SearchCenterChanged
import nz.co.fenrevel.fenrevel.feature.local.search.domain.SearchInitialised
import nz.co.fenrevel.fenrevel.feature.local.search.domain.SearchRadiusChanged
import nz.co.fenrevel.fenrevel.feature.local.search.domain.SelectionChanged
import nz.co.fenrevel.fenrevel.feature.local.search.domain.ShowingMap
import nz.co.fenrevel.fenrevel.feature.local.search.domain.StartLocationListener
import nz.co.fenrevel.fenrevel.feature.local.search.domain.UserLocationFocused
import nz.co.fenrevel.fenrevel.feature.local.search.repository.LocalSearchRepository
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager
import nz.co.fenrevel.location.api.LocationManager
import nz.co.fenrevel.fenrevel.feature.local.search.util.PermissionState
import nz.co.fenrevel.fenrevel.feature.local.search.util.toPositionOrDefault

/**
 * Quiet period in milliseconds for refreshRelay, so a quick run of centre or radius changes
 * reaches the repository only once, with the last value, after 200 ms with no newer one.
 */
private const val REFRESH_DEBOUNCE = 200L

/**
 * The store starts with the config default radius, an Unknown user location and a centre derived
 * from the session. store and sendViewEvent, used below, come through the delegation to
 * ScaffoldStoreViewModelDelegate.
 */
class LocalSearchFilterViewModel(
    locationManager: LocationManager,
    localSearchPermissionManager: LocalSearchPermissionManager,
    private val appConfig: RemoteConfig,
    private val localSearchRepository: LocalSearchRepository,
    private val supportsLocalSearch: Boolean,
    private val sessionManager: SessionManager
) : ViewModel(),
    ScaffoldStoreViewModel<LocalSearchFilterState, LocalSearchFilterEvent, LocalSearchFilterViewState, LocalSearchFilterViewEvent> by
    ScaffoldStoreViewModelDelegate<LocalSearchFilterState, LocalSearchFilterEvent, LocalSearchFilterViewState, LocalSearchFilterViewEvent>(
        Store(
            LocalSearchFilterState(
                searchRadius = appConfig.searchSubConfig().local.defaultSearchRadius,
                userLocation = Position.Unknown,
                // Location and radius should be initialised to the more generic user location but not applied
                currentLocation = sessionManager.userLocation.toPositionOrDefault(appConfig)
            )
        ),
        LocalSearchFilterViewModel::mapState
    ) {

    companion object {
        /**
         * Wraps a two-argument lambda as a StateObserver. The receiver is not used in the body; it
         * only lets the calls in init infer the type parameters from this view model. oldState can
         * be null, and the observers below treat that as having no earlier state.
         */
        private fun <State : Reducible<Event, State>, Event, ViewState, ViewEvent> ScaffoldStoreViewModel<State, Event, ViewState, ViewEvent>.sideEffect(
            action: (oldState: State?, newState: State) -> Unit
        ): StateObserver<State> = object : StateObserver<State> {
            override fun stateChanged(oldState: State?, newState: State) {
                action(oldState, newState)
            }
        }

        /**
         * Checks run in order, so a filter that is off gives NotSelected whatever the location. A
         * filter that is on with a centre still Unknown gives Loading. The else branch relies on
         * the LatLng check above to pass currentLocation as mapCenter.
         */
        private fun mapState(state: LocalSearchFilterState): LocalSearchFilterViewState = when {
            !state.applyLocalSearchFilter -> NotSelected
            state.currentLocation !is Position.LatLng -> Loading
            else -> ShowingMap(
                state.currentLocation,
                state.userLocation,
                state.searchRadius,
                state.focusOnNextGpsLocation
            )
        }
    }

    /**
     * Holds every Rx subscription made in init so that onCleared can end them together.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Receives centre and radius pairs from the first store observer; the debounce is applied in
     * init.
     */
    private val refreshRelay: PublishSubject<SearchLocationParameters> = PublishSubject.create()
    /**
     * Written from a store observer and read in the debounced subscriber, which RxJava's debounce
     * runs on its computation scheduler by default, so the latest write must be visible across
     * threads.
     */
    @Volatile
    private var localSearchFilterOn = false
    /**
     * Kept so that onCleared can remove exactly the observer instances that init registered.
     */
    private val sideEffects: List<StateObserver<LocalSearchFilterState>>

    init {
        // Each location emission becomes a LocationChanged event; the reducer decides what it
        // changes.
        disposable += locationManager.currentLocation.subscribe { position ->
            store.send(LocationChanged(position))
        }
        disposable += locationManager.locationServicesEnabled.subscribe { enabled ->
            store.send(LocationServicesChanged(enabled))
        }
        disposable += localSearchPermissionManager.permissionState.subscribe { permissionState ->
            store.send(PermissionStateChanged(permissionState))
        }
        // The flag is checked again after the debounce because the filter may have been switched
        // off during the wait. A refresh is requested only when applyParameters returns true.
        disposable += refreshRelay
            .debounce(REFRESH_DEBOUNCE, TimeUnit.MILLISECONDS)
            .subscribe { (position, radius) ->
                if (localSearchFilterOn && localSearchRepository.applyParameters(position, radius)) {
                    sendViewEvent(RefreshDialog)
                }
            }

        // The first observer keeps localSearchFilterOn in step with the state and feeds
        // refreshRelay.
        sideEffects = listOf(
            sideEffect { old, new ->
                localSearchFilterOn = new.applyLocalSearchFilter
                // Pushes only when the filter is on and the centre is known, and when the centre
                // changed, the radius changed or the filter was just turned on. When old is null,
                // the centre comparison is already true, so old!! is never reached. Example: with
                // the same centre and the radius going from 5000 to 10000, the pair (centre,
                // 10000) is pushed.
                if (new.currentLocation is Position.LatLng && new.applyLocalSearchFilter && (new.currentLocation != old?.currentLocation || new.searchRadius != old!!.searchRadius || !old.applyLocalSearchFilter)) {
                    refreshRelay.onNext(SearchLocationParameters(new.currentLocation, new.searchRadius))
                }

                // Acts only on a change from on to off. A first state with old null never clears
                // the filters.
                if (old?.applyLocalSearchFilter == true && !new.applyLocalSearchFilter) {
                    localSearchRepository.removeLocalSearchFilters()
                }
            },
            // Start monitoring for location changes as soon as the permission becomes granted
            sideEffect { old, new ->
                if (old?.permissionState != PermissionState.Granted && new.permissionState == PermissionState.Granted) {
                    // Sent once for each move into Granted, not on every state change while
                    // permission stays granted.
                    sendViewEvent(StartLocationListener(false))
                }
            }
        )
        // Registers the observers in list order; onCleared removes them again.
        sideEffects.forEach { store.observe(it) }
    }

    /**
     * The filter is offered only when remote config enables it and this instance was built with
     * supportsLocalSearch.
     */
    fun getShowLocalSearchFilter() = appConfig.searchSubConfig().local.isEnabled && supportsLocalSearch

    fun initialiseState() {
        // Hands the reducer the repository's saved filter state together with the config flag for
        // whether the location filter is on by default.
        store.send(SearchInitialised(localSearchRepository.getFilterState(), appConfig.searchSubConfig().local.isDefaultLocationFilter))
    }

    fun searchRadiusChanged(radius: Int) {
        // Multiplies the UI value by 1000, so 5 becomes 5000. The store, ShowingMap and the
        // repository parameters all carry the multiplied value.
        store.send(SearchRadiusChanged(radius * 1000))
    }

    fun searchCenterChanged(target: LatLng) {
        // Turns the map camera target into the domain Position.LatLng that becomes the new search
        // centre.
        store.send(SearchCenterChanged(Position.LatLng.create(target.latitude, target.longitude, false)))
    }

    fun localSearchSelectionChanged(selected: Boolean) {
        store.send(SelectionChanged(selected))
    }

    fun filtersCleared() {
        // Resets using the default radius from remote config, the same value the store starts
        // with.
        store.send(FiltersCleared(appConfig.searchSubConfig().local.defaultSearchRadius))
    }

    override fun onCleared() {
        super.onCleared()

        // Ends the location, permission and debounce subscriptions, so no later debounced refresh
        // reaches the repository or the view.
        disposable.dispose()
        // Stops the store from calling the observers of this cleared view model.
        sideEffects.forEach { store.removeObserver(it) }
    }

    fun userLocationRequested() {
        // Lets the reducer record that the user asked for location access.
        store.send(LocationAccessRequested)
    }

    fun userLocationFocused() {
        // Tells the reducer that the map has focused on the user location.
        store.send(UserLocationFocused)
    }

    /**
     * Data class, so the debounced subscriber can destructure it into (position, radius).
     */
    private data class SearchLocationParameters(val position: Position.LatLng, val radius: Int)
}
