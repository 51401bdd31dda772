package nz.co.fenrevel.shared.date

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Callers supply the text and the builder functions, so the formatter itself holds no wording for
 * days, hours or closing.
 */
object DateTimeFormat {

    @Instrumented
    data class DaysClosingTime(
        val formatDaysMessage: (Int) -> String,
        val formatHoursMessage: (Int) -> String,
        val formatMinutesMessage: (Int) -> String
    )

    /**
     * Texts for the closing time of a listing card: closed, under a minute, under an hour, under
     * four hours (hours and minutes) and under a day.
     */
    @Instrumented
    data class ShortClosingTime(
        val closedMessage: String,
        val formatSecondsMessage: (Int) -> String,
        val formatMinutesMessage: (Int) -> String,
        val formatHoursMinutesMessage: (Int, Int) -> String,
        val formatHoursMessage: (Int) -> String
    )

    @Instrumented
    data class Friendly(
        val todayMessage: String,
        val yesterdayMessage: String,
        val formatWeekdayMessage: (String) -> String,
        val formatDateTimeMessage: (String, String) -> String
    )

    /**
     * formatClosingTimeMessage wraps every result except closedMessage. The per-unit builders may
     * return null, which is interpolated into the combined text.
     */
    @Instrumented
    data class LongClosingTime(
        val closedMessage: String,
        val formatClosingTimeMessage: (String?) -> String,
        val formatSecondsMessage: (Int) -> String?,
        val formatMinutesMessage: (Int) -> String?,
        val formatHoursMessage: (Int) -> String?
    )
}
