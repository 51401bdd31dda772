/*
 * Tells openLocation which element, MAP or LOCATION, triggered it.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

enum class MapClickOrigin {
    MAP,
    LOCATION
}
