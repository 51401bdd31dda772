package nz.co.fenrevel.jobs.recommeded.listings.data

import java.util.Date
import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJob
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.wrapper.model.CorrelatedListing

/**
 * Both date fields are computed from the start date against the current time, so the result
 * changes from day to day.
 */
fun CorrelatedListing.toRecommendedJob(): RecommendedJob {
    // startDate holds the day count as text rather than a date.
    return RecommendedJob(
        jobId = this.id,
        title = this.title,
        jobDescription = this.description,
        categoryId = this.categoryId,
        watchlisted = this.isWatchlisted,
        advertisementJobLocation = this.location,
        advertisementJobCompany = this.company,
        imageHref = this.imageHref,
        startDate = DateUtil.calculateDaysBetweenDates(this.startDate, Date()).toString(),
        daysSincePosted = DateUtil.calculateDaysBetweenDates(this.startDate, Date()).toLong(),
    )
}
