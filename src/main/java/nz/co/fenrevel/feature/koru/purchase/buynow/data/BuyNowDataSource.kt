/*
 * Wraps the Koru GraphQL API for the Buy Now flow: each suspend method builds one generated query
 * or mutation from its arguments and hands it to KoruAPIs, returning the nullable data unchecked.
 * It keeps no state of its own, so its calls may come in any order. BuyNowRepository builds the
 * input objects and passes them through here.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.data

import com.apollographql.apollo.api.Optional
import nz.co.fenrevel.koru.AfterPayCheckoutForListingMutation
import nz.co.fenrevel.koru.CompleteAfterPayCheckoutMutation
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.GetListingBuyNowQuery
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.PurchaseListingMutation
import nz.co.fenrevel.koru.PurchaseListingWithPingMutation
import nz.co.fenrevel.koru.type.AfterPayCompleteCheckoutInput
import nz.co.fenrevel.koru.type.AfterPayCreateCheckoutForListingInput
import nz.co.fenrevel.koru.type.BuyNowDetailsContextInput
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.koru.type.ListingBuyNowPurchaseInput
import nz.co.fenrevel.koru.type.PurchaseListingWithPingInput

class BuyNowDataSource(private val koruAPIs: KoruAPIs) {

  /**
   * Each nullable argument is wrapped with presentIfNotNull, so a null is left out of the query
   * rather than sent as an explicit null.
   */
  suspend fun getSummary(
    listingId: String,
    deliveryId: String?,
    buyerTransferMethod: BuyerTransferMethod?,
    buyNowDetailsContextInput: BuyNowDetailsContextInput?,
  ): GetListingBuyNowQuery.Data? =
    koruAPIs.query(
      GetListingBuyNowQuery(
        id = listingId,
        deliveryId = Optional.presentIfNotNull(deliveryId),
        context = Optional.presentIfNotNull(buyNowDetailsContextInput),
        buyerTransferMethod = Optional.presentIfNotNull(buyerTransferMethod),
      ),
    )

  /**
   * Two overloads share this name, and the input type picks which one runs. This one sends a plain
   * purchase; the PurchaseListingWithPingInput overload sends a purchase paid from fund sources.
   */
  suspend fun purchaseListing(input: ListingBuyNowPurchaseInput): PurchaseListingMutation.Data? =
    koruAPIs.mutate(PurchaseListingMutation(input))

  suspend fun purchaseListing(input: PurchaseListingWithPingInput): PurchaseListingWithPingMutation.Data? =
    koruAPIs.mutate(PurchaseListingWithPingMutation(input))

  /**
   * The amount is passed on unchanged, with no scaling or rounding.
   */
  suspend fun afterpayDisplayInformation(amount: Double): GetAfterPayInstallmentDisplayInformationQuery.Data? =
    koruAPIs.query(GetAfterPayInstallmentDisplayInformationQuery(amount))

  suspend fun afterpayCheckoutForListing(input: AfterPayCreateCheckoutForListingInput): AfterPayCheckoutForListingMutation.Data? =
    koruAPIs.mutate(AfterPayCheckoutForListingMutation(input))

  /**
   * The checkout id and order token are packed, in that order, into the one input object that the
   * completion mutation takes.
   */
  suspend fun completeAfterPayCheckout(
    checkoutId: String,
    orderToken: String,
  ): CompleteAfterPayCheckoutMutation.Data? =
    koruAPIs.mutate(CompleteAfterPayCheckoutMutation(AfterPayCompleteCheckoutInput(checkoutId, orderToken)))
}
