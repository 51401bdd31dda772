/*
 * Converts slider range values to display text, taking focus into account, and parses text back,
 * possibly to null.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.rangerefinement

interface ValueTransformer<Value> {
    fun sliderRangeValueToString(value: Value?, focused: Boolean): String
    fun stringToSliderRangeValue(string: String): Value?
}
