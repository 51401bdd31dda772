/*
 * Parses listing availability dates written as day/month/year with slashes. It turns them into
 * either a count of days from a given start of day or a reformatted string. Both public methods go
 * through tryParse, which turns any parse failure into null, so callers get null rather than an
 * exception.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

import timber.log.Timber

class AvailableDateFormatter(
    private val datePatterns: List<String> = DEFAULT_DATE_PATTERNS
) {

    /**
     * Returns the whole days from startOfDay to midnight of the parsed date in Pacific/Auckland,
     * kept only when 0 to 7. A date two days ahead gives 2, while eight days ahead or any earlier
     * day gives null, as does a null date.
     */
    fun daysUntilAvailable(date: String?, startOfDay: ZonedDateTime): Int? {
        return try {
            date?.let {
                val availableDate = tryParse(it, determineDateFormatter(it))?.atStartOfDay()
                val newZealandDate =
                    availableDate?.atZone(ZoneId.of("Pacific/Auckland"))
                ChronoUnit.DAYS.between(startOfDay, newZealandDate)
                    .takeIf { it in 0 until 8 }
                    ?.toInt()
            }
        } catch (e: IllegalArgumentException) {
            // Reached when no pattern matches the input. The error is logged and the method
            // returns null.
            Timber.e(e)
            null
        }
    }

    /**
     * Reads a day, an English short month name and a year separated by spaces, then rewrites the
     * date with the first default slash pattern. It ignores the patterns given to the constructor,
     * and input that does not parse gives null.
     */
    fun formatDateFromAvailableAttribute(dateString: String): String? {
        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
        val dt = tryParse(dateString, formatter)
        return dt?.format(DateTimeFormatter.ofPattern(DEFAULT_DATE_PATTERNS.first()))
    }

    /**
     * Patterns are tried in list order and the first that parses wins, so the order decides how
     * ambiguous input is read. No match throws, which daysUntilAvailable catches.
     */
    private fun determineDateFormatter(date: String): DateTimeFormatter =
        datePatterns.map { DateTimeFormatter.ofPattern(it) }
            .firstOrNull { formatter ->
                tryParse(date, formatter) != null
            } ?: throw IllegalArgumentException("Unknown date format: $date")

    private fun tryParse(date: String, formatter: DateTimeFormatter): LocalDate? {
        return try {
            LocalDate.parse(date, formatter)
        } catch (exception: Exception) {
            null
        }
    }

    companion object {
        private val DEFAULT_DATE_PATTERNS = listOf(
            "dd/MM/yyyy",
            "d/MM/yyyy",
            "d/M/yyyy",
            "dd/M/yyyy",
        )
    }
}
