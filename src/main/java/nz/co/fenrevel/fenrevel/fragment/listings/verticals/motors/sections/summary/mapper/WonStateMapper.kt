/*
 * Builds the WonState for a won listing from its first sale entry, producing the summary text,
 * payment flags, delivery message and seller details. Payment is classed as verified, or as
 * exactly one of three unverified states, using the sale's payment status, the instant-payment
 * check and the open isPaymentMarkedAsComplete lookup. The suppressComplementaryListings flag both
 * hides seller details and drops the payment instructions.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper

import android.content.Context

import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.MemberSectionMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.paymentMethod
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.WonState
import nz.co.fenrevel.fenrevel.manager.ListingManager
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.Listing

open class WonStateMapper(private val appContext: Context) {
    open fun Listing.map(): WonState {
        val giftDelivery: Boolean = isGift

        // Only the first sale is read. With null or empty sales, purchase is null: payment is
        // unverified, the delivery message is null unless the item is a gift, and the delivery and
        // feedback flags are false.
        val purchase = sales?.firstOrNull()
        val isPaymentComplete = purchase?.purchaseId?.let { isPaymentMarkedAsComplete(it) } ?: false

        val saleDate = purchase?.soldDate?.let {
            DateFormatter.format(it, "EEE d MMMM, h:mma")
        }
        // Payment counts as verified only when a purchase exists, payment has been received and it
        // is not pending.
        val paymentVerified = purchase != null && purchase.hasPaymentBeenReceived() && !purchase.isPaymentPending()

        val successSummaryTitle = appContext.getString(R.string.title_won_summary_congratulations)

        // Stays empty when there is no sold date.
        var successSummarySubtitle = ""
        saleDate?.let {
            successSummarySubtitle = appContext.getString(R.string.won_summary_subtitle, it)
        }

        val hasIs24Purchase = ListingUtil.hasInstantPaymentMethod(this)

        // When payment is unverified, exactly one of these three flags is true. Instant payment
        // takes priority, then the marked-complete state, otherwise a payment is still due. When
        // payment is verified, all three are false and paymentMethod is set instead.
        val paymentReviewStatusProcessing =
                !paymentVerified && hasIs24Purchase

        val paymentVerifiedStatusNotRequired =
                !paymentVerified && !hasIs24Purchase && isPaymentComplete

        val paymentVerifiedStatesReviewNotComplete =
                !paymentVerified && !hasIs24Purchase && !isPaymentComplete

        val paymentReceivedEstimate = if (paymentVerified && purchase != null) purchase.paymentMethod else null

        // Precedence runs gift, then details sent, then shippingType 2. Any other case leaves
        // successDeliveryMessage null.
        val deliveryAddress: String? = when {
            giftDelivery -> appContext.getString(R.string.gift_delivery)
            purchase?.deliveryDetailsSent() == true -> appContext.getString(R.string.delivery_details_sent)
            purchase?.shippingType == 2 ->
                appContext.getString(R.string.you_have_arranged_pickup)
            else -> null
        }

        val deliveryPickupActionRequired = purchase?.deliveryDetailsSent() ?: false

        val feedbackForSeller = purchase?.hasBuyerPlacedFeedback() ?: false

        val showShopWithConfidence = !suppressComplementaryListings

        // Seller
        val sellerName = member?.nickname
        val sellerMail = member?.email
        // The second argument is true only for a member who is not new and has at least one
        // feedback. A null member gives null sellerFeedbackData.
        val sellerUiData = member?.let {
            FeedbackUiData(it.memberFeedbackPercentage,
                    !with(MemberSectionMapper) { it.isNewUser() } && it.feedbackCount > 0,
                    it.isAuthenticated, it.feedbackCount, with(MemberSectionMapper) { it.isNewUser() })
        }
        val sellerNote = if (suppressComplementaryListings) null else purchase?.paymentInstructions

        return WonState(
            header = successSummaryTitle,
            subTitle = successSummarySubtitle,
            paymentMethod = paymentReceivedEstimate,
            hasInstantPayment = paymentReviewStatusProcessing,
            isPaymentMarkedComplete = paymentVerifiedStatusNotRequired,
            shouldMakePayment = paymentVerifiedStatesReviewNotComplete,
            successDeliveryMessage = deliveryAddress,
            isDeliveryDetailsSent = deliveryPickupActionRequired,
            isBuyerFeedbackPlaced = feedbackForSeller,
            showSellerDetails = showShopWithConfidence,
            sellerNickName = sellerName,
            sellerEmail = sellerMail,
            sellerFeedbackData = sellerUiData,
            paymentInstructions = sellerNote
        )
    }

    /**
     * Open wrapper around ListingManager that supplies appContext. It is called only when the
     * purchase has an id.
     */
    open fun isPaymentMarkedAsComplete(purchaseId: String): Boolean =
        ListingManager.isListingPaymentMarkedAsComplete(purchaseId, appContext)
}
