/*
 * Names the screens of the car-sell flow as constants code can switch on.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain

enum class Screen {
    LISTING_TYPE,
    BUNDLE,
    VEHICLE_DETAILS,
    LISTING_DETAILS,
    LISTING_SUMMARY
}
