package rangefilter

/**
 * State of the From/To inputs: a valid range, or an error on the lower or upper value.
 */
sealed class InputRangeState
