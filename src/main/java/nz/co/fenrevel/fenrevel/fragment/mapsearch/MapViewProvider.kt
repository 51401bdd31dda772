package nz.co.fenrevel.fenrevel.fragment.mapsearch

import android.view.ViewGroup
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.VisibleRegion
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Interface to simplify the complexities of interacting with a map view.
 */
interface MapViewProvider {

    /** The [ViewGroup] containing the map. */
    val mapLayout: ViewGroup

    /** The [MapView] object itself. */
    val mapView: MapView

    /** Load more results. */
    fun loadMoreResults()

    /** A listing card on the map view has been clicked. */
    fun mapListingClicked(listing: Listing)

    /** Event listener for when the movement of the camera stops. */
    fun onCameraIdle(visibleRegion: VisibleRegion?)

    /** Remove the list/map toggle. */
    fun removeMapToggle()

    /** Sets up the list/map toggle for the given display type. */
    fun setupMapToggle(activeSearchType: DisplayType)

    /**
     * Validates the user login.
     *
     * @return `true` if the user is logged in, `false` if not
     */
    fun validateUserLogin(listing: Listing): Boolean

    /**
     * Handles toggling a listing on the watchlist.
     */
    fun watchlistToggle(listing: Listing)
}
