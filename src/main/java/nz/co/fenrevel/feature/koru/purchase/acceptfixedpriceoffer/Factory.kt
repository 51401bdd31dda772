/*
 * Builds the accept-offer view model for a given listing id and offer id.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

internal interface Factory {
    fun create(listingId: String, offerId: String): AcceptFixedPriceOfferViewModel
}
