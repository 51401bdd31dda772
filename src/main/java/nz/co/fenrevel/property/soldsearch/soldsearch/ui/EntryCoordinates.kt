package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/**
 * Where the sold search map opens: at a given point, at Auckland, or wherever the search itself
 * decides (UNKNOWN).
 */
sealed class EntryCoordinates : Parcelable {

    @Parcelize
    data object UNKNOWN : EntryCoordinates()

    @Parcelize
    data object AUCKLAND : EntryCoordinates() {
        // Auckland's city centre.
        val latLng: LatLng
            get() = LatLng(-36.8485, 174.7633)
    }

    @Parcelize
    data class CUSTOM(val latLng: LatLng) : EntryCoordinates()
}
