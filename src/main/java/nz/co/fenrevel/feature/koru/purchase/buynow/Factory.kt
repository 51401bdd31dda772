/*
 * Builds a BuyNowViewModel for the given listing id.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

internal interface Factory {
  fun create(listingId: String): BuyNowViewModel
}
