/*
 * Defines a closed set of event types, one data class per action, each holding only the values
 * that action needs, plus an Uninitialized placeholder. Because the class is sealed, a `when` over
 * SummaryEvents can cover every case without an else branch. Data classes compare by their fields,
 * so two events built from equal values are equal.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.Sale

@Instrumented
sealed class SummaryEvents {
    @Instrumented data class SendEmail(val emailAddress: String, val saleReferenceNum: String, val listingTitle: String) : SummaryEvents()
    @Instrumented data class ViewProfile(val member: Member, val memberType: MemberType) : SummaryEvents()
    @Instrumented data class EditListing(val listing: Listing) : SummaryEvents()
    @Instrumented data class WithdrawListing(val listing: Listing) : SummaryEvents()
    @Instrumented data class Relist(val listing: Listing) : SummaryEvents()
    @Instrumented data class ViewQuestions(val listing: Listing) : SummaryEvents()
    @Instrumented data class MakeFPO(val listing: Listing) : SummaryEvents()
    /**
     * ViewFPO and AcceptFPO hold only a listing id string, while MakeFPO holds the whole Listing.
     */
    @Instrumented data class ViewFPO(val listingId: String) : SummaryEvents()
    @Instrumented data class AcceptFPO(val listingId: String) : SummaryEvents()
    @Instrumented data class SellSimilar(val listing: Listing) : SummaryEvents()
    @Instrumented data class AddComment(val listing: Listing) : SummaryEvents()
    @Instrumented data class ViewReceipt(val listing: Listing, val purchaseId: String) : SummaryEvents()
    @Instrumented data class ViewPaymentInstructions(val listing: Listing, val purchaseId: String) : SummaryEvents()
    @Instrumented data class StartInstantPayment(val listingId: String, val sale: Sale) : SummaryEvents()
    @Instrumented data class ViewRelisted(val relistId: String) : SummaryEvents()
    /**
     * Holds the purchase id together with whether the seller is logged in and the other member's
     * nickname.
     */
    @Instrumented data class PlaceFeedback(
        val purchaseId: String,
        val isSellerLoggedIn: Boolean,
        val otherMemberNickname: String
    ) : SummaryEvents()
    @Instrumented data class ConfirmAddress(val purchaseId: String) : SummaryEvents()
    @Instrumented data class ShowDeliveryDetails(val sale: Sale) : SummaryEvents()
    /**
     * A data object has a single instance, so every Uninitialized compares equal and prints as its
     * name.
     */
    @Instrumented data object Uninitialized : SummaryEvents()
}
