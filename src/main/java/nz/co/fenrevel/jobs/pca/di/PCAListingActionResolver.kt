/*
 * One hook that opens a listing, given its id and an Activity.
 */
package nz.co.fenrevel.jobs.pca.di

import android.app.Activity
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal interface PCAListingActionResolver {
    fun openListing(activity: Activity, listingId: String)
}
