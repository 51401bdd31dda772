/*
 * Internal range state that wraps one closed float range and carries no error message.
 */
package rangefilter

import kotlin.ranges.ClosedFloatingPointRange

internal data class InputRangeNormal(val range: ClosedFloatingPointRange<Float>) : InputRangeState()
