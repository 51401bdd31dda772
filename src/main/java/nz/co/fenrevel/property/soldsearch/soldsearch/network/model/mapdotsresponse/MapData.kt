package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards.SoldPropertyCard
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.SuburbInfo

/**
 * Cards is nullable, so map items can exist without any loaded cards.
 */
data class MapData(
    val mapItems: MapItems,
    val cards: List<SoldPropertyCard>?,
    // The encoded outlines of the searched area, and its suburb, when the search gives them.
    val polylines: List<String>? = null,
    val suburbInfo: SuburbInfo? = null,
) {
    /** The sold properties found: each map dot and every property of each cluster. */
    val resultCount: Int
        get() = mapItems.mapDots.size + mapItems.clusters.sumOf { it.property.size }
}
