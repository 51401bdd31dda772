package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

/**
 * Which bottom sheet the sold listing details screen shows, if any.
 */
enum class BottomSheetContent {
    NONE,
    SUBURB_INSIGHTS,
    TRACKING_REASONS,
}
