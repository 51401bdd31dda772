/*
 * Declares what a shared listing view model needs from its host: two feature flags, a result
 * resolver, a login request code, R18-category preference access that suspends, and web-based
 * report-listing settings.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.propertylistingdetails.viewmodel.ListingActivityResultResolver

@Instrumented
interface SharedListingViewModelConfiguration {
    val enableKoruLdpRedirect: Boolean
    val useJobsSpecificLdp: Boolean
    val activityResultResolver: ListingActivityResultResolver
    val requestCodeLoginReportListing: Int

    /**
     * Suspends, so it must be called from a coroutine or another suspending function.
     */
    suspend fun wantsToSeeR18Categories(): Boolean
    suspend fun setWantsToSeeR18Categories(value: Boolean)
    fun isWebBasedReportListingEnabled(): Boolean
    fun webBasedReportListingUrl(listingId: String): String
}
