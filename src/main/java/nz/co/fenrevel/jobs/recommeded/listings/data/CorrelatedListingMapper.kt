/*
 * Maps a CorrelatedListing to a RecommendedJob. Most fields are copied across, and the listing's
 * start date becomes a day count measured against the current time.
 */
package nz.co.fenrevel.jobs.recommeded.listings.data

import java.util.Date
import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJob
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.wrapper.model.CorrelatedListing

/**
 * A null location becomes an empty string. The result of calculateDaysBetweenDates from startDate
 * to now fills both daysSinceListed, as a Long, and listedDateDescription.
 */
fun CorrelatedListing.toRecommendedJob(): RecommendedJob {
    // listedDateDescription holds the day count as text rather than a date.
    return RecommendedJob(
        id = this.id,
        title = this.title,
        description = this.description,
        categoryId = this.categoryId,
        isWatchlisted = this.isWatchlisted,
        location = this.location.orEmpty(),
        company = this.company,
        logoUrl = this.imageHref,
        listedDateDescription = DateUtil.calculateDaysBetweenDates(this.startDate, Date()).toString(),
        daysSinceListed = DateUtil.calculateDaysBetweenDates(this.startDate, Date()).toLong(),
    )
}
