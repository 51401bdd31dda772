package rangefilter

/**
 * Converts between range values and the text shown or typed for them; editing lets the text
 * differ while a field has focus.
 */
interface RangeFormatter<T> {
    fun parseNumber(string: String): T?
    fun formatValue(value: Any?, editing: Boolean): String
}
