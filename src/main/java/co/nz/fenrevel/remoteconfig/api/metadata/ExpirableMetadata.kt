/*
 * Gives implementers an expiry date with a display string, and builds ExpiryDate values from
 * calendar parts through the companion.
 */
package co.nz.fenrevel.remoteconfig.api.metadata

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.LocalDate
import java.time.Month
import java.time.format.DateTimeFormatter

@Instrumented
interface ExpirableMetadata {
    val expiryDate: ExpiryDate
    val isExpired: Boolean
    val formattedExpiryDate: String
        get() = expiryDate.date.format(DATE_FORMATTER)

    companion object {
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("dd MMM yyyy")
        fun createDate(year: Int, month: Month, day: Int): ExpiryDate {
            // LocalDate.of throws DateTimeException for an impossible day, such as 30 in February.
            val date = LocalDate.of(year, month, day)
            return ExpiryDate.create(date)
        }
    }
}
