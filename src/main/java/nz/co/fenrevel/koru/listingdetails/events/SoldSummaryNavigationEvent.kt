/*
 * Defines a closed set of NavigationEvent types, each holding the values its handler needs; being
 * sealed, they can be matched exhaustively in a when.
 */
package nz.co.fenrevel.koru.listingdetails.events

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal sealed interface SoldSummaryNavigationEvent : NavigationEvent {

    data class Feedback(
        val koruTradeItemId: String,
        val buyerUserName: String,
        val purchaseId: Int?,
    ) : SoldSummaryNavigationEvent

    data class BookCourier(
        val purchaseId: Int,
    ) : SoldSummaryNavigationEvent

    data class ViewCourierDetails(
        val fenreVelShippingBookingId: Int,
    ) : SoldSummaryNavigationEvent

    data class Member(
        val listingId: String,
    ) : SoldSummaryNavigationEvent

    data class Email(
        val email: String,
        val saleRefNumber: String,
        val listingTitle: String,
    ) : SoldSummaryNavigationEvent

    /**
     * Equality includes the lambda, which compares by reference, so two events for the same
     * listing differ unless they share one callback instance.
     */
    data class AutoSuccessFeeRefund(
        val listingId: String,
        val onSuccess: () -> Unit,
    ) : SoldSummaryNavigationEvent

    data object RefundSuccessFeeLearnMore : SoldSummaryNavigationEvent
}
