/*
 * Formats a Double as an en-NZ currency string, or as a bare cents figure when the magnitude is
 * below one. The cents path drops the integer part and the decimal point. Otherwise a currency
 * formatter is set up for each call, with its fraction digits, grouping and optional rounding
 * mode.
 */
package nz.co.fenrevel.motorshome.util

import com.newrelic.agent.android.instrumentation.Instrumented

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

@Instrumented
public object CurrencyFormatter {

    @Instrumented
    public enum class DisplayCents {
        ALWAYS,
        NEVER,
        VALUE_BELOW_1000,
    }

    @Suppress("CyclomaticComplexMethod")
    public fun format(
        inputValue: Double,
        useGrouping: Boolean = true,
        displayCents: DisplayCents = DisplayCents.VALUE_BELOW_1000,
        useCentsOnlyFormatWhenValueLessThanOne: Boolean = true,
        roundingMode: RoundingMode? = null,
        useCentsOnlyCharacter: Char = 'c'
    ): String {
        // Example: 0.5 is formatted as ".50c" with no integer digits, and removing the dot gives
        // "50c". A value of -0.5 gives "-50c".
        if (useCentsOnlyFormatWhenValueLessThanOne && abs(inputValue) < 1.0) {
            return DecimalFormat("00$useCentsOnlyCharacter")
                .apply {
                    maximumIntegerDigits = 0
                    minimumFractionDigits = 2
                }
                .format(inputValue)
                .replace(".", "")
        }
        NumberFormat.getCurrencyInstance(Locale("en", "NZ")).apply {
            // && binds tighter than ||, so ALWAYS shows cents for any value, while
            // VALUE_BELOW_1000 shows them only under 1000. Negative values always count as under
            // 1000.
            if (displayCents == DisplayCents.ALWAYS || displayCents == DisplayCents.VALUE_BELOW_1000 && inputValue < 1000.0) {
                minimumFractionDigits = 2
            } else {
                // A maximum of 0 also pulls the minimum down to 0, so 1500.0 prints whole dollars
                // with a grouping separator.
                maximumFractionDigits = 0
            }
            isGroupingUsed = useGrouping
            // With no mode given, the formatter keeps its default rounding.
            roundingMode?.let { setRoundingMode(it) }
        }.let {
            return it.format(inputValue)
        }
    }
}
