/*
 * Holds refund flags and eligible listing ids, answering visibility for each listing.
 */
package nz.co.fenrevel.koru.listingdetails.model

data class AutoSuccessFeeRefundMetadata(
    private val isAllowed: Boolean,
    private val isValid: Boolean,
    private val eligibleListingIds: List<String>
) {
    fun isVisible(listingId: String): Boolean {
        // An empty eligibleListingIds list makes every listing invisible.
        return isValid && isAllowed && eligibleListingIds.contains(listingId)
    }
}
