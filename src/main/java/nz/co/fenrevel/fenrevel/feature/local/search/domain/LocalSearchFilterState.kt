/*
 * Holds the local search filter's settings as an immutable value and derives each next state from
 * a LocalSearchFilterEvent. No branch mutates anything; each returns a copy with only the fields
 * that event concerns changed, so callers must keep the returned instance.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.fenrevel.feature.local.search.repository.LocalSearchRepository.FilterState
import nz.co.fenrevel.fenrevel.feature.local.search.util.PermissionState

/**
 * currentLocation equals userLocation only by default at construction; SearchCenterChanged later
 * moves it alone. locationServicesEnabled stays null until reported, and LocationAccessRequested
 * sets it back to null.
 */
data class LocalSearchFilterState(
    val searchRadius: Int,
    val permissionState: PermissionState = PermissionState.Unknown,
    val userLocation: Position,
    val currentLocation: Position = userLocation,
    private val locationServicesEnabled: Boolean? = null,
    val applyLocalSearchFilter: Boolean = false,
    val focusOnNextGpsLocation: Boolean = false
) : Reducible<LocalSearchFilterEvent, LocalSearchFilterState> {

    override fun reduce(event: LocalSearchFilterEvent) = when (event) {
        is SearchInitialised -> {
            // The filter starts applied when a stored filter was applied, or when none was but
            // local search defaults to a location filter; in any other case it stays off.
            val applyLocationFilterOnFirstUpdate = event.filterState is FilterState.Applied ||
                (event.filterState is FilterState.NotApplied && event.isLocalSearchDefaultLocationFilter)

            // Only an Applied state supplies a radius and coordinates, and the restored point is
            // marked as not from GPS; otherwise the current radius and centre are kept.
            copy(
                searchRadius = (event.filterState as? FilterState.Applied)?.searchRadius ?: searchRadius,
                currentLocation = (event.filterState as? FilterState.Applied)
                    ?.let { Position.LatLng.create(it.latitude, it.longitude, false) }
                    ?: currentLocation,
                applyLocalSearchFilter = applyLocationFilterOnFirstUpdate,
            )
        }
        is PermissionStateChanged    -> copy(permissionState = event.permissionState)
        is LocationChanged           -> copy(
            userLocation = event.location,
            currentLocation = event.location
        )
        is LocationServicesChanged   -> copy(locationServicesEnabled = event.isEnabled)
        is SearchRadiusChanged       -> copy(searchRadius = event.searchRadius)
        is SearchCenterChanged       -> copy(currentLocation = event.searchCenter)
        is SelectionChanged          -> copy(applyLocalSearchFilter = event.isSelected)
        is FiltersCleared            -> copy(
            searchRadius = event.defaultSearchRadius,
            applyLocalSearchFilter = false
        )
        is LocationAccessRequested   -> copy(
            permissionState = PermissionState.Unknown,
            locationServicesEnabled = null,
            focusOnNextGpsLocation = true
        )
        is UserLocationFocused -> copy(focusOnNextGpsLocation = false)
    }
}
