/*
 * View state for when the local search filter is on and the map centre is a known LatLng, as
 * chosen by the view model's mapState. It gives this type value equality by hand over its four
 * constructor values, so two states with the same values count as equal.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

internal class ShowingMap(
    val mapCenter: Position.LatLng,
    val userLocation: Position,
    val searchRadius: Int,
    val focusOnNextGpsLocation: Boolean
) : LocalSearchFilterViewState() {

    /**
     * True only when the user position is a LatLng flagged as coming from GPS; an Unknown position
     * gives false without reaching the cast.
     */
    val hasGpsLocation = userLocation !is Position.Unknown && (userLocation as Position.LatLng).isFromGPS

    /**
     * Compares only the four constructor values; hasGpsLocation is left out because it is derived
     * from userLocation.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowingMap) return false

        if (mapCenter != other.mapCenter) return false
        if (userLocation != other.userLocation) return false
        if (searchRadius != other.searchRadius) return false
        if (focusOnNextGpsLocation != other.focusOnNextGpsLocation) return false

        return true
    }

    /**
     * Mixes the same four values with the usual multiplier of 31, so states that are equal under
     * equals also get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = mapCenter.hashCode()
        result = 31 * result + userLocation.hashCode()
        result = 31 * result + searchRadius.hashCode()
        result = 31 * result + focusOnNextGpsLocation.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowingMap(mapCenter=$mapCenter, userLocation=$userLocation, searchRadius=$searchRadius, focusOnNextGpsLocation=$focusOnNextGpsLocation)"
    }
}
