/*
 * Turns post-purchase actions into GraphQL input objects and passes them to
 * PostPurchaseDatasource, returning the nullable response data unchanged. It reshapes the caller's
 * values along the way: null strings become empty strings, and missing or non-numeric ids become
 * absent optionals. Ping fund amounts are scaled by 100 and rounded before sending. The class
 * keeps no state, so calls may come in any order.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.data

import com.apollographql.apollo.api.Optional
import kotlin.math.roundToInt
import nz.co.fenrevel.koru.AfterPayCheckoutForPurchaseMutation
import nz.co.fenrevel.koru.CompleteAfterPayCheckoutMutation
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.GetListingPostPurchaseQuery
import nz.co.fenrevel.koru.ListingDetailsCreatePingPurchaseTransactionMutation
import nz.co.fenrevel.koru.SetPurchaseBuyerInformationMutation
import nz.co.fenrevel.koru.type.AfterPayCreateCheckoutForPurchaseInput
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.koru.type.CreatePingPurchaseTransactionInput
import nz.co.fenrevel.koru.type.ExternalFundSourceType
import nz.co.fenrevel.koru.type.PingFundSourceInput
import nz.co.fenrevel.koru.type.PurchaseBuyerInformationInput
import nz.co.fenrevel.koru.type.SetPurchaseBuyerInformationInput

internal class PostPurchaseRepository(
    private val dataSource: PostPurchaseDatasource,
) {

    /**
     * The payment option may be null and is forwarded as is.
     */
    suspend fun loadSummary(listingId: String, selectedPaymentOption: BuyerTransferMethod?): GetListingPostPurchaseQuery.Data? {
        return dataSource.loadSummary(listingId = listingId, buyerTransferMethod = selectedPaymentOption)
    }

    suspend fun createAfterpayPostPurchase(
        purchaseId: String,
        deliveryAddressId: Long?,
        deliveryInstructions: String?,
        phoneNumber: String?,
    ): AfterPayCheckoutForPurchaseMutation.Data? {
        // Inside with(deliveryAddressId), `this` is the nullable address id. When it is null,
        // purchaseBuyerInformation becomes Optional.Absent, so the delivery instructions and phone
        // number are not sent at all.
        return dataSource.afterpayCheckoutForPurchase(
            with(deliveryAddressId) {
                AfterPayCreateCheckoutForPurchaseInput(
                    targetPurchaseId = purchaseId,
                    purchaseBuyerInformation = Optional.presentIfNotNull(
                        this?.let {
                            PurchaseBuyerInformationInput(
                                tmDeliveryAddressId = it.toLong(),
                                deliveryInstructions = deliveryInstructions ?: "",
                                phoneNumber = phoneNumber ?: ""
                            )
                        }
                    ),
                )
            }
        )
    }

    /**
     * The amount is forwarded unscaled, unlike the Ping amounts below, which are multiplied by
     * 100.
     */
    suspend fun getAfterPayDisplayInfo(amount: Double): GetAfterPayInstallmentDisplayInformationQuery.Data? {
        return dataSource.afterpayDisplayInformation(amount = amount)
    }

    suspend fun completeAfterpayCheckout(
        checkoutId: String,
        orderToken: String,
    ): CompleteAfterPayCheckoutMutation.Data? {
        return dataSource.completeAfterPayCheckout(
            checkoutId = checkoutId,
            orderToken = orderToken,
        )
    }

    suspend fun postPurchaseWithPing(
        purchaseId: String,
        fundSources: List<FundSource>,
    ): ListingDetailsCreatePingPurchaseTransactionMutation.Data? {
        // Sources with a zero or negative amount are dropped. If every source is dropped, an empty
        // fundSources list is still sent.
        val inputs = fundSources.filter { it.amount > 0.0 }.map { fundSource ->
            PingFundSourceInput(
                // TODO is this id always an int?
                fundSourceId = Optional.presentIfNotNull(fundSource.id.toIntOrNull()),
                fundSourceType = Optional.present(
                    when (fundSource.type) {
                        FundSource.Type.Card -> ExternalFundSourceType.CREDIT_CARD
                        FundSource.Type.Bank -> ExternalFundSourceType.BANK_ACCOUNT
                        FundSource.Type.Balance -> ExternalFundSourceType.PING_BALANCE
                    }
                ),
                amount = (fundSource.amount * 100).roundToInt().toDouble(),
            )
        }

        // The purchase id is passed as given; nothing here checks that any source remains.
        return dataSource.purchaseWithPing(
            input = CreatePingPurchaseTransactionInput(
                fundSources = inputs,
                purchaseId = purchaseId,
            ),
        )
    }

    suspend fun setPurchaseBuyerInformation(
        purchaseId: String,
        deliveryAddressId: Long,
        deliveryInstructions: String?,
        phoneNumber: String?,
    ): SetPurchaseBuyerInformationMutation.Data? {
        // Null instructions or phone are sent as empty strings, so here they are always present,
        // unlike the Afterpay path.
        return dataSource.setPurchaseBuyerInformation(
            input = SetPurchaseBuyerInformationInput(
                purchase = purchaseId,
                tmDeliveryAddressId = deliveryAddressId,
                deliveryInstructions = deliveryInstructions ?: "",
                phoneNumber = phoneNumber ?: ""
            )
        )
    }

    /**
     * Describes one part of a split Ping payment. The string id is only parsed to an int when the
     * mutation input is built.
     */
    data class FundSource(
        val id: String,
        val type: Type,
        val amount: Double,
    ) {
        /**
         * The when in postPurchaseWithPing is an exhaustive expression over these values, so
         * adding a value requires a matching ExternalFundSourceType branch there.
         */
        enum class Type {
            Card, Bank, Balance
        }
    }
}
