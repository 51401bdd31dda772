/*
 * File-private input state holding a closed float range; equality compares that range.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.rangerefinement

import kotlin.ranges.ClosedFloatingPointRange

private data class InputRangeNormal(val range: ClosedFloatingPointRange<Float>) : InputState()
