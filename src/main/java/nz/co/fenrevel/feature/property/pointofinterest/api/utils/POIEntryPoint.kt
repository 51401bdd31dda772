package nz.co.fenrevel.feature.property.pointofinterest.api.utils

/**
 * Where the points-of-interest screens were opened from: the search results' refine (SRP) or a
 * property listing's details (LDP).
 */
enum class POIEntryPoint {
    SRP,
    LDP,
}
