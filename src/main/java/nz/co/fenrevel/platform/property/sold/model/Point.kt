/*
 * Holds a geographic coordinate as latitude and longitude doubles.
 */
package nz.co.fenrevel.platform.property.sold.model

data class Point(
    val lat: Double,
    val long: Double,
)
