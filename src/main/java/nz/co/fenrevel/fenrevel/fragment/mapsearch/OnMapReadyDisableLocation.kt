package nz.co.fenrevel.fenrevel.fragment.mapsearch

import com.google.android.gms.maps.GoogleMap

/** Disables the my-location layer of the map. */
internal class OnMapReadyDisableLocation(private val map: GoogleMap) : () -> Unit {
    /**
     * Turns the my-location layer off again, for when location cannot be used.
     */
    override fun invoke() {
        map.isMyLocationEnabled = false
    }
}
