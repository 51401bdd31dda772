package nz.co.fenrevel.search.info.api.util

import java.text.DecimalFormat

object FormatUtil {
    /**
     * Formats the string representing engine size in/ CC (cubic capacity).
     */
    @JvmStatic
    fun formatEngineSizeCC(value: String): String = when {
        isWithinBounds(value, 1, 2000) -> "${value}cc"
        else -> "Any"
    }

    /**
     * Formats the string representing kilometres (i.e. formatting the integer to have commas).
     */
    @JvmStatic
    fun formatKilometres(value: String): String {
        // Groups thousands, for example "1234567" becomes "1,234,567". Fractions are rounded away
        // since the pattern has no decimal part.
        val format = DecimalFormat("#,###,###,###")

        val formatted = try {
            format.format(value.toDouble())
        } catch (e: NumberFormatException) {
            // Non-numeric input is returned unchanged without the km suffix.
            return value
        }

        // Append km to number
        return try {
            "${formatted}km"
        } catch (e: NumberFormatException) {
            formatted
        }
    }

    /**
     * Formats the string representing a boolean. Default return value is No
     */
    @JvmStatic
    fun formatBoolean(value: String): String = when {
        // Any value other than yes or true, in any case, gives "No".
        value.equals("yes", ignoreCase = true) -> "Yes"
        value.equals("true", ignoreCase = true) -> "Yes"
        else -> "No"
    }

    /**
     * Formats the string representing boat length in metres. Default return value is Any
     */
    @JvmStatic
    fun formatBoatLength(value: String): String = when {
        isWithinBounds(value, 0, 100) -> "${value}m"
        else -> "Any"
    }

    /**
     * Formats the string representing a year in YYYY format. Returns Any if out of range
     */
    @JvmStatic
    fun formatYear(value: String): String = when {
        isWithinBounds(value, 1800, 2050) -> value
        else -> "Any"
    }

    /**
     * Checks if a string is an integer within the bounds, both bounds inclusive
     */
    @JvmStatic
    private fun isWithinBounds(value: String, min: Int, max: Int): Boolean = try {
        // Decimals such as "2.5" fail toInt and count as out of bounds.
        value.toInt() in min..max
    } catch (e: NumberFormatException) {
        false
    }

    /**
     * Converts the string representing engine size in cc (cubic capacity) to the correct format of xx.x litre.
     * If the value is out of bounds returns `Any`
     */
    @JvmStatic
    fun formatEngineSize(value: String): String = when {
        // Converts cc to litres with one decimal, for example "1600" gives "1.6 litre". Zero gives
        // ".0 litre" since "#.0" drops the leading zero.
        isWithinBounds(value, 0, 5000) -> {
            val format = DecimalFormat("#.0")

            val formatted = try {
                format.format(value.toDouble() / 1000)
            } catch (e: NumberFormatException) {
                return value
            }

            try {
                "$formatted litre"
            } catch (e: NumberFormatException) {
                formatted
            }
        }
        else -> "Any"
    }
}
