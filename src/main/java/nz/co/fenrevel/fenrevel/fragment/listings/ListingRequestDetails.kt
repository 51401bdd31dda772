/*
 * Groups the values for one listing request; seven of its ten properties are var, so they can
 * change after construction.
 */
package nz.co.fenrevel.fenrevel.fragment.listings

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
    val selectedPhoto: String?
)
