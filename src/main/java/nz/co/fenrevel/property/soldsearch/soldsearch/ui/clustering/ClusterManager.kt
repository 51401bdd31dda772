package nz.co.fenrevel.property.soldsearch.soldsearch.ui.clustering

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.Cluster
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapDot
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType

/**
 * Splits the map dots into the markers drawn one per property and the clusters drawn as one
 * marker: dots standing on the same point (units of one building) can't be told apart on the
 * map, so they join a cluster, beside the clusters the search already returned.
 */
class ClusterManager {

    fun clusterize(
        dots: List<MapDot>,
        clusters: List<Cluster> = emptyList(),
    ): Pair<List<Cluster>, List<MapDot>> {
        val (shared, single) = dots.groupBy { it.point }.values.partition { it.size > 1 }
        val sharedClusters = shared.map { group ->
            Cluster(
                property = group,
                // A cluster shows as a recent sale if any of its properties is one.
                state = if (group.any { it.state == PropertySaleType.RECENT_SALE }) {
                    PropertySaleType.RECENT_SALE
                } else {
                    PropertySaleType.OFF_MARKET
                },
                point = group.first().point,
            )
        }
        return (clusters + sharedClusters) to single.flatten()
    }
}
