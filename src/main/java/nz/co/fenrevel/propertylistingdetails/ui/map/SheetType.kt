package nz.co.fenrevel.propertylistingdetails.ui.map

/**
 * What the map screen's bottom sheet shows: the listing's directions alone, the layers sheet with
 * its location and flood tabs, or the flood maps' learn-more text.
 */
enum class SheetType {
    DIRECTIONS,
    DIRECTIONS_AND_FLOOD,
    LEARN_MORE,
}
