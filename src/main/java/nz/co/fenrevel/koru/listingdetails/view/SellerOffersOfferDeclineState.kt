/*
 * Selects the offer-decline Async from a seller offers state, letting the view observe the decline
 * result apart from other state.
 */
package nz.co.fenrevel.koru.listingdetails.view

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersState

internal object SellerOffersOfferDeclineState :
    Function1<SellerOffersState, Async<*>> {
    override fun invoke(sellerOffersState: SellerOffersState): Async<*> =
        sellerOffersState.offerDeclineState
}
