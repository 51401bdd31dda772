/*
 * Gives the post-purchase flow one suspend method per Koru GraphQL operation: each builds the
 * generated Apollo query or mutation from its arguments, hands it to KoruAPIs.query or
 * KoruAPIs.mutate, and returns the nullable Data unchanged. The class holds no state beyond the
 * API client, so its methods can be called in any order.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.data

import com.apollographql.apollo.api.Optional

import nz.co.fenrevel.koru.AfterPayCheckoutForPurchaseMutation
import nz.co.fenrevel.koru.CompleteAfterPayCheckoutMutation
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.GetListingPostPurchaseQuery
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.ListingDetailsCreatePingPurchaseTransactionMutation
import nz.co.fenrevel.koru.SetPurchaseBuyerInformationMutation
import nz.co.fenrevel.koru.type.AfterPayCompleteCheckoutInput
import nz.co.fenrevel.koru.type.AfterPayCreateCheckoutForPurchaseInput
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.koru.type.CreatePingPurchaseTransactionInput
import nz.co.fenrevel.koru.type.SetPurchaseBuyerInformationInput

class PostPurchaseDatasource(private val koruAPIs: KoruAPIs) {

    /**
     * A null buyerTransferMethod becomes an absent Optional, so the variable is left out of the
     * query rather than sent as an explicit null.
     */
    suspend fun loadSummary(
        listingId: String,
        buyerTransferMethod: BuyerTransferMethod?
    ): GetListingPostPurchaseQuery.Data? {
        return koruAPIs.query(
            GetListingPostPurchaseQuery(
                listingId,
                Optional.presentIfNotNull(buyerTransferMethod)
            )
        )
    }

    suspend fun purchaseWithPing(
        input: CreatePingPurchaseTransactionInput
    ): ListingDetailsCreatePingPurchaseTransactionMutation.Data? {
        return koruAPIs.mutate(ListingDetailsCreatePingPurchaseTransactionMutation(input))
    }

    suspend fun setPurchaseBuyerInformation(
        input: SetPurchaseBuyerInformationInput
    ): SetPurchaseBuyerInformationMutation.Data? {
        return koruAPIs.mutate(SetPurchaseBuyerInformationMutation(input))
    }

    /**
     * The amount goes into the query exactly as given; no rounding or currency handling happens
     * here.
     */
    suspend fun afterpayDisplayInformation(
        amount: Double
    ): GetAfterPayInstallmentDisplayInformationQuery.Data? {
        return koruAPIs.query(GetAfterPayInstallmentDisplayInformationQuery(amount))
    }

    suspend fun afterpayCheckoutForPurchase(
        input: AfterPayCreateCheckoutForPurchaseInput
    ): AfterPayCheckoutForPurchaseMutation.Data? {
        return koruAPIs.mutate(
            AfterPayCheckoutForPurchaseMutation(input)
        )
    }

    /**
     * Builds AfterPayCompleteCheckoutInput from the two strings, so callers need not construct the
     * input type themselves.
     */
    suspend fun completeAfterPayCheckout(
        checkoutId: String,
        orderToken: String
    ): CompleteAfterPayCheckoutMutation.Data? {
        return koruAPIs.mutate(
            CompleteAfterPayCheckoutMutation(AfterPayCompleteCheckoutInput(checkoutId, orderToken))
        )
    }
}
