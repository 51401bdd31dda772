package nz.co.fenrevel.fenrevel.fragment.mapsearch

import android.location.Location
import com.google.android.gms.maps.GoogleMap

/**
 * Enables the my-location layer of the map once a location is available.
 */
internal class OnMapReadyLocation(private val map: GoogleMap) : (Location) -> Unit {

    /**
     * The location value itself is unused; its arrival only triggers enabling the layer.
     */
    override fun invoke(location: Location) {
        map.isMyLocationEnabled = true
    }
}
