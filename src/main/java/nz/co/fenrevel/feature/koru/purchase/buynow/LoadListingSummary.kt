/*
 * Loads the listing summary for the view model's own listingId through loadSummary.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

@PublishedApi
internal suspend fun BuyNowViewModel.loadListingSummary() = loadSummary(listingId)
