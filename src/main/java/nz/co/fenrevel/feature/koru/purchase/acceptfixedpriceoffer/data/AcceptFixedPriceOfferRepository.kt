/*
 * Turns purchase choices from the accept-fixed-price-offer flow into the GraphQL inputs that the
 * data source sends. Each method maps its arguments into one input object and forwards it, so
 * results and nulls come straight from the data source. The three paths (plain transfer, Ping
 * funding and Afterpay checkout) share one buyer-information rule: delivery details are sent only
 * when an address id is given. The Ping path also filters and converts the buyer's FundSource list
 * before sending it.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.data

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.math.roundToInt

import nz.co.fenrevel.koru.AfterPayCheckoutForFixedPriceOfferMutation
import nz.co.fenrevel.koru.BuyerAcceptFixedPriceOfferMutation
import nz.co.fenrevel.koru.BuyerAcceptFixedPriceOfferWithPingMutation
import nz.co.fenrevel.koru.CompleteAfterPayCheckoutMutation
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.type.AcceptFixedPriceOfferInput
import nz.co.fenrevel.koru.type.AcceptFixedPriceOfferWithPingInput
import nz.co.fenrevel.koru.type.AfterPayCheckoutForFixedPriceOfferInput
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.koru.type.ExternalFundSourceType
import nz.co.fenrevel.koru.type.FixedPriceOfferDetailsContextInput
import nz.co.fenrevel.koru.type.PingFundSourceInput
import nz.co.fenrevel.koru.type.PurchaseBuyerInformationInput

@Instrumented
class AcceptFixedPriceOfferRepository(
    private val dataSource: AcceptFixedPriceOfferDataSource,
) {
    /**
     * The defaults let callers ask for the summary with no delivery choice and an empty details
     * context.
     */
    suspend fun getSummary(
        listingId: String,
        selectedDeliveryId: String? = null,
        fixedPriceOfferDetailsContextInput: FixedPriceOfferDetailsContextInput = FixedPriceOfferDetailsContextInput(),
    ): GetListingAcceptFixedPriceQuery.Data? =
        dataSource.getSummary(
            listingId = listingId,
            deliveryId = selectedDeliveryId,
            fixedPriceOfferDetailsContextInput = fixedPriceOfferDetailsContextInput,
        )

    suspend fun acceptOffer(
        offerId: String,
        selectedDeliveryOptionId: String,
        selectedPaymentOption: BuyerTransferMethod,
        deliveryAddressId: Long?,
        deliveryInstructions: String?,
        phoneNumber: String?,
    ): BuyerAcceptFixedPriceOfferMutation.Data? =
        dataSource.acceptOffer(
            AcceptFixedPriceOfferInput(
                offerURN = offerId,
                buyerTransferMethod = selectedPaymentOption,
                deliveryOption = selectedDeliveryOptionId,
                purchaseBuyerInformation = deliveryAddressId?.let {
                    // Null instructions and phone number are sent as empty strings, but only
                    // inside buyer info that has an address. With no address id the whole field is
                    // absent, because presentIfNotNull(null) yields Absent, and any instructions
                    // or phone number are dropped.
                    Optional.presentIfNotNull(
                        PurchaseBuyerInformationInput(
                            tmDeliveryAddressId = it,
                            deliveryInstructions = deliveryInstructions ?: "",
                            phoneNumber = phoneNumber ?: "",
                        )
                    )
                } ?: Optional.presentIfNotNull(null)
            )
        )

    suspend fun getAfterPayDisplayInfo(
        amount: Double,
    ): GetAfterPayInstallmentDisplayInformationQuery.Data? =
        dataSource.afterpayDisplayInformation(
            amount = amount
        )

    /**
     * Unlike acceptOffer, this takes no payment-method argument; the funding comes from the
     * fund-source list.
     */
    suspend fun acceptOfferWithPing(
        offerId: String,
        selectedDeliveryOptionId: String,
        deliveryAddressId: Long?,
        deliveryInstructions: String?,
        phoneNumber: String?,
        fundSources: List<FundSource>,
    ): BuyerAcceptFixedPriceOfferWithPingMutation.Data? =
        dataSource.acceptOffer(
            AcceptFixedPriceOfferWithPingInput(
                offerURN = offerId,
                deliveryOption = selectedDeliveryOptionId,
                purchaseBuyerInformation = deliveryAddressId?.let {
                    Optional.presentIfNotNull(
                        PurchaseBuyerInformationInput(
                            tmDeliveryAddressId = it,
                            deliveryInstructions = deliveryInstructions ?: "",
                            phoneNumber = phoneNumber ?: "",
                        )
                    )
                } ?: Optional.presentIfNotNull(null),
                fundSources = fundSources
                    .filter { it.amount > 0.0 }
                    .map {
                        // Sources with a zero, negative or NaN amount are removed by the filter
                        // above. The id is parsed as an Int, and a non-numeric id is sent as
                        // absent. The amount is multiplied by 100 and rounded: 19.99 × 100 is
                        // about 1998.9999 in floating point, which rounds to 1999 and is sent as
                        // 1999.0. Values beyond Int.MAX_VALUE clamp to it.
                        PingFundSourceInput(
                            fundSourceType = Optional.present(
                                when (it.type) {
                                    // Each local type maps to exactly one external type. The when
                                    // covers the whole enum, so adding a Type value forces a new
                                    // branch here.
                                    FundSource.Type.Card -> ExternalFundSourceType.CREDIT_CARD
                                    FundSource.Type.Bank -> ExternalFundSourceType.BANK_ACCOUNT
                                    FundSource.Type.Balance -> ExternalFundSourceType.PING_BALANCE
                                }
                            ),
                            fundSourceId = Optional.presentIfNotNull(it.id.toIntOrNull()),
                            amount = (it.amount * 100).roundToInt().toDouble(),
                        )
                    },
            )
        )

    /**
     * Starts the Afterpay path. It builds the checkout input with the same address-gated buyer
     * information as the accept calls, but with no payment method or fund sources.
     */
    suspend fun createAfterpayCheckout(
        offerId: String,
        selectedDeliveryOptionId: String,
        deliveryAddressId: Long?,
        deliveryInstructions: String?,
        phoneNumber: String?,
    ): AfterPayCheckoutForFixedPriceOfferMutation.Data? =
        dataSource.afterpayCheckoutForFixedPriceOffer(
            AfterPayCheckoutForFixedPriceOfferInput(
                offerUrn = offerId,
                deliveryOption = selectedDeliveryOptionId,
                buyerInformation = deliveryAddressId?.let {
                    Optional.presentIfNotNull(
                        PurchaseBuyerInformationInput(
                            tmDeliveryAddressId = it,
                            deliveryInstructions = deliveryInstructions ?: "",
                            phoneNumber = phoneNumber ?: ""
                        )
                    )
                } ?: Optional.presentIfNotNull(null),
            ),
        )

    /**
     * This is the second Afterpay step, and the repository passes both values through unchanged.
     */
    suspend fun completeAfterpayCheckout(
        checkoutId: String,
        orderToken: String,
    ): CompleteAfterPayCheckoutMutation.Data? =
        dataSource.completeAfterPayCheckout(
            checkoutId = checkoutId,
            orderToken = orderToken,
        )

    /**
     * One funding portion of a Ping acceptance. The id stays a String here and becomes an Int only
     * when sent. The amount is unscaled here, and acceptOfferWithPing multiplies it by 100.
     */
    @Instrumented
    data class FundSource(
        val id: String,
        val type: Type,
        val amount: Double,
    ) {
        @Instrumented
        enum class Type {
            Card, Bank, Balance,
        }
    }
}
