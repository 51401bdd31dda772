package nz.co.fenrevel.feature.property.pointofinterest.analytics

/**
 * What the member does with the point-of-interest address: starts choosing one or refines the one
 * chosen.
 */
enum class POIAction {
    START,
    REFINE,
}
