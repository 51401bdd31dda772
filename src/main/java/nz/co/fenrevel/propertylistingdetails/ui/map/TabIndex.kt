package nz.co.fenrevel.propertylistingdetails.ui.map

/**
 * The tabs of the map layers sheet; [index] is the tab's position in the tab row (location first).
 */
enum class TabIndex(val index: Int) {
    LOCATION(0),
    FLOOD_LAYERS(1),
}
