/*
 * Holds, as one immutable value, what a won-item summary section displays: title, sold and end
 * times, payment and delivery state, prices, seller details and identifiers. A companion instance
 * fills it with fixed sample values, so the section can be built without live data.
 */
package nz.co.fenrevel.summary.won

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.common.models.price.PriceSummary
import nz.co.fenrevel.koru.common.ui.components.price.preview.PriceSummaryPreviewParameterProvider
import nz.co.fenrevel.torvinex.paymentoptions.PaymentOptions
import nz.co.fenrevel.summary.sold.DeliveryDetails
import nz.co.fenrevel.summary.sold.PaymentMethod

/**
 * Parameters with defaults may be left out. The rest, including title, the three prices, seller
 * name, seller payment options, reference and trade item id, must be supplied. For
 * hasInstantPaymentMethod and isPaymentMarkedComplete, null is a third value apart from true and
 * false. imageUrl defaults to an empty string rather than null. The class does not tie totalPrice
 * to basePrice and shippingPrice; the sample keeps 120.0 + 0.0 = 120.0.
 */
@Instrumented
data class WonSummarySectionUiData(
    val soldDateTime: Instant?,
    val endDateTime: Instant?,
    val title: String,
    val paymentStatus: PaymentStatus = PaymentStatus.UNKNOWN,
    val deliveryStatus: DeliveryStatus = DeliveryStatus.Incomplete,
    val deliveryDetails: DeliveryDetails? = null,
    val isDeliveryDetailsLoading: Boolean = false,
    val shippingMethod: String?,
    val paymentMethod: PaymentMethod? = PaymentMethod.UNKNOWN,
    val hasInstantPaymentMethod: Boolean? = null,
    val isPaymentMarkedComplete: Boolean? = null,
    val isFeedbackOptionVisible: Boolean = false,
    val purchaseId: Int? = null,
    val priceSummary: PriceSummary? = null,
    val basePrice: Double,
    val shippingPrice: Double,
    val totalPrice: Double,
    val sellerUserName: String,
    val sellerEmail: String? = null,
    val sellerPaymentOptions: List<PaymentOptions>,
    val isBuyerFeedbackPlaced: Boolean?,
    val reference: String,
    val tradeItemModelId: String,
    val imageUrl: String? = "",
) {
    companion object {
        /**
         * Built once, when the companion is first accessed. soldDateTime and endDateTime therefore
         * hold that moment's Instant.now() and stay fixed on later reads. purchaseId,
         * isFeedbackOptionVisible and imageUrl are not named here and take their defaults.
         * priceSummary is the first value from the preview provider.
         */
        val test: WonSummarySectionUiData =
            WonSummarySectionUiData(
                soldDateTime = Instant.now(),
                endDateTime = Instant.now(),
                title = "",
                shippingMethod = "Pickup",
                paymentMethod = PaymentMethod.PING,
                hasInstantPaymentMethod = null,
                isPaymentMarkedComplete = null,
                sellerUserName = "Buyer 1",
                sellerEmail = "buyer-1@mail.example",
                sellerPaymentOptions = listOf(PaymentOptions.Ping),
                isBuyerFeedbackPlaced = false,
                reference = "12345",
                tradeItemModelId = "b9fdbe9e-4ec8-4715-81b1-2f98b9332525",
                basePrice = 120.0,
                shippingPrice = 0.0,
                totalPrice = 120.0,
                priceSummary = PriceSummaryPreviewParameterProvider().values.first(),
                paymentStatus = PaymentStatus.PAID,
                deliveryStatus = DeliveryStatus.Incomplete,
                deliveryDetails =
                    DeliveryDetails(
                        address = "Level 1, 1 Sample Street,\nSample Suburb\n" + "Sample City, 0000",
                        name = "Buyer 1",
                        phoneNumber = "0210000000",
                        deliveryInstructions = "Leave at the reception",
                    ),
                isDeliveryDetailsLoading = false,
            )
    }
}
