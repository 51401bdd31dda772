/*
 * Names five screens, with ordinals in declaration order from LISTING_TYPE at 0.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain

enum class Screen {
    LISTING_TYPE,
    BUNDLE,
    VEHICLE_DETAILS,
    LISTING_DETAILS,
    LISTING_SUMMARY
}
