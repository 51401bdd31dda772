package nz.co.fenrevel.property.soldsearch.soldsearch.ui.model

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.Cluster
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.Point
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType

/**
 * The marker selected on the sold map: its point and sale type, and the cluster when a cluster was
 * selected rather than a single property.
 */
data class SelectedMarkerUIData(
    val point: Point,
    val state: PropertySaleType?,
    val cluster: Cluster? = null,
)
