/*
 * Turns typed text into a Double rounded half up to a fixed number of decimal places, or null when
 * the text is blank or cannot be parsed. Spaces and leading zeros are removed, and a leading '.'
 * or an empty remainder gets a '0' in front, before English-locale NumberFormat parses it.
 */
package nz.co.fenrevel.koru.sdui.components.number

import com.newrelic.agent.android.instrumentation.Instrumented
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

@Instrumented
class KoruSDUINumberFormatter(
    private val precision: Int
) {
    private val locale = Locale.ENGLISH

    fun format(input: String): Double? {
        return if (input.isBlank()) {
            null
        } else {
            try {
                val noSpaces = input.replace(" ", "")
                // For example, "00 12.345" with precision 2 becomes "12.345", parses to 12.345 and
                // rounds to 12.35; "000" leaves "" and becomes "0"; a negative precision is
                // treated as 0.
                val firstNonZeroIndex = noSpaces.indexOfFirst { it != '0' }
                val noLeadingZeros =
                    if (firstNonZeroIndex == -1) "" else noSpaces.subSequence(
                        firstNonZeroIndex,
                        noSpaces.length
                    )
                val sanitized =
                    if (noLeadingZeros.startsWith(".") || noLeadingZeros.isEmpty()) {
                        "0$noLeadingZeros"
                    } else {
                        noLeadingZeros
                    }
                BigDecimal.valueOf(
                    NumberFormat.getInstance(locale).parse(sanitized.toString())?.toDouble() ?: 0.0
                ).setScale(precision.coerceAtLeast(0), RoundingMode.HALF_UP)
            } catch (_: Exception) {
                null
            }?.toPlainString()?.toDoubleOrNull()
        }
    }
}
