/*
 * Converts between text and numbers for a range field, where a placeholder text stands for
 * anyValue. Parsing keeps only digits. Formatting uses the given NumberFormat, or an ungrouped
 * default-locale format while editing.
 */
package rangefilter

import java.text.Format
import java.text.NumberFormat

class RangeValueFormatter(
    private val anyText: String,
    private val anyValue: Number,
    private val numberFormat: NumberFormat,
) : RangeFormatter<Number> {

    /**
     * With grouping off, edit text has no separators, so 12345 appears as "12345".
     */
    private val numberFormatInEdit = NumberFormat.getInstance().apply {
        isGroupingUsed = false
    }

    override fun parseNumber(string: String): Number? {

        if (string == anyText) {
            return anyValue
        }

        return try {
            // Non-digits are dropped, so "$1,250" gives 1250, "-5" gives 5 and "1.5" gives 15.
            // Text with no digits, or digits beyond the Int range, makes parseInt throw and yields
            // null.
            val sb = StringBuilder()
            for (ch in string)
                if (Character.isDigit(ch))
                    sb.append(ch)
            Integer.parseInt(sb.toString())

        } catch (e: Exception) {
            null
        }
    }

    override fun formatValue(value: Any?, editing: Boolean): String {
        // Null yields an empty string.
        val number = value as Number? ?: return ""
        val format: Format = if (editing) numberFormatInEdit else numberFormat
        val string = format.format(number)


        //Show anyText in place of anyValue when not edited
        val maxNumber = format.format(anyValue)
        // Formatted strings are compared, so any value that formats like anyValue shows anyText
        // when not editing and its digits while editing.
        return if (string == maxNumber) {
            if (editing) string else anyText
        } else {
            string
        }
    }
}
