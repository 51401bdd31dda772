/*
 * Loads the default delivery address by delegating to the view model's loadDefaultAddress.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

@PublishedApi
internal suspend fun BuyNowViewModel.loadDefaultAddressForListing() = loadDefaultAddress()
