package nz.co.fenrevel.fenrevel.fragment.mapsearch

/** Helps to derive behaviour based on the user tapping the marker or viewing results. */
internal enum class NavigationType {
    /**
     * Tells apart a plain search result from zooming in after a marker tap.
     */
    SEARCH, MARKER_ZOOM
}
