package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

/**
 * An input type representing the information needed to buy an listing immediately.
 * @param targetListingId - The target listing Id to buy.
 * @param intendedTransferMethodType - The intended transfer method that the buyer wants to use for the sale of this listing.
 * @param variantSpecification - A key value pair of enabled attributes within the listing and their value used for specific variant to purchase
 * @param quantity - The number of items to purchase
 * @param deliveryOption - Specify which available delivery option to purchase
 * @param purchaseBuyerInformation - (Optional) Buyer's information, optionally provided information about the buyer
 */
data class ListingBuyNowPurchaseInput(
  val targetListingId: String,
  val intendedTransferMethodType: BuyerTransferMethod,
  val variantSpecification: String,
  val quantity: Int,
  val deliveryOption: String,
  val purchaseBuyerInformation: Optional<PurchaseBuyerInformationInput?>
)
