package nz.co.fenrevel.search.api.navigation

import android.app.Activity
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SearchNavigator {

    /**
     * Go to a listing (used by search fragment when the user taps on a search result item).
     * @param context: the activity context
     * @param listingId: the id of the listing you want to view
     * @param selectedCommuteInfo: Selected commuteInfo string
     */
    fun navigateToListing(context: Activity, listingId: String, selectedCommuteInfo: String? = null)

    /**
     * Go to a store (used by search fragment when a user taps on an item offered by a store)
     * @param context: the activity context
     * @param storePath: the path of the store you want to view
     */
    fun navigateToStore(context: Activity, storePath: String)
}
