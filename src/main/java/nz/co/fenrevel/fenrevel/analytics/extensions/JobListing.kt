/*
 * Converts a JobListing into the wrapper Listing model so job adverts can be sent to analytics as
 * Listings, copying id, category, title, region, district, subtitle and seller.
 */
package nz.co.fenrevel.fenrevel.analytics.extensions

import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingAttribute

fun JobListing.toAnalyticsListing(): Listing {
    return Listing().apply {
        listingId = this@toAnalyticsListing.listingId
        category = this@toAnalyticsListing.category
        title = this@toAnalyticsListing.title
        region = this@toAnalyticsListing.region
        district = this@toAnalyticsListing.district
        subtitle = this@toAnalyticsListing.subTitle
        // Job type and company have no Listing field of their own, so they travel as attributes
        // named "type" and "company".
        attributes = listOf(ListingAttribute().apply {
                                name = "type"
                                value = this@toAnalyticsListing.jobType },
                            ListingAttribute().apply {
                                name = "company"
                                value = this@toAnalyticsListing.company
                            })
        seller = this@toAnalyticsListing.seller
    }
}
