package nz.co.fenrevel.fenrevel.fragment.mapsearch

/**
 * State of a map marker to track if the marker has been selected.
 */
enum class MarkerState {
    /** Default state. */
    DEFAULT,

    /** Marker has been selected. */
    SELECTED
}
