/*
 * Turns slider range numbers into field text and back, showing anyText in place of anyValue unless
 * the field is focused, where the raw number stays editable.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.rangerefinement

import java.text.NumberFormat

class CurrencyRangeTransformer(
        private val anyText: String,
        private val anyValue: Number,
        private val numberFormat: NumberFormat,
        private val numberFormatInEdit: NumberFormat = NumberFormat.getInstance().apply { isGroupingUsed = false }) : ValueTransformer<Number> {

    override fun sliderRangeValueToString(value: Number?, focused: Boolean): String {
        if (value == null) {
            return ""
        }

        // Focused fields use the edit format, which by default leaves out grouping separators.
        val format = when (focused) {
            true -> numberFormatInEdit
            else -> numberFormat
        }

        val formattedValue = format.format(value)

        // Compares formatted text, so any value that renders the same as anyValue counts as it.
        if (formattedValue == format.format(anyValue)) {
            return when (focused) {
                true -> formattedValue
                else -> anyText
            }
        }

        return formattedValue
    }

    override fun stringToSliderRangeValue(string: String): Number? {
        if (string == anyText) {
            return anyValue
        }
        var number: Int? = null
        try {
            // Keeps digits only: "1,250" gives 1250, but "12.50" also gives 1250 and signs drop;
            // no digits or overflow throws, leaving null.
            number = string.filter { it.isDigit() }.toInt()
        } catch (ignored: Exception) {
        }

        return number
    }
}
