/*
 * Maps a weeks-of-notice number to a notice-period choice that carries its display string, with a
 * placeholder choice that has neither.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.data

import nz.co.fenrevel.jobs.profile.legacy.R

/**
 * Enumerated grouping of the various notice periods.
 */
enum class NoticePeriod(val weeksNotice: Int?, val resourceId: Int?) {

    PleaseSelectNoticePeriod(null, null),
    AvailableNow(0, R.string.available_now),
    OneWeek(1, R.string.one_week),
    TwoWeeks(2, R.string.two_weeks),
    FourWeeks(4, R.string.four_weeks),
    EightWeeks(8, R.string.eight_weeks);

    companion object {
        fun fromWeeksNotice(weeksNotice: Int?): NoticePeriod {
            values().forEach {
                if (it.weeksNotice == weeksNotice) {
                    return it
                }
            }
            // Any count not listed here, such as 3, ends up at this fallback; a null count has
            // already matched the placeholder inside the loop.
            return PleaseSelectNoticePeriod
        }
    }
}
