package nz.co.fenrevel.search.info.api

import com.google.android.gms.maps.model.LatLngBounds

data class SearchBounds(val latitudeMax: Double, val latitudeMin: Double, val longitudeMax: Double, val longitudeMin: Double) {
    companion object {
        fun fromLatLngBounds(bounds: LatLngBounds): SearchBounds {
            return with(bounds) {
                SearchBounds(northeast.latitude, southwest.latitude, correctNorthEastLng(northeast.longitude, southwest.longitude), bounds.southwest.longitude)
            }
        }

        /**
         * Worked example: northeast -170 and southwest 170 give 190, so the maximum stays above
         * the minimum across the 180° line.
         */
        private fun correctNorthEastLng(northEastLong: Double, southWestLong: Double): Double = when {
            northEastLong < southWestLong -> {
                //If the bounds are crossing the meridian, northeast lng appears to
                //be smaller than the southwest lng which isn't true and needs correction
                northEastLong + 360
            }
            else -> northEastLong
        }
    }
}
