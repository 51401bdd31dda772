/*
 * Groups the header, price summary, payment, afterpay, shipping and delivery address view states
 * with the submit, fee, price and offer fields into one immutable value that describes the whole
 * screen.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.buyer.fee.api.LearnMore
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.AfterpayViewState

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor field, including
 * the private isAuctionAvailable and offerAmount, which code outside the class cannot read; only
 * paymentViewState among the section states may be null.
 */
@Instrumented
data class BuyingViewState(
        val headerViewState: BuyingHeaderViewState,
        val priceSummaryViewState: PriceSummaryViewState,
        val paymentViewState: PaymentViewState?,
        val afterpayViewState: AfterpayViewState,
        val shippingViewState: ShippingViewState,
        val deliveryAddressViewState: DeliveryAddressViewState,
        val isBuyerProtected: Boolean,
        val isPingSelected: Boolean,
        val submitText: String,
        val isSubmitEnabled: Boolean,
        private val isAuctionAvailable: Boolean,
        val isMarketplaceListing: Boolean,
        val suggestedOfferPrice: Int?,
        val buyNowPrice: Double?,
        val isBuyerFeeGreaterThanZero: Boolean,
        val noPaymentMethodSelected: Boolean,
        val buyerFeeLearnMore: LearnMore?,
        private val offerAmount: Double?
)
