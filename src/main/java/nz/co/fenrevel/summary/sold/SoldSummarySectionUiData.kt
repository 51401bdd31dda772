/*
 * Holds the unchanging values a sold-item summary section shows: item, buyer and delivery details,
 * the price breakdown, payment, shipping booking, feedback and refund state, plus flags for which
 * parts are visible. A sample instance in the companion supplies preview and test data.
 */
package nz.co.fenrevel.summary.sold

import nz.co.fenrevel.summary.won.PaymentStatus
import java.time.Instant

/**
 * Callers must pass the fields that have no default: date, buyerUserName, both feedback flags,
 * tradeItemModelId, saleReference, totalPrice, shippingDescription and
 * isFenreVelShippingAvailable. The rest can be omitted. Because this is a data class, equality and
 * copy cover every constructor field, the refunds list included. thumbnailUrl and listingId are
 * nullable but default to empty text rather than null.
 */
data class SoldSummarySectionUiData(
    val title: String = "",
    val thumbnailUrl: String? = "",
    val date: Instant?,
    val listingId: String? = "",
    val buyerUserName: String,
    val buyerEmail: String? = null,
    val isSellerFeedbackPlaced: Boolean?,
    val isBuyerFeedbackPlaced: Boolean?,
    val deliveryDetails: DeliveryDetails? = null,
    val tradeItemModelId: String,
    val saleReference: String,
    val totalPrice: Double,
    val paymentStatus: PaymentStatus = PaymentStatus.UNKNOWN,
    val shippingDescription: String,
    val shippingPrice: Double? = null,
    val paymentMethod: PaymentMethod? = null,
    val basePrice: Double? = null,
    val tax: Double? = null,
    val buySidePromotion: Double? = null,
    val isNextStepVisible: Boolean = true,
    val isFeedbackOptionVisible: Boolean = true,
    val purchaseId: Int? = null,
    val isFenreVelShippingAvailable: Boolean,
    val fenreVelShippingBookingId: Int? = null,
    val fenreVelShippingMessage: String? = null,
    val isAutoSuccessFeeReturnVisible: Boolean = false,
    val hasSuccessFee: Boolean = true,
    val isTradeRefundVisible: Boolean = false,
    val maxRefundableAmount: Double? = null,
    val refundCurrency: String? = null,
    val tradeId: String? = null,
    val refunds: List<Refund> = emptyList(),
) {

    /**
     * The sample is built once, when the companion is first used, so its Instant.now() timestamps
     * stay fixed after that. Its totalPrice of 104.0 equals basePrice 100.0 plus shippingPrice
     * 4.0, with tax and buySidePromotion left null. Its single partial refund of 3.5 is below the
     * maxRefundableAmount of 20.00.
     */
    companion object {
        /** Sample data for previews and tests. */
        val Test = SoldSummarySectionUiData(
            date = Instant.now(),
            buyerUserName = "SampleBuyer",
            buyerEmail = "sample.buyer@mail.example",
            isSellerFeedbackPlaced = false,
            isBuyerFeedbackPlaced = false,
            deliveryDetails = DeliveryDetails(
                "Unit 1, 1 Sample Road,\nSample Suburb\nSample City, 0000",
                "Buyer 1",
                "0200000000",
                "Leave at the reception",
            ),
            tradeItemModelId = "b9fdbe9e-4ec8-4715-81b1-2f98b9332525",
            saleReference = "12345",
            totalPrice = 104.0,
            shippingDescription = "Rural, North Shore",
            shippingPrice = 4.0,
            paymentMethod = PaymentMethod.PING,
            basePrice = 100.0,
            purchaseId = 123,
            isFenreVelShippingAvailable = true,
            fenreVelShippingBookingId = 123,
            fenreVelShippingMessage = "",
            isAutoSuccessFeeReturnVisible = true,
            hasSuccessFee = true,
            isTradeRefundVisible = true,
            maxRefundableAmount = 20.00,
            tradeId = "KP-122",
            refunds = listOf(
                Refund(
                    amount = 3.5,
                    date = Instant.now(),
                    refundType = RefundType.PARTIAL,
                ),
            ),
        )
    }
}
