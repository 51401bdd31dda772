/*
 * Pairs each notice period option with a week count and a display string resource; the placeholder
 * entry has neither. Looking up a week count returns the first entry with that count and falls
 * back to the placeholder.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.data

import androidx.annotation.StringRes
import nz.co.fenrevel.jobs.profile.R

/**
 * Represents a notice period that the user can give to their employer.
 */
enum class NoticePeriod(
    val weeksNotice: Int?,
    @StringRes val resourceId: Int?
) {
    PleaseSelectNoticePeriod(
        weeksNotice = null,
        resourceId = null
    ),
    AvailableNow(
        weeksNotice = 0,
        resourceId = R.string.available_now
    ),
    OneWeek(
        weeksNotice = 1,
        resourceId = R.string.one_week
    ),
    TwoWeeks(
        weeksNotice = 2,
        resourceId = R.string.two_weeks
    ),
    FourWeeks(
        weeksNotice = 4,
        resourceId = R.string.four_weeks
    ),
    EightWeeks(
        weeksNotice = 8,
        resourceId = R.string.eight_weeks
    );

    companion object {
        /**
         * A null count matches the placeholder's own null, and a count with no entry, such as 3,
         * also ends at PleaseSelectNoticePeriod.
         */
        fun fromWeeksNotice(weeksNotice: Int?): NoticePeriod {
            return values().firstOrNull {
                it.weeksNotice == weeksNotice
            } ?: PleaseSelectNoticePeriod
        }
    }
}
