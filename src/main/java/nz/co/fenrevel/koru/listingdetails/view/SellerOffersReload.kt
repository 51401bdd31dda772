/*
 * Wraps the view model's reload call as a zero-argument callback that a view can pass around as a
 * function.
 */
package nz.co.fenrevel.koru.listingdetails.view

import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersViewModel

internal class SellerOffersReload(
    private val viewModel: SellerOffersViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.reload()
    }
}
