package app.localsearch.filter

import nz.co.fenrevel.location.model.Position

/**
 * The map is being displayed to the user.
 */
internal data class ShowingMap(
    val mapCenter: Position.LatLng,
    val userLocation: Position,
    val searchRadius: Int,
    val focusOnNextGpsLocation: Boolean,
) : LocalSearchViewState2() {
    /**
     * The cast assumes every non-Unknown Position is a LatLng; any other subtype throws here.
     */
    val userLocationFromGps = userLocation !is Position.Unknown && (userLocation as Position.LatLng).isFromGPS()
}
