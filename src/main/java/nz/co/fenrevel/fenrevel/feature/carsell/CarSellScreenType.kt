/*
 * Car-sell steps, where ordinal order sets the step sequence.
 */
package nz.co.fenrevel.fenrevel.feature.carsell

enum class CarSellScreenType {
    PLATE_INPUT,
    VEHICLE_DETAILS,
    LISTING_TYPE,
    BUNDLES,
    LISTING_DETAILS,
    PHOTO_PICKER,
    LISTING_SUMMARY;

    companion object {
        val FIRST_SCREEN: CarSellScreenType = fromIndex(0)
        fun fromIndex(index: Int): CarSellScreenType = values().find { it.ordinal == index }!!
        /**
         * BUNDLES (3) gives LISTING_DETAILS (4). Passing LISTING_SUMMARY makes fromIndex fail on
         * !!.
         */
        fun nextScreen(screen: CarSellScreenType): CarSellScreenType = fromIndex(screen.ordinal + 1)
    }
}
