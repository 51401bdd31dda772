/*
 * Wraps the view model's clear-accept-decline-error call as a zero-argument callback, so a view
 * can pass it as a plain function.
 */
package nz.co.fenrevel.koru.listingdetails.view

import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersViewModel

internal class SellerOffersClearAcceptDeclineError(
    private val viewModel: SellerOffersViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.clearAcceptDeclineError()
    }
}
