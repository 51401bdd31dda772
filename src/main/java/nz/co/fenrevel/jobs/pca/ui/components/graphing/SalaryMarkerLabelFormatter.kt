/*
 * Formats the first line-chart point under a marker as a rounded label in thousands of dollars, or
 * returns an empty string when anything is missing.
 */
package nz.co.fenrevel.jobs.pca.ui.components.graphing

import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget
import kotlin.math.roundToInt

internal fun salaryMarkerLabelFormatter(targets: List<CartesianMarker.Target>): String {
    val lineTarget = targets.firstOrNull() as? LineCartesianLayerMarkerTarget ?: return ""
    val point = lineTarget.points.firstOrNull() ?: return ""
    val entry = point.entry ?: return ""
    // Rounds to the nearest thousand, so a y of 85,600 gives 86, shown as $86K.
    val amount = (entry.y / 1000).roundToInt()
    return "$${amount}K"
}
