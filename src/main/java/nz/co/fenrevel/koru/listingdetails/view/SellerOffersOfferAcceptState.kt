/*
 * Selects the offer-accept Async from a seller offers state, letting the view observe the accept
 * result apart from other state.
 */
package nz.co.fenrevel.koru.listingdetails.view

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersState

internal object SellerOffersOfferAcceptState :
    Function1<SellerOffersState, Async<*>> {
    override fun invoke(sellerOffersState: SellerOffersState): Async<*> =
        sellerOffersState.offerAcceptState
}
