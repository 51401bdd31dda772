package nz.co.fenrevel.common.util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

/**
 * Formats dollar amounts in the en-NZ currency style.
 */
object CurrencyFormatter {
    enum class DisplayCents {
        /**
         * Always display cents value
         */
        ALWAYS,

        /**
         * Never display cents value
         */
        NEVER,

        /**
         * Display cents for values less than 1000 only
         */
        VALUE_BELOW_1000
    }

    /**
     * Formats a input value with two decimal place
     *
     * E.g. 1000.0 => 1,000.00
     *
     * @param inputValue The double value to format
     *
     * @return formatted value
     */
    @JvmStatic
    fun formatWithCents(inputValue: Double): String =
        format(inputValue, true, DisplayCents.ALWAYS, false)

    /**
     * Formats a input value without decimal place. Round towards the nearest whole dollar (HALF_UP)
     *
     * E.g. 1000.0 => 1,000
     *
     * @param inputValue The double value to format
     *
     * @return formatted value
     */
    @JvmStatic
    fun formatWithoutCents(inputValue: Double): String =
        format(inputValue, true, DisplayCents.NEVER, false, RoundingMode.HALF_UP)

    /**
     * Formats a input value to a basic currency format that only displays cents when the input value is below 1000
     * It also uses c instead of a dollar sign when the input value is below 1 and will format to a representation
     * of cents e.g. 0.14 -> 14c
     *
     * E.g 0.14 => 14c
     * E.g 1234 => $1,234
     *
     * @param inputValue The double value to format
     *
     * @return formatted value
     */
    @JvmStatic
    fun format(
        inputValue: Double
    ): String =
        format(inputValue, true, DisplayCents.VALUE_BELOW_1000, true)

    /**
     * @param inputValue number to be formatted
     * @param useGrouping whether to use commas for thousand separators in numbers of 4 or more numerals, eg. 1000 -> 1,000
     * @param displayCents when to show cents in the value, see [DisplayCents] options
     * @param useCentsOnlyFormatWhenValueLessThanOne if true then a amount less than one will be
     * stated in cents. e.g. useCentsOnlyFormatWhenValueLessThanOne -> 10c, else will return $0.10
     *
     * @return formatted value
     */
    @JvmStatic
    fun format(
        inputValue: Double,
        useGrouping: Boolean,
        displayCents: DisplayCents,
        useCentsOnlyFormatWhenValueLessThanOne: Boolean
    ): String =
        format(
            inputValue = inputValue,
            useGrouping = useGrouping,
            displayCents = displayCents,
            useCentsOnlyFormatWhenValueLessThanOne = useCentsOnlyFormatWhenValueLessThanOne,
            useCentsOnlyCharacter = 'c',
            roundingMode = null
        )

    /**
     * @param inputValue number to be formatted
     * @param useGrouping whether to use commas for thousand separators in numbers of 4 or more numerals, eg. 1000 -> 1,000
     * @param displayCents when to show cents in the value, see [DisplayCents] options
     * @param useCentsOnlyFormatWhenValueLessThanOne if true then a amount less than one will be
     * stated in cents. e.g. useCentsOnlyFormatWhenValueLessThanOne -> 10c, else will return $0.10
     * @param roundingMode rounding mode to apply, or null to keep the default one
     *
     * @return formatted value
     */
    @JvmStatic
    fun format(
        inputValue: Double,
        useGrouping: Boolean,
        displayCents: DisplayCents,
        useCentsOnlyFormatWhenValueLessThanOne: Boolean,
        roundingMode: RoundingMode?,
    ): String =
        format(
            inputValue = inputValue,
            useGrouping = useGrouping,
            displayCents = displayCents,
            useCentsOnlyFormatWhenValueLessThanOne = useCentsOnlyFormatWhenValueLessThanOne,
            useCentsOnlyCharacter = 'c',
            roundingMode = roundingMode
        )

    /**
     * @param inputValue number to be formatted
     * @param useGrouping whether to use commas for thousand separators in numbers of 4 or more numerals, eg. 1000 -> 1,000
     * @param displayCents when to show cents in the value, see [DisplayCents] options
     * @param useCentsOnlyFormatWhenValueLessThanOne if true then a amount less than one will be
     * stated in cents. e.g. useCentsOnlyFormatWhenValueLessThanOne -> 10c, else will return $0.10
     * @param useCentsOnlyCharacter character to be used in place of $ when useCentsOnlyFormatWhenValueLessThanOne is true
     *
     * @return formatted value
     */
    @JvmStatic
    fun format(
        inputValue: Double,
        useGrouping: Boolean = true,
        displayCents: DisplayCents = DisplayCents.VALUE_BELOW_1000,
        useCentsOnlyFormatWhenValueLessThanOne: Boolean = true,
        roundingMode: RoundingMode? = null,
        useCentsOnlyCharacter: Char = 'c',
    ): String {
        // The absolute value is used so that amounts between -1 and 1 also use the cents-only
        // format.
        val absValue = abs(inputValue)
        if (useCentsOnlyFormatWhenValueLessThanOne && absValue < 1) {
            // With no integer digits, the two fraction digits become the cents. For 0.14 the
            // pattern gives ".14c" and removing the dot yields "14c". The rounding mode is not
            // applied in this branch.
            return DecimalFormat("00" + useCentsOnlyCharacter).apply {
                maximumIntegerDigits = 0
                minimumFractionDigits = 2
            }.format(inputValue).replace(".", "")
        }

        return NumberFormat.getCurrencyInstance(Locale("en", "NZ")).apply {
            if (displayCents == DisplayCents.ALWAYS) {
                minimumFractionDigits = 2
            } else if (displayCents == DisplayCents.VALUE_BELOW_1000 && inputValue < 1000) {
                minimumFractionDigits = 2
            } else {
                // Dropping cents rounds to whole dollars using the format's default rounding
                // unless a rounding mode is given. For example, HALF_UP turns 2.5 into $3.
                maximumFractionDigits = 0
            }

            isGroupingUsed = useGrouping

            // A null rounding mode keeps the format's default.
            roundingMode?.let {
                this.roundingMode = it
            }
        }.format(inputValue)
    }
}
