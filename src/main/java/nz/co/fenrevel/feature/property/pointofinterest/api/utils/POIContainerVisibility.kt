package nz.co.fenrevel.feature.property.pointofinterest.api.utils

/**
 * Where the points of interest travel times show on a property listing: not at all, above or below
 * the listing's other sections.
 */
enum class POIContainerVisibility {
    HIDDEN,
    VISIBLE_ABOVE,
    VISIBLE_BELOW
}
