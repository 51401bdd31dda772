/*
 * Supplies the jobs "see all" navigator, whose launchLDP opens a listing through
 * ListingFragment.start with the listing id, the optional search query id and null as its last
 * argument.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.see.all.screen.api.JobSeeAllListingNavigator
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment

@Instrumented
class JobsListingDetailModule {

    fun provideJobSeeAllListingNavigator(): JobSeeAllListingNavigator =
        object : JobSeeAllListingNavigator {
            override fun launchLDP(activity: Activity, listingId: String, searchQueryId: String?) {
                ListingFragment.start(
                    activity,
                    listingId,
                    searchQueryId,
                    null
                )
            }
        }
}
