package nz.co.fenrevel.fenrevel.fragment.mapsearch

/**
 * Type of map to display.
 */
enum class MapType {
    /** Regular map view. */
    NORMAL,

    /** Satellite view. */
    SATELLITE,

    /** Hybrid view. */
    HYBRID
}
