/*
 * Models POI error state as either not yet set or an error carrying a message.
 */
package nz.co.fenrevel.feature.property.pointofinterest.util

sealed class POIError {
    data object Uninitialized : POIError()
    data class Error(
        val message: String,
    ) : POIError()
}
