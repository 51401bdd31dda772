/*
 * Turns plain Buy Now arguments into the generated Koru input types and passes them to
 * BuyNowDataSource. It covers the summary query, three ways to purchase (direct, split across Ping
 * fund sources, and Afterpay checkout) and Afterpay completion. All three purchase builders apply
 * the same buyer information rule and NO_VARIANT, so a change to one usually needs the same change
 * in the other two. The class holds no state, and each call stands alone.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.data

import com.apollographql.apollo.api.Optional
import nz.co.fenrevel.koru.AfterPayCheckoutForListingMutation
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.PurchaseListingMutation
import nz.co.fenrevel.koru.PurchaseListingWithPingMutation
import nz.co.fenrevel.koru.type.AfterPayCreateCheckoutForListingInput
import nz.co.fenrevel.koru.type.BuyNowDetailsContextInput
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.koru.type.ExternalFundSourceType
import nz.co.fenrevel.koru.type.ListingBuyNowPurchaseInput
import nz.co.fenrevel.koru.type.PingFundSourceInput
import nz.co.fenrevel.koru.type.PurchaseBuyerInformationInput
import nz.co.fenrevel.koru.type.PurchaseListingWithPingInput
import kotlin.math.roundToInt

class BuyNowRepository(private val dataSource: BuyNowDataSource) {

  /**
   * When every optional argument is left at its null default, the summary is requested for the
   * listing id alone, because the data source drops each null from the query.
   */
  suspend fun getSummary(
    listingId: String,
    selectedDeliveryId: String? = null,
    buyerTransferMethod: BuyerTransferMethod? = null,
    buyNowDetailsContextInput: BuyNowDetailsContextInput? = null,
  ) = dataSource.getSummary(listingId, selectedDeliveryId, buyerTransferMethod, buyNowDetailsContextInput)

  suspend fun purchaseListing(
    listingId: String,
    selectedDeliveryOptionId: String,
    selectedPaymentOption: BuyerTransferMethod,
    deliveryAddressId: Long? = null,
    deliveryInstructions: String? = null,
    phoneNumber: String? = null,
    quantity: Int = 1,
  ): PurchaseListingMutation.Data? {
    // Buyer information is built only when an address id is given. Without one, the instructions
    // and phone number are ignored and the field is sent as absent. With one, a null instruction
    // or phone number is sent as an empty string rather than left out.
    val buyerInformation = deliveryAddressId?.let {
      PurchaseBuyerInformationInput(
        tmDeliveryAddressId = it,
        deliveryInstructions = deliveryInstructions.orEmpty(),
        phoneNumber = phoneNumber.orEmpty(),
      )
    }

    val purchaseInput = ListingBuyNowPurchaseInput(
      targetListingId = listingId,
      variantSpecification = NO_VARIANT,
      quantity = quantity,
      deliveryOption = selectedDeliveryOptionId,
      purchaseBuyerInformation = Optional.presentIfNotNull(buyerInformation),
      intendedTransferMethodType = selectedPaymentOption,
    )

    return dataSource.purchaseListing(purchaseInput)
  }

  /**
   * Works like purchaseListing but takes no transfer method. Instead the payment is split across
   * fundSources, each sent with its own type, id and amount.
   */
  suspend fun purchaseListingWithPing(
    listingId: String,
    selectedDeliveryOptionId: String,
    deliveryAddressId: Long? = null,
    deliveryInstructions: String? = null,
    phoneNumber: String? = null,
    quantity: Int = 1,
    fundSources: List<FundSource>,
  ): PurchaseListingWithPingMutation.Data? {
    val buyerInformation = deliveryAddressId?.let {
      PurchaseBuyerInformationInput(
        tmDeliveryAddressId = it,
        deliveryInstructions = deliveryInstructions.orEmpty(),
        phoneNumber = phoneNumber.orEmpty(),
      )
    }

    val purchaseInput = PurchaseListingWithPingInput(
      targetListingId = listingId,
      variantSpecification = NO_VARIANT,
      quantity = quantity,
      deliveryOption = selectedDeliveryOptionId,
      purchaseBuyerInformation = Optional.presentIfNotNull(buyerInformation),
      fundSources = fundSources.filter { it.amount > 0 }.map { fundSource ->
        PingFundSourceInput(
          fundSourceType = Optional.present(
            when (fundSource.type) {
              FundSource.Type.Card -> ExternalFundSourceType.CREDIT_CARD
              FundSource.Type.Bank -> ExternalFundSourceType.BANK_ACCOUNT
              FundSource.Type.Balance -> ExternalFundSourceType.PING_BALANCE
            },
          ),
          fundSourceId = Optional.presentIfNotNull(fundSource.id.toIntOrNull()),
          amount = (fundSource.amount * 100).roundToInt().toDouble(),
        )
      },
    )

    return dataSource.purchaseListing(purchaseInput)
  }

  suspend fun getAfterPayDisplayInfo(amount: Double): GetAfterPayInstallmentDisplayInformationQuery.Data? =
    dataSource.afterpayDisplayInformation(amount)

  suspend fun createAfterpayCheckout(
    listingId: String,
    selectedDeliveryOptionId: String,
    deliveryAddressId: Long? = null,
    deliveryInstructions: String? = null,
    phoneNumber: String? = null,
    quantity: Int = 1,
  ): AfterPayCheckoutForListingMutation.Data? {
    // Follows the same rule as purchaseListing: without an address id, no buyer information is
    // sent.
    val buyerInformation = deliveryAddressId?.let {
      PurchaseBuyerInformationInput(
        tmDeliveryAddressId = it,
        deliveryInstructions = deliveryInstructions.orEmpty(),
        phoneNumber = phoneNumber.orEmpty(),
      )
    }
    // Unlike the other purchase inputs, this one carries no transfer method and no fund sources.
    return dataSource.afterpayCheckoutForListing(
      AfterPayCreateCheckoutForListingInput(
        targetListingId = listingId,
        variantSpecification = NO_VARIANT,
        quantity = quantity,
        deliveryOption = selectedDeliveryOptionId,
        purchaseBuyerInformation = Optional.presentIfNotNull(buyerInformation),
      ),
    )
  }

  suspend fun completeAfterpayCheckout(checkoutId: String, orderToken: String) =
    dataSource.completeAfterPayCheckout(checkoutId, orderToken)

  private companion object {
    /** Buy now purchases the listing itself, not one of its variants. */
    const val NO_VARIANT = ""
  }

  /**
   * One share of a Ping payment. The id is kept as a String and parsed to an Int only when sent,
   * and the amount is scaled by 100 at that point.
   */
  data class FundSource(
    val id: String,
    val type: Type,
    val amount: Double,
  ) {
    enum class Type {
      Card, Bank, Balance,
    }
  }
}
