/*
 * Holds the local-search filter state in a Store and turns location updates, location-service
 * changes, permission changes and UI calls into store actions. Two state observers react to
 * changes between old and new state. One sends search parameters through a debounced relay to the
 * repository, or removes the filters when the filter is switched off. The other emits a view event
 * when permission becomes granted. Call initialiseState to seed the filter toggle from the
 * repository; onCleared ends the subscriptions and removes the observers.
 */
package nz.co.fenrevel.feature.search.local.ui

import androidx.lifecycle.ViewModel
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.localsearch.filter.FiltersApplied
import app.localsearch.filter.FiltersCleared
import app.localsearch.filter.FocusOnGpsRequested
import app.localsearch.filter.LocalSearchAction
import app.localsearch.filter.LocalSearchFilterState
import app.localsearch.filter.LocalSearchFilterToggled
import app.localsearch.filter.LocalSearchFilterViewEvent
import localsearch.LocalSearchViewState2
import app.localsearch.filter.LocationChanged
import app.localsearch.filter.LocationServicesChanged
import app.localsearch.filter.PermissionGrantedEvent
import app.localsearch.filter.PermissionStateChanged
import app.localsearch.filter.ResetSearchRadius
import app.localsearch.filter.SearchCenterChanged
import app.localsearch.filter.SearchInitialised
import app.localsearch.filter.SearchRadiusChanged
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager
import nz.co.fenrevel.fenrevel.feature.local.search.util.PermissionState
import nz.co.fenrevel.feature.search.local.config.LocalSearchSubConfig
import nz.co.fenrevel.feature.search.local.data.LocalSearchRepository
import nz.co.fenrevel.location.api.LocationManager
import nz.co.fenrevel.location.model.Position
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate

/**
 * The initial radius comes from the sub config read directly here, falling back to 40000 when that
 * config is null.
 */
class LocalSearchFilterViewModel(
    locationManager: LocationManager,
    localSearchPermissionManager: LocalSearchPermissionManager,
    private val appConfig: RemoteConfig,
    private val localSearchRepository: LocalSearchRepository,
    private val supportsLocalSearch: Boolean
) : ViewModel(),
    ScaffoldStoreViewModel<LocalSearchFilterState, LocalSearchAction, LocalSearchViewState2, LocalSearchFilterViewEvent> by ScaffoldStoreViewModelDelegate(
        Store(
            LocalSearchFilterState(
                searchRadius = appConfig.getSubConfig(LocalSearchSubConfig::class)?.defaultSearchRadius ?: 40000,
                permissionState = PermissionState.Unknown,
                currentLocation = Position.Unknown,
                searchTarget = locationManager.defaultPosition
            )
        ),
        LocalSearchFilterViewModelDelegateFactory
    ) {

    private val disposable = CompositeDisposable()
    /**
     * Links the first state observer to the debounced subscription in init, so that rapid state
     * changes reach the repository once.
     */
    private val refreshRelay: PublishSubject<SearchLocationParameters> = PublishSubject.create()
    /**
     * Copied from the latest state on each state change and read inside the debounce subscription,
     * which may run on another thread, so the write must be visible there.
     */
    @Volatile
    private var localSearchFilterOn = false
    private val localSearchSubConfig: LocalSearchSubConfig? by lazy {
        appConfig.getSubConfig(LocalSearchSubConfig::class)
    }

    /**
     * The same list instances are registered in init and removed in onCleared, so the list must
     * not be rebuilt between those calls.
     */
    private val sideEffects: List<StateObserver<LocalSearchFilterState>> = listOf(
        // Re-applies the search parameters when the target, radius or filter toggle changes
        DistrictBuilder { oldState, newState ->
            val newSearchTarget = newState.searchTarget
            localSearchFilterOn = newState.applyLocalSearchFilter
            // Sends only for a concrete LatLng target with the filter on, and only on a change
            // that matters: the first observation, a moved target, a new radius or the filter
            // being switched on. For example, a radius change from 40000 to 20000 at the same
            // target sends once.
            if (newSearchTarget is Position.LatLng &&
                newState.applyLocalSearchFilter &&
                (oldState == null ||
                    newSearchTarget != oldState.searchTarget ||
                    newState.searchRadius != oldState.searchRadius ||
                    !oldState.applyLocalSearchFilter)
            ) {
                refreshRelay.onNext(SearchLocationParameters(newSearchTarget, newState.searchRadius))
            }

            // Only the on-to-off transition removes the filters, so repeated off states make no
            // repository calls.
            if (oldState?.applyLocalSearchFilter == true && !newState.applyLocalSearchFilter) {
                localSearchRepository.removeLocalSearchFilters()
            }
        },
        DistrictBuilder { oldState, newState ->
            if (oldState?.permissionState != PermissionState.Granted && newState.permissionState == PermissionState.Granted) {
                sendViewEvent(PermissionGrantedEvent())
            }
        }
    )

    init {
        disposable += locationManager.currentLocation.subscribe { store.send(LocationChanged(it)) }
        disposable += locationManager.locationServicesEnabled.subscribe { store.send(LocationServicesChanged(it)) }
        disposable += localSearchPermissionManager.permissionState.subscribe { store.send(PermissionStateChanged(it)) }

        // Within 200 ms only the last parameters pass. FiltersApplied is sent only if the filter
        // is still on and the repository reports that it applied them.
        disposable += refreshRelay
            .debounce(200, TimeUnit.MILLISECONDS)
            .subscribe {
                if (localSearchFilterOn && localSearchRepository.applyParameters(it.position, it.radius)) {
                    sendViewEvent(FiltersApplied)
                }
            }

        for (observer in sideEffects) {
            store.observe(observer)
        }
    }

    fun filtersCleared() {
        // Resets to the same default radius and fallback that the initial state uses.
        store.send(ResetSearchRadius(localSearchSubConfig?.defaultSearchRadius ?: 40000))
    }

    val showLocalSearchFilter: Boolean
        get() = (localSearchSubConfig?.isEnabled ?: false) && supportsLocalSearch

    /**
     * Takes the toggle from the repository's saved filter state, and shows the dismiss button only
     * when the config marks the filter as the default.
     */
    fun initialiseState() {
        store.send(
            SearchInitialised(
                applyLocalSearchFilter = localSearchRepository.getFilterState(),
                shouldShowDismissButton = localSearchSubConfig?.isDefaultLocationFilter ?: false
            )
        )
    }

    fun localSearchSelectionChanged(selected: Boolean) {
        store.send(LocalSearchFilterToggled(selected))
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
        val store = store
        for (observer in sideEffects) {
            store.removeObserver(observer)
        }
    }

    fun searchCenterChanged(target: LatLng) {
        store.send(SearchCenterChanged(Position.LatLng.create(target.latitude, target.longitude, false)))
    }

    fun searchRadiusChanged(radius: Int) {
        // Scales the UI value by 1000, so 40 becomes 40000, the scale of the default radius.
        store.send(SearchRadiusChanged(radius * 1000))
    }

    fun userLocationFocused() {
        store.send(FiltersCleared)
    }

    fun userLocationRequested() {
        store.send(FocusOnGpsRequested)
    }

    companion object

    /**
     * A data class, so two sets of parameters with the same position and radius compare equal.
     */
    data class SearchLocationParameters(
        val position: Position.LatLng,
        val radius: Int
    )

}
