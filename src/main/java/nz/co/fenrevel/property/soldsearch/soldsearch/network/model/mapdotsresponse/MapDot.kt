package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.Point

/**
 * A single sold or listed property drawn as a dot on the map.
 */
data class MapDot(
    val id: String,
    val state: PropertySaleType?,
    val point: Point,
)
