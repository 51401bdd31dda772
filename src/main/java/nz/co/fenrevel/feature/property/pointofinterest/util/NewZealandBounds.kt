package nz.co.fenrevel.feature.property.pointofinterest.util

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * The box around New Zealand's main islands that the map keeps its camera in.
 */
fun getNewZealandBounds(): LatLngBounds =
    LatLngBounds(
        LatLng(-47.4, 166.2),
        LatLng(-34.2, 178.8),
    )
