/*
 * Models a listing's closing date-time, measured from a start date with a default duration and an
 * optional list of allowed durations. The upper limit comes from the largest allowed duration, and
 * picked dates or millis are clamped to it through the getMaxTime and getMaxPossibleDate helpers.
 * Read-only properties compare the selection with the default closing date to decide whether an
 * explicit end date must be sent instead of a duration. The state travels between components by
 * parcelling, and the read order must match the write order.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import nz.co.fenrevel.wrapper.model.listing.Duration

@Instrumented
data class ListingClosingDate(
    private val defaultDuration: Duration = Duration.SEVEN,
    private val allowedDurations: List<Duration>? = null,
    val listingStartDate: LocalDateTime = LocalDateTime.now(ZoneId.systemDefault()),
    val selectedClosingDate: LocalDateTime = listingStartDate.plusDays(defaultDuration.value.toLong())
) : Parcelable {

    /**
     * Fixed at construction from the default duration, so it stays the same even when
     * selectedClosingDate differs.
     */
    private val defaultClosingDate = listingStartDate.plusDays(defaultDuration.value.toLong())

    /**
     * Takes the year, month and day from the picked millis and keeps the current hour and minute.
     * If that lands on the last allowed day later than the limit's time, it is clamped: for a
     * 17:00 limit, a selection at 19:30 becomes 17:00.
     */
    fun getSelectedClosingDate(selectedTimeInMillis: Long): LocalDateTime {
        val customTime = Instant.ofEpochMilli(selectedTimeInMillis).atZone(ZoneId.systemDefault()).toLocalDateTime()
        val selectedClosingDate = selectedClosingDate.withYear(customTime.year).withMonth(customTime.monthValue)
            .withDayOfMonth(customTime.dayOfMonth)
        return selectedClosingDate.getMaxTime()?.takeIf { selectedClosingDate.isAfter(it) }
            ?.let { selectedClosingDate.getClosingTime(it.hour, it.minute) }
            ?: selectedClosingDate
    }

    val maxTimePossible: LocalDateTime?
        get() = selectedClosingDate.getMaxTime()

    /**
     * Returns the latest possible date only when the receiver falls on the same day of year;
     * otherwise it returns null, so no time limit applies.
     */
    fun LocalDateTime.getMaxTime(): LocalDateTime? {
        return takeIf { get(ChronoField.DAY_OF_YEAR) == getMaxPossibleDate().get(ChronoField.DAY_OF_YEAR) }
            ?.let { getMaxPossibleDate() }
    }

    fun getClosingTime(hourOfDay: Int, minute: Int): LocalDateTime {
        return selectedClosingDate.getClosingTime(hourOfDay, minute)
    }

    fun LocalDateTime.getClosingTime(hourOfDay: Int, minute: Int): LocalDateTime {
        return withHour(hourOfDay).withMinute(minute)
    }

    /**
     * A null argument falls back to the default closing date. Any value past the latest possible
     * instant is replaced by that instant.
     */
    fun getSuggestedClosingDate(dateInMillis: Long?): LocalDateTime {
        val maxPossibleDate = getMaxPossibleDate()
        val maxPossibleDateMillis = maxPossibleDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val selectedDateInMillis =
            dateInMillis ?: defaultClosingDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

        if (selectedDateInMillis > maxPossibleDateMillis) {
            return maxPossibleDate
        }

        return Instant.ofEpochMilli(selectedDateInMillis).atZone(ZoneId.systemDefault()).toLocalDateTime()
    }

    val closingTimeInMillis: Long
        get() = selectedClosingDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    val resetClosingDate: LocalDateTime
        get() = listingStartDate.plusDays(defaultDuration.value.toLong())

    /**
     * Counts whole 24-hour periods, so a start at 10:00 and a close seven days later at 09:00
     * gives 6.
     */
    val listingLength: Int
        get() = ChronoUnit.DAYS.between(listingStartDate, selectedClosingDate).toInt()

    private val isListingLengthAllowedDuration: Boolean
        get() {
            val length = listingLength
            // A null allowed list makes every length count as disallowed.
            return allowedDurations?.any { it.value == length } ?: false
        }

    /**
     * True when the length is not an allowed duration or the time of day differs from the default
     * closing time.
     */
    fun shouldUseEndDateForDuration(): Boolean {
        return !isListingLengthAllowedDuration || isClosingTimeCustomised
    }

    val isClosingTimeCustomised: Boolean
        get() = selectedClosingDate.hour != defaultClosingDate.hour ||
            selectedClosingDate.minute != defaultClosingDate.minute

    val isClosingDateCustomised: Boolean
        get() = selectedClosingDate.year != defaultClosingDate.year ||
            selectedClosingDate.dayOfYear != defaultClosingDate.dayOfYear

    /**
     * Uses the largest allowed duration by Duration's own ordering, or 10 days when the list is
     * null or empty. For example, a start of 1 March 10:00 with a maximum of 10 gives 11 March
     * 10:00.
     */
    private fun getMaxPossibleDate(): LocalDateTime {
        val maxPossibleDuration = allowedDurations?.maxOrNull()

        return listingStartDate.plusDays((maxPossibleDuration?.value ?: 10).toLong())
    }

    val selectableDateRange: Pair<Long, Long>
        get() {
            val maxPossibleDate = getMaxPossibleDate()
            // The lower bound is the current time, not listingStartDate.
            return System.currentTimeMillis() to maxPossibleDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }

    /**
     * The default duration, allowed durations, start date and closing instant are parcelled.
     */
    constructor(parcel: Parcel) : this(
        Duration.valueOf(parcel.readInt()),
        readDurations(parcel),
        Instant.ofEpochMilli(parcel.readLong()).atZone(ZoneId.systemDefault()).toLocalDateTime(),
        Instant.ofEpochMilli(parcel.readLong()).atZone(ZoneId.systemDefault()).toLocalDateTime()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(defaultDuration.value)
        // A size of -1 stands for a null list, which readDurations turns back into null. Each
        // value is read back in the same order as it is written here.
        dest.writeInt(allowedDurations?.size ?: -1)
        allowedDurations?.forEach { dest.writeInt(it.value) }
        // Dates are stored as epoch millis in the system zone, so anything finer than a
        // millisecond is lost.
        dest.writeLong(listingStartDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        dest.writeLong(selectedClosingDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
    }

    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    companion object CREATOR : Parcelable.Creator<ListingClosingDate> {
        override fun createFromParcel(parcel: Parcel): ListingClosingDate {
            return ListingClosingDate(parcel)
        }

        override fun newArray(size: Int): Array<ListingClosingDate?> {
            return arrayOfNulls(size)
        }

        private fun readDurations(parcel: Parcel): List<Duration>? {
            val size = parcel.readInt()
            return if (size < 0) null else List(size) { Duration.valueOf(parcel.readInt()) }
        }

        fun create(
            savedDate: LocalDateTime?,
            savedDuration: Duration,
            listingCreationDate: LocalDateTime?
        ): ListingClosingDate {
            // END_DATE uses the saved date as it stands. Other durations count from the creation
            // date, and when that value is missing the current time is used. The default duration
            // and the null allowed list are left as they are.
            val closingDate = when {
                savedDuration == Duration.END_DATE -> savedDate
                else -> listingCreationDate?.plusDays(savedDuration.value.toLong())
            } ?: LocalDateTime.now(ZoneId.systemDefault())
            return ListingClosingDate(
                selectedClosingDate = closingDate,
                listingStartDate = listingCreationDate ?: LocalDateTime.now(ZoneId.systemDefault())
            )
        }
    }
}
