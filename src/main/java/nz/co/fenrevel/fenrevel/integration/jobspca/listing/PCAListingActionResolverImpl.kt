/*
 * Lets the PCA jobs feature open a listing without depending on the app's screens directly, by
 * handing the calling activity and the listing ID to ListingFragment.start.
 */
package nz.co.fenrevel.fenrevel.integration.jobspca.listing

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.pca.di.PCAListingActionResolver
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment

@Instrumented
class PCAListingActionResolverImpl: PCAListingActionResolver {
    override fun openListing(activity: Activity, listingId: String) {
        ListingFragment.start(activity, listingId)
    }
}
