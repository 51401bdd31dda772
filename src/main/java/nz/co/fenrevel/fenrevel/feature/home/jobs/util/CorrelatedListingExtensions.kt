/*
 * Converts a CorrelatedListing into a Listing by looking up the region and district names through
 * the localities manager and then copying fields across. Each lookup blocks on the first emission
 * of its stream, so the conversion blocks the calling thread until the names arrive.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.util

import com.hadisatrio.optional.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.wrapper.model.Branding
import nz.co.fenrevel.wrapper.model.CorrelatedListing
import nz.co.fenrevel.wrapper.model.Listing
import java.util.Date

@Instrumented
object CorrelatedListingExtensions {

    /**
     * Convert correlatedListing to a listing
     */
    fun CorrelatedListing.toListing(jobsProfileLocalitiesManager: JobsProfileLocalitiesManagerApi): Listing {
        // blockingFirst throws if the stream completes without emitting, so an unresolvable region
        // fails the whole conversion.
        val regionName = jobsProfileLocalitiesManager.getRegionNameById(this.regionId).blockingFirst().get()
        // A district id of 0 means no district, so the lookup is skipped and the district name is
        // left blank.
        val districtName: String = if (this.districtId != 0) {
            jobsProfileLocalitiesManager.getDistrictNameById(this.regionId, this.districtId).blockingFirst().get()
        } else {
            ""
        }
        return with(this) {
            val branding = Branding(logo = this@toListing.imageHref)
            // Inside apply, a bare this refers to the new Listing, whose fields share names like
            // title and regionId, so the source is named with this@toListing.
            Listing().apply {
                this.listingId = this@toListing.id
                this.title = this@toListing.title
                this.body = this@toListing.description
                // The category is the same fixed string for every converted listing, whatever the
                // source.
                this.category = "5000-"
                this.regionId = this@toListing.regionId.toString()
                this.district = districtName
                this.region = regionName
                this.setIsOnWatchList(this@toListing.isWatchlisted)
                this.pictureHref = this@toListing.imageHref
                this.branding = branding
                // End date and as-at are both stamped with the time of conversion rather than
                // copied from the source.
                this.endDate = Date()
                this.startDate = this@toListing.startDate
                this.asAt = Date()
                this.company = this@toListing.company
                this.setIsFeatured(this@toListing.isFeatured)
            }
        }
    }
}
