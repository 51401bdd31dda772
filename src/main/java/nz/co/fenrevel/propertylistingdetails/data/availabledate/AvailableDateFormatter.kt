package nz.co.fenrevel.propertylistingdetails.data.availabledate

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import timber.log.Timber

/**
 * Formats the available date of a property. This value is populated in human-readable dates with a
 * custom date pattern. This class provides a method to format the date into the dd/MM/yyyy format and
 * also a method to calculate the days until a property is available.
 *
 *  Calculating the days until available will also log if an unexpected date format is ever seen.
 */
class AvailableDateFormatter(
    private val datePatterns: List<String> = DEFAULT_DATE_PATTERNS
) {

    /**
     * 1. Determine the format of the date provided
     * 2. Parse the date using the format determined in step 1, then convert the time to a [ZonedDateTime]
     * 3. Calculate the number of days between [startOfDay] and the parsed date
     * 4. If the number of days is in the range `[0,7]`, return the number of days; otherwise return `null`
     */
    fun daysUntilAvailable(availableFrom: String?, startOfDay: ZonedDateTime): Int? {
        availableFrom ?: return null

        return try {
            val dateFormatter = determineDateFormatter(availableFrom)
            // A null parse leaves availStartDate null, and DAYS.between then throws rather than
            // returning, which is not an IllegalArgumentException.
            val parsedDate = availableFrom.tryParse(dateFormatter)?.atStartOfDay()
            // Calculate the time of the availability start date in Pacific/Auckland time
            val availStartDate = parsedDate?.atZone(ZoneId.of("Pacific/Auckland"))
            // Calculate days until available and ensure it's between 0 and 7 inclusive
            val daysUntil = ChronoUnit.DAYS.between(
                startOfDay,
                availStartDate
            )
            // Only 0 to 7 days inclusive is returned. Past dates and dates more than a week away
            // give null.
            if (daysUntil in 0..<8) {
                daysUntil.toInt()
            } else {
                null
            }
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            null
        }
    }

    /**
     * Patterns are tried in list order and the first that parses wins, for example "5/3/2024"
     * fails "dd/MM/yyyy" and "d/MM/yyyy" but matches "d/M/yyyy".
     */
    private fun determineDateFormatter(dateString: String): DateTimeFormatter {
        val possibleFormats = datePatterns.map { DateTimeFormatter.ofPattern(it) }
        val testDateFormatter = possibleFormats.firstOrNull { dateString.tryParse(it) != null }
        return testDateFormatter
            ?: throw IllegalArgumentException("Unknown date format: $dateString")
    }

    private fun String.tryParse(formatter: DateTimeFormatter): LocalDate? =
        try {
            LocalDate.parse(this, formatter)
        } catch (e: Exception) {
            null
        }

    /**
     * Converts "05 Mar 2024" to "05/03/2024". Input that does not match the English month pattern
     * returns null.
     */
    fun formatDateFromAvailableAttribute(dateString: String): String? {
        val testDateFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
        return dateString.tryParse(testDateFormatter)
            ?.format(DateTimeFormatter.ofPattern(DEFAULT_DATE_PATTERNS.first()))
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
