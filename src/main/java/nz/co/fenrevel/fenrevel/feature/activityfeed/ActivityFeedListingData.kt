/*
 * Holds a listing for the activity feed, the action used to retrieve it, and related ids. The
 * private retrieval id still counts in equality, hashing, copy and toString.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.RetrieveListingAction
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
data class ActivityFeedListingData(
        val listing: Listing?,
        val retrieveListingAction: RetrieveListingAction,
        private val retrieveListingId: String?,
        val retrieveListingPurchaseId: String?,
        val sessionMemberId: String?,
        val isInternational: Boolean?)
