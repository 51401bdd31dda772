/*
 * Selects the offer summary Async from a seller offers state, so the view can observe that
 * property on its own.
 */
package nz.co.fenrevel.koru.listingdetails.view

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersState

internal object SellerOffersOfferSummary :
    Function1<SellerOffersState, Async<*>> {
    override fun invoke(sellerOffersState: SellerOffersState): Async<*> =
        sellerOffersState.offerSummary
}
