package nz.co.fenrevel.property.soldsearch.soldsearch.ui.model

import com.google.android.gms.maps.model.LatLng

/**
 * A map position: the point the camera centres on and its zoom level.
 */
data class CoordinatesAndZoom(
    val latlng: LatLng,
    val zoomLevel: Float,
)
