/*
 * Extension checks for form input: mobile numbers by length after stripping separators, and emails
 * by Android's built-in address pattern.
 */
package nz.co.fenrevel.common.util

import android.util.Patterns
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object InputFieldValidationUtil {
    private const val PATTERN_STRIP_NON_NUMBERS = "[\\(\\)\\s\\-]"
    private const val MINIMUM_MOBILE_LENGTH = 6
    private const val MAXIMUM_MOBILE_LENGTH = 31

    /**
     * After removing parentheses, whitespace and hyphens, accepts 6 to 30 characters; "(021)
     * 555-1234" becomes "0215551234", length 10, valid. A leading + is kept and counted.
     */
    fun String.isValidMobileNumber() = this.replace(PATTERN_STRIP_NON_NUMBERS.toRegex(), "")
        .let {
            MINIMUM_MOBILE_LENGTH <= it.length && it.length < MAXIMUM_MOBILE_LENGTH
        }

    fun String?.isValidEmail() = !this.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
