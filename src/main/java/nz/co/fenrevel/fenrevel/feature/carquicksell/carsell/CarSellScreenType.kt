package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell

/**
 * Screen types track the screens that are added to the sell car view pager.
 */
@Suppress("MagicNumber")
enum class CarSellScreenType {
    PLATE_INPUT, VEHICLE_DETAILS_INITIAL, VEHICLE_DETAILS, LISTING_TYPE, BUNDLES,
    LISTING_DETAILS, LISTING_DESCRIPTION, EDIT_CONTACT_DETAILS, PHOTO_PICKER, LISTING_SUMMARY;

    companion object {
        /**
         * Resolved once when the companion is first used; this is PLATE_INPUT while it stays the
         * first constant.
         */
        val FIRST_SCREEN = fromIndex(0)

        /**
         * Matches on declaration order, so reordering the constants changes which screen an index
         * maps to. An index outside 0 to 9 throws a NullPointerException rather than returning
         * null.
         */
        fun fromIndex(index: Int): CarSellScreenType = values().firstOrNull { it.ordinal == index }!!
    }
}
