package nz.co.fenrevel.feature.property.pointofinterest.api.models

import androidx.annotation.DrawableRes

/**
 * One of the member's saved places as a marker on another feature's map: where it stands, the
 * icon it shows with and its label.
 */
data class POIMapMarker(
    val latitude: Double,
    val longitude: Double,
    @DrawableRes val iconRes: Int,
    val displayLabel: String?,
)
