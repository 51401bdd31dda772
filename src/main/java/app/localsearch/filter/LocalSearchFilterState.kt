/*
 * Holds the local search filter's state and derives each next state from a LocalSearchAction
 * through reduce, which returns a modified copy and never mutates the current instance. Location,
 * permission, location-services, radius and toggle actions each overwrite their own fields.
 * SearchInitialised seeds the radius, center and filter flag from a repository filter.
 */
package app.localsearch.filter

import nz.co.fenrevel.fenrevel.feature.local.search.util.PermissionState
import nz.co.fenrevel.feature.search.local.data.LocalSearchRepository
import nz.co.fenrevel.location.model.Position
import nz.co.fenrevel.scaffold.Reducible

/**
 * The Local search UI state.
 */
data class LocalSearchFilterState(
    val searchRadius: Int,
    val permissionState: PermissionState,
    val userLocation: Position,
    val currentLocation: Position,
    val locationServicesEnabled: Boolean?,
    val applyLocalSearchFilter: Boolean,
    val focusOnNextGpsLocation: Boolean
) : Reducible<LocalSearchAction> {
    /**
     * Produces the new view state for the provided [event].
     */
    override fun reduce(event: LocalSearchAction): LocalSearchFilterState {
        return when (event) {
            is SearchInitialised -> {
                // Any filter other than a Point gives null here, so radius and center keep their
                // current values.
                val point = event.filterState as? LocalSearchRepository.DistrictBuilder.Point
                // A Point's latitude and longitude become the new center; otherwise
                // currentLocation is kept.
                val center = (point)?.let { Position.LatLng.create(it.latitude, it.longitude, false) } ?: currentLocation
                // Because && binds tighter than ||, the filter applies for any Point, or for
                // DefaultLocation only when isLocalSearchDefaultLocationFilter is true.
                copy(
                    searchRadius = point?.searchRadius ?: searchRadius,
                    currentLocation = center,
                    applyLocalSearchFilter = point != null ||
                        event.filterState is LocalSearchRepository.DistrictBuilder.DefaultLocation &&
                        event.isLocalSearchDefaultLocationFilter
                )
            }
            is PermissionStateChanged -> copy(
                permissionState = event.permissionState
            )
            is LocationChanged -> copy(
                userLocation = event.location,
                currentLocation = event.location
            )
            is LocationServicesChanged -> copy(
                locationServicesEnabled = event.enabled
            )
            is SearchRadiusChanged -> copy(
                searchRadius = event.searchRadius
            )
            is SearchCenterChanged -> copy(currentLocation = event.searchCenter)
            is LocalSearchFilterToggled -> copy(applyLocalSearchFilter = event.enabled)
            is ResetSearchRadius -> copy(
                searchRadius = event.searchRadius,
                applyLocalSearchFilter = false
            )
            // Resets the known permission and services state and sets the focus flag; both
            // locations stay as they are.
            FocusOnGpsRequested -> copy(
                permissionState = PermissionState.Unknown,
                locationServicesEnabled = null,
                focusOnNextGpsLocation = true
            )
            // Only the focus flag is cleared; radius, center and the filter toggle are left
            // unchanged.
            FiltersCleared -> copy(focusOnNextGpsLocation = false)
        }
    }
}
