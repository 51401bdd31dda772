/*
 * Selects the refreshing flag from a seller offers state, so the view can observe just that
 * boolean.
 */
package nz.co.fenrevel.koru.listingdetails.view

import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersState

internal object SellerOffersIsRefreshing : Function1<SellerOffersState, Boolean> {
    override fun invoke(sellerOffersState: SellerOffersState): Boolean = sellerOffersState.isRefreshing
}
