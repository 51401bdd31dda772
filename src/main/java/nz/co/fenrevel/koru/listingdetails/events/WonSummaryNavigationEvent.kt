/*
 * Lists the navigation requests raised from a won listing's summary, each case holding only what
 * its destination needs, from a single listing id up to the full set of payment figures.
 */
package nz.co.fenrevel.koru.listingdetails.events

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import java.time.Instant
import nz.co.fenrevel.koru.common.models.price.PriceSummary

/**
 * Sealed, so a when over these events must cover every case.
 */
sealed interface WonSummaryNavigationEvent : NavigationEvent {

    data class Email(
        val email: String,
        val saleRefNumber: String,
        val listingTitle: String,
    ) : WonSummaryNavigationEvent

    data class Member(
        val listingId: String,
    ) : WonSummaryNavigationEvent

    /**
     * purchaseId may be null, while the trade item id and the seller name may not.
     */
    data class Feedback(
        val tradeItemModelId: String,
        val sellerUserName: String,
        val purchaseId: Int?,
    ) : WonSummaryNavigationEvent

    /**
     * The total price is always present, but the end date, image and auction price summary may
     * each be null.
     */
    data class Receipt(
        val endDate: Instant?,
        val totalPrice: Double,
        val imageUrl: String?,
        val winningListingTitle: String,
        val auctionPriceSummary: PriceSummary?,
    ) : WonSummaryNavigationEvent

    /**
     * All three prices are separate Doubles. Nothing here requires totalPrice to equal basePrice
     * plus shippingPrice.
     */
    data class PaymentInstruction(
        val listingId: String,
        val tradeItemModelId: String,
        val reference: String,
        val sellerEmail: String,
        val paymentOptions: String,
        val basePrice: Double,
        val shippingPrice: Double,
        val totalPrice: Double,
    ) : WonSummaryNavigationEvent

    data class InstantPayment(
        val listingId: String,
    ) : WonSummaryNavigationEvent

    data class NativePostPurchase(
        val listingId: String,
    ) : WonSummaryNavigationEvent

    /**
     * This case carries a Compose activity result launcher rather than plain data, and data-class
     * equality compares that launcher.
     */
    data class OnDeliveryAddressChangeClick(
        val addressSelectionResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    ) : WonSummaryNavigationEvent

    data class OnOpenUrl(
        val url: String,
    ) : WonSummaryNavigationEvent
}
