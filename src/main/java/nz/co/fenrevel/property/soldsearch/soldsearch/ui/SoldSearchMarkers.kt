/*
 * Draws the sold-search map markers once the map data has loaded. ClusterManager splits the loaded
 * dots and clusters into single markers and cluster markers. Each marker's icon depends on whether
 * it matches the selected point, whether the camera zoom has reached the pill-icon level, and its
 * sale state. Prices are looked up in the loaded cards by property id. Clicks go back through
 * selectMarker or selectCluster, and the caller's SelectedMarkerUIData decides which marker is
 * drawn on top.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.Cluster
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapData
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapDot
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.clustering.ClusterManager
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.SelectedMarkerUIData

@Composable
fun RenderSoldSearchMarkers(
    mapItems: State<Async<MapData>>,
    data: SelectedMarkerUIData?,
    cameraPositionState: CameraPositionState,
    selectMarker: (MapDot) -> Unit,
    selectCluster: (Cluster) -> Unit,
    manager: ClusterManager = ClusterManager(),
) {
    when (mapItems.value) {
        is Async.Success -> {
            // derivedStateOf makes readers update only when the zoom crosses the pill threshold,
            // not on every camera move.
            val isZoomedIn by remember {
                derivedStateOf {
                    cameraPositionState.position.zoom >= ZoomLevel.ZOOM_PILL_ICON.value
                }
            }

            // The block reads mapItems inside derivedStateOf, so it reruns when the data changes
            // even though remember has no keys. The manager captured here is the one from the
            // first composition.
            val (clusters, markers) = remember {
                derivedStateOf {
                    // This shadows the selected-marker parameter, and value() may give null, so
                    // every step is null-safe.
                    val data = mapItems.value()
                    val dots = data?.mapItems?.mapDots.orEmpty()
                    manager.clusterize(dots, data?.mapItems?.clusters.orEmpty())
                }
            }.value

            markers.forEach { marker ->
                val selected = data?.point == marker.point

                // The keys make the composable icon render again when selection, position or zoom
                // level changes. zIndex 1 keeps the selected marker above the others, and
                // returning true from onClick consumes the click.
                MarkerComposable(
                    keys = *arrayOf(MarkerKey(selected, marker.point, isZoomedIn)),
                    zIndex = if (selected) 1f else 0f,
                    state = rememberUpdatedMarkerState(position = LatLng(marker.point.lat, marker.point.long)),
                    onClick = {
                        selectMarker(marker)
                        true
                    },
                ) {
                    when {
                        // The price is the displayPrice of the first card whose propertyId equals
                        // the marker id, or empty if no card matches. The sale type falls back to
                        // OFF_MARKET.
                        data?.point == marker.point -> SelectedIcon(
                            propertySaleType = data.state ?: PropertySaleType.OFF_MARKET,
                            text = mapItems.value()?.cards?.firstOrNull { it.propertyId == marker.id }?.displayPrice.orEmpty(),
                        )

                        isZoomedIn -> PillIcon(
                            text = mapItems.value()?.cards?.firstOrNull { it.propertyId == marker.id }?.displayPrice.orEmpty(),
                            type = marker.state,
                        )

                        else -> RoundIcon(
                            type = marker.state,
                        )
                    }
                }
            }

            // A cluster is RECENT_SALE if any member is, so one sold home among five makes the
            // whole cluster RECENT_SALE.
            clusters.forEach { cluster ->

                val state = if (cluster.property.any { it.state == PropertySaleType.RECENT_SALE }) {
                    PropertySaleType.RECENT_SALE
                } else {
                    PropertySaleType.OFF_MARKET
                }

                val selected = data?.point == cluster.point

                MarkerComposable(
                    keys = *arrayOf(MarkerKey(selected, cluster.point, isZoomedIn)),
                    zIndex = if (selected) 1f else 0f,
                    state = rememberUpdatedMarkerState(position = LatLng(cluster.point.lat, cluster.point.long)),
                    onClick = {
                        selectCluster(cluster)
                        true
                    },
                ) {
                    // The counts below come from the selected cluster in data, not from this
                    // loop's cluster.
                    val isSelected = data?.point == cluster.point

                    // Counts within the selected cluster, worked out only when needed
                    val forSaleCount by lazy {
                        data?.cluster?.property?.count {
                            it.state == PropertySaleType.OFF_MARKET
                        } ?: 0
                    }

                    val soldCount by lazy {
                        data?.cluster?.property?.count {
                            it.state == PropertySaleType.RECENT_SALE
                        } ?: 0
                    }

                    when {
                        // With 3 off-market and 2 sold homes, this shows the homes string with 5
                        // and the sold string with 2. Short-circuiting means an unselected cluster
                        // never computes either count.
                        isSelected && forSaleCount > 0 && soldCount > 0 -> ClusterSelectedIcon(
                            homesText = stringResource(R.string.homes, forSaleCount + soldCount),
                            recentlySoldText = stringResource(R.string.sold, soldCount),
                        )

                        // A selected cluster whose members are all one type shows this cluster's
                        // own size.
                        isSelected && data != null -> SelectedIcon(
                            propertySaleType = data.state ?: PropertySaleType.OFF_MARKET,
                            text = stringResource(R.string.homes, cluster.property.size),
                        )

                        isZoomedIn -> PillIcon(
                            text = stringResource(R.string.homes, cluster.property.size),
                            type = state,
                        )

                        else -> RoundIcon(
                            type = state,
                            text = cluster.property.size.toString(),
                        )
                    }
                }
            }
        }

        // No markers until the map data has loaded
        else -> return
    }
}

@Composable
private fun rememberUpdatedMarkerState(position: LatLng): MarkerState {
    // The state is created once, then its position is reassigned on each recomposition, so a moved
    // point updates the existing marker.
    val markerState = remember { MarkerState(position = position) }
    markerState.position = position
    return markerState
}
