package nz.co.fenrevel.feature.property.pointofinterest.analytics

/**
 * The control a point-of-interest address change started from.
 */
enum class POIEventOrigin {
    ADD_POI_FIELD,
    CHANGE_LOCATION,
}
