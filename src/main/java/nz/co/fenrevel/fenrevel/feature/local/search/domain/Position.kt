/*
 * Models a search location as either unknown or coordinates rounded to three decimals and compared
 * by value.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

import com.google.android.gms.maps.model.LatLng

sealed class Position {
    object Unknown : Position()

    class LatLng private constructor(val latitude: Double, val longitude: Double, val isFromGPS: Boolean) : Position() {
        companion object {
            // Coordinates are rounded to three decimal places
            fun create(latitude: Double, longitude: Double, isFromGPS: Boolean) = LatLng(
                roundTo3Digits(latitude),
                roundTo3Digits(longitude),
                isFromGPS
            )

            /**
             * Scales by 1000 and rounds to the nearest integer, halves going to even: 1.23456
             * becomes 1234.56, then 1235, then 1.235.
             */
            private fun roundTo3Digits(value: Double) = Math.rint(value * 1000).toInt() / 1000.0
        }

        /**
         * Equality compares the rounded coordinates and the GPS flag, so a GPS fix and a restored
         * point at the same spot are unequal.
         */
        override fun equals(other: Any?) =
            (other is LatLng) && ((latitude == other.latitude) && (longitude == other.longitude) && (isFromGPS == other.isFromGPS))

        override fun hashCode(): Int {
            var result = latitude.hashCode()
            result = 31 * result + longitude.hashCode()
            result = 31 * result + isFromGPS.hashCode()
            return result
        }
    }
}

fun Position.LatLng.toMapsLatLng() = LatLng(latitude, longitude)
