/*
 * Wraps the Koru GraphQL calls for accepting a fixed-price offer: the listing summary, a plain or
 * Ping acceptance, the Afterpay instalment display query, Afterpay checkout creation and checkout
 * completion. Each method builds one Apollo operation from its arguments, hands it to KoruAPIs and
 * returns the operation's Data or null. No state is kept between calls. The Afterpay checkout is
 * created with one call and completed with another, which takes a checkout id and an order token.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.data

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.AfterPayCheckoutForFixedPriceOfferMutation
import nz.co.fenrevel.koru.BuyerAcceptFixedPriceOfferMutation
import nz.co.fenrevel.koru.BuyerAcceptFixedPriceOfferWithPingMutation
import nz.co.fenrevel.koru.CompleteAfterPayCheckoutMutation
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.type.AcceptFixedPriceOfferInput
import nz.co.fenrevel.koru.type.AcceptFixedPriceOfferWithPingInput
import nz.co.fenrevel.koru.type.AfterPayCheckoutForFixedPriceOfferInput
import nz.co.fenrevel.koru.type.AfterPayCompleteCheckoutInput
import nz.co.fenrevel.koru.type.FixedPriceOfferDetailsContextInput

@Instrumented
class AcceptFixedPriceOfferDataSource(
    private val koruAPIs: KoruAPIs,
) {
    /**
     * A null deliveryId becomes an absent optional, so the query leaves that variable out rather
     * than sending null.
     */
    suspend fun getSummary(
        listingId: String,
        deliveryId: String?,
        fixedPriceOfferDetailsContextInput: FixedPriceOfferDetailsContextInput,
    ): GetListingAcceptFixedPriceQuery.Data? =
        koruAPIs.query(
            GetListingAcceptFixedPriceQuery(
                id = listingId,
                deliveryId = Optional.presentIfNotNull(deliveryId),
                context = fixedPriceOfferDetailsContextInput,
            )
        )

    suspend fun acceptOffer(
        input: AcceptFixedPriceOfferInput
    ): BuyerAcceptFixedPriceOfferMutation.Data? =
        koruAPIs.mutate(BuyerAcceptFixedPriceOfferMutation(input))

    /**
     * This overload is chosen by input type: the Ping input goes to the Ping variant of the accept
     * mutation.
     */
    suspend fun acceptOffer(
        input: AcceptFixedPriceOfferWithPingInput
    ): BuyerAcceptFixedPriceOfferWithPingMutation.Data? =
        koruAPIs.mutate(BuyerAcceptFixedPriceOfferWithPingMutation(input))

    suspend fun afterpayDisplayInformation(
        amount: Double,
    ): GetAfterPayInstallmentDisplayInformationQuery.Data? =
        koruAPIs.query(
            GetAfterPayInstallmentDisplayInformationQuery(amount)
        )

    suspend fun afterpayCheckoutForFixedPriceOffer(
        input: AfterPayCheckoutForFixedPriceOfferInput
    ): AfterPayCheckoutForFixedPriceOfferMutation.Data? =
        koruAPIs.mutate(
            AfterPayCheckoutForFixedPriceOfferMutation(input)
        )

    /**
     * Packs the checkout id and order token into a single completion input object.
     */
    suspend fun completeAfterPayCheckout(
        checkoutId: String,
        orderToken: String,
    ): CompleteAfterPayCheckoutMutation.Data? =
        koruAPIs.mutate(
            CompleteAfterPayCheckoutMutation(
                AfterPayCompleteCheckoutInput(
                    checkoutId = checkoutId,
                    orderToken = orderToken,
                )
            )
        )

}
