/*
 * Sealed set of navigation requests from seller actions; seven of nine cases carry only a
 * listingId, and an exhaustive when must cover all nine.
 */
package nz.co.fenrevel.koru.listingdetails.events

sealed interface SellerActionsNavigationEvent : NavigationEvent {
    data class Comment(val listingId: String) : SellerActionsNavigationEvent

    data class Edit(val listingId: String) : SellerActionsNavigationEvent

    data class Delete(val listingId: String) : SellerActionsNavigationEvent

    data class Relist(val listingId: String) : SellerActionsNavigationEvent

    data class SellSimilar(val listingId: String) : SellerActionsNavigationEvent

    /**
     * Carries a nullable message instead of an id, so consumers must handle null.
     */
    data class QuickRelistError(val message: String?) : SellerActionsNavigationEvent
    data class OpenRelistedItemOnKoru(val listingId: String) : SellerActionsNavigationEvent

    /**
     * Targets a member rather than a listing, keyed by memberId.
     */
    data class Member(val memberId: String) : SellerActionsNavigationEvent

    data class RemoveHighestBid(val listingId: String) : SellerActionsNavigationEvent
}
