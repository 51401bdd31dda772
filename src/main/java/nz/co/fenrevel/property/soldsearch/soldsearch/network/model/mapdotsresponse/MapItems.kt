/*
 * Pairs map dots with clusters, with no serialization annotations, unlike the response classes.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse

data class MapItems(
    val mapDots: List<MapDot>,
    val clusters: List<Cluster>
)
