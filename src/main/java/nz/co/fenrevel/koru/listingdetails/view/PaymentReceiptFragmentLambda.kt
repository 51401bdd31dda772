/*
 * Shows the payment receipt by reading each receipt value from the owning fragment and passing it
 * into PaymentReceiptScreen. The fragment's shipping cost becomes the screen's shipping price.
 */
package nz.co.fenrevel.koru.listingdetails.view

import androidx.compose.runtime.Composable
import nz.co.fenrevel.koru.listingdetails.view.layout.PaymentReceiptScreen

// Content of the fragment's compose view: shows the receipt built from the fragment arguments.
internal class PaymentReceiptFragmentLambda(
    val `receiver`: PaymentReceiptFragment,
) {
  @Composable
  operator fun invoke() {
    // The getters run again on every recomposition, so values are not cached here. The price alone
    // is read inside the screen call, after the other getters.
    val reference = receiver.getReference()
    val purchaseDate = receiver.getPurchaseDate()
    val closedDate = receiver.getClosedDate()
    val shippingType = receiver.getShippingType()
    val shippingCost = receiver.getShippingCost()
    val total = receiver.getTotal()
    val imageUrl = receiver.getImageUrl()
    val title = receiver.getTitle()
    PaymentReceiptScreen(
      reference = reference,
      purchaseDate = purchaseDate,
      closedDate = closedDate,
      shippingType = shippingType,
      shippingPrice = shippingCost,
      price = receiver.getPrice(),
      total = total,
      imageUrl = imageUrl,
      title = title,
    )
  }
}
