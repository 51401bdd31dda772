/*
 * Groups the map dots found at one point, with an optional sale type for the group.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.Point

data class Cluster(
    val property: List<MapDot>,
    val state: PropertySaleType?,
    val point: Point,
)
