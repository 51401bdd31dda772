/*
 * Selects the offers Async from a seller offers state, so the view can observe that one property
 * as a function.
 */
package nz.co.fenrevel.koru.listingdetails.view

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersState

internal object SellerOffersActiveOffers : Function1<SellerOffersState, Async<*>> {
    override fun invoke(sellerOffersState: SellerOffersState): Async<*> = sellerOffersState.offers
}
