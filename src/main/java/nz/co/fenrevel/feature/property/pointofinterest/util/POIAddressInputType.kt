package nz.co.fenrevel.feature.property.pointofinterest.util

/**
 * How the member gave an address: typed and picked from the suggestions, or pinned on the map.
 */
enum class POIAddressInputType {
    MANUAL,
    MAP_PIN,
}
