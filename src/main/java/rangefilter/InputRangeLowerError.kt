/*
 * Range state holding both bounds, each possibly null, plus an error message.
 */
package rangefilter

data class InputRangeLowerError(
    val lowerValue: Float?,
    val upperValue: Float?,
    val errorMessage: String,
) : InputRangeState()
