/*
 * Holds the immutable state of the make-offer screen: offer data, delivery and payment choices,
 * loading flags and an optional likelihood remark. Body properties are computed from the
 * constructor values, so updates go through copy, which recomputes them.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Locale
import nz.co.fenrevel.feature.koru.purchase.makeoffer.view.PaymentViewData
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent

@Instrumented
data class MakeOfferUiState(
    val newOfferData: NewOfferData? = null,
    val buyNowPrice: Double? = 0.0,
    val offeredPrice: Double? = null,
    val shippingOptions: List<DeliveryOption> = emptyList(),
    val selectedShippingOption: DeliveryOption? = null,
    val paymentOptionsViewData: List<PaymentViewData> = emptyList(),
    val selectedPaymentOptionId: String? = null,
    val selectedDeliveryAddress: DeliveryAddressData? = null,
    val errorMessage: String? = null,
    val isLoading: Boolean = true,
    val isUpdating: Boolean = false,
    val isDebouncing: Boolean = false,
    val deliveryInstructions: String? = null,
    val phoneNumber: String? = null,
    val productSummary: ProductSummary? = null,
    val encourageBetterOfferRemark: EncourageBetterOfferRemark? = null,
    val learnMoreDataToShow: LearnMoreComponent? = null,
) {

    @Instrumented
    data class EncourageBetterOfferRemark(
        val statusMessage: String,
        val probability: OfferProbability
    ) {
        @Instrumented
        enum class OfferProbability {
            LIKELY, UNLIKELY, DEFAULT
        }
    }

    /**
     * A null offered price counts as 0.0, so this stays false until the price exceeds 0.5 and both
     * a shipping and a payment option are selected.
     */
    val isMakeOfferButtonEnabled =
        (offeredPrice ?: 0.0) > 0.5 && selectedShippingOption != null && selectedPaymentOptionId != null

    val isDeliveryAddressAvailable = selectedShippingOption is DeliveryOption.Shipment

    /**
     * Gives -1 when nothing is selected or the selection is not in the list.
     */
    val selectedShippingOptionIndex = shippingOptions.indexOf(selectedShippingOption)

    /**
     * Gives -1 when no option's id matches.
     */
    val selectedPaymentOptionIndex =
        paymentOptionsViewData.indexOfFirst { it.id == selectedPaymentOptionId }

    /**
     * Falls back to the suggested price, then 0.0; Locale.ROOT keeps a dot separator, so 12.5
     * becomes "12.50".
     */
    val formattedSuggestedPrice = "%.2f".format(Locale.ROOT, offeredPrice ?: newOfferData?.suggestedPrice ?: 0.0)

    val isEncourageBetterOfferVisible = encourageBetterOfferRemark != null
}
