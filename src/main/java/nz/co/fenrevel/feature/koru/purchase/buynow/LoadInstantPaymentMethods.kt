/*
 * Loads instant payment methods for the view model's own listingId, taking no arguments.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

@PublishedApi
internal suspend fun BuyNowViewModel.loadInstantPaymentMethodsForListing() = loadInstantPaymentMethods(listingId)
