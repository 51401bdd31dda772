package nz.co.fenrevel.extensions.listing.jobs

import nz.co.fenrevel.wrapper.model.Listing

/** Listings in the Jobs category tree, 5000. */
private const val JOBS_CATEGORY_PREFIX = "5000-"

/**
 * True for a listing in the Jobs category tree.
 */
val Listing.isJobsListing: Boolean
    get() = category?.startsWith(JOBS_CATEGORY_PREFIX) == true

/**
 * See [isJobsListing].
 */
@JvmName("isJobsListingCheck")
fun Listing.isJobsListing(): Boolean = isJobsListing

/**
 * True when the advertiser's branding has a logo to show.
 */
fun Listing.hasJobsLogo(): Boolean = !branding?.largeWideLogo.isNullOrBlank()
