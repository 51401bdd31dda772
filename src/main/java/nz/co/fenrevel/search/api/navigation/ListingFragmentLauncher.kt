package nz.co.fenrevel.search.api.navigation

import android.app.Activity
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ListingFragmentLauncher {

    /**
     * Create the listing fragment and bundle the expected extras
     * @param activity: the activity used to create the listing fragment
     * @param listingId: the id of the listing you want to view
     * @param searchQueryId: the id of the search query which launches the listing fragment
     */
    fun start(
        activity: Activity,
        listingId: String,
        searchQueryId: String?
    )

    /**
     * Create the full listing fragment and bundle the expected extras
     * @param activity: the activity used to create the listing fragment
     * @param listingId: the id of the listing to view
     * @param purchaseId: the id of the purchase
     * @param searchQueryId: the id of the search query which kicks off the listing fragment
     * @param requestCode: the code used to view listing fragment
     * @param listCategory: the listing category used to view listing fragment
     * @param selectedCommuteInfo: Selected commuteInfo string
     */
    fun start(
        activity: Activity,
        listingId: String,
        purchaseId: String?,
        summaryType: Int,
        searchQueryId: String?,
        listCategory: String?,
        requestCode: Int,
        selectedCommuteInfo: String?
    )

    /**
     * Create the full listing fragment and bundle the expected extras
     * @param activity: the activity used to create the listing fragment
     * @param listingId: the id of the listing to view
     * @param purchaseId: the id of the purchase
     * @param summaryType: the content purchased in the conversation see [SummaryType]
     * @param searchQueryId: the id of the search query which kicks off the listing fragment
     * @param selectedPhoto: the photo that was used from the gallery inside image search.
     */
    fun start(
        activity: Activity,
        listingId: String,
        purchaseId: String?,
        summaryType: Int,
        searchQueryId: String?,
        listCategory: String?,
        selectedPhoto: String?,
        requestCode: Int
    )
}
