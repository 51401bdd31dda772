/*
 * Adapts an offer id into a call to the seller offers view model's accept handler, as a
 * one-argument function.
 */
package nz.co.fenrevel.koru.listingdetails.view

import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersViewModel

internal class SellerOffersAcceptOffer(
    private val viewModel: SellerOffersViewModel,
) : Function1<String, Unit> {
    override fun invoke(offerId: String) {
        viewModel.onOfferAccepted(offerId)
    }
}
