/*
 * Bundles the inputs for one listing request: the listing id, origin flag, query and purchase ids,
 * flags for screens to open, and selection strings. Its var fields can change after construction,
 * but its val fields cannot.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ListingRequestDetails(
    var listingId: String,
    
    val isFromSell: Boolean,
    
    val searchQueryId: String?,
    
    var summaryType: Int,
    
    var purchaseId: String?,
    
    var showQuickListEditSnackbar: Boolean,
    
    var openQAScreen: Boolean,
    
    var openPlaceBid: Boolean,
    
    var openByNow: Boolean,
    
    val selectedPhoto: String?,
    
    val screenAnchor: String?,
    
    val commuteParams: String?,
)
