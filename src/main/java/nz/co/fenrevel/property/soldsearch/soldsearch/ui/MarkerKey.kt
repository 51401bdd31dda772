package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.Point

/**
 * What a sold search marker's bitmap is drawn from: whether it is selected, where it stands and
 * whether the map is zoomed in to pill icons. A change of any redraws the marker.
 */
data class MarkerKey(
    val selected: Boolean,
    val point: Point,
    val isZoomedIn: Boolean,
)
