package nz.co.fenrevel.koru.sell.view.delivery

/**
 * Maps a shipping region node and its rural restriction to the location text that is displayed for it.
 */
private enum class ShippingLocation(
    val validForLocationNodeIds: String,
    val restrictions: String,
    val locationDisplay: String
) {
    /**
     * Each region node has a rural and a non-rural entry, told apart only by the leading "!" on
     * the restriction.
     */
    NORTH_ISLAND_NON_RURAL("nz_ni", "!nzp_c:rural", "North Island"),
    NORTH_ISLAND_RURAL("nz_ni", "nzp_c:rural", "North Island Rural"),
    SOUTH_ISLAND_NON_RURAL("nz_si", "!nzp_c:rural", "South Island"),
    SOUTH_ISLAND_RURAL("nz_si", "nzp_c:rural", "South Island Rural"),
}
