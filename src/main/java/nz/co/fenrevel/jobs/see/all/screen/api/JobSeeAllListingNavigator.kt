/*
 * Contract for opening a listing's detail screen from an activity, with an optional search query
 * ID.
 */
package nz.co.fenrevel.jobs.see.all.screen.api

import android.app.Activity
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface JobSeeAllListingNavigator {
    fun launchLDP(activity: Activity, listingId: String, searchQueryId: String?)
}
