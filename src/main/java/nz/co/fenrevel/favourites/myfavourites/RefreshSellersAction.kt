/*
 * Wraps the view model as a no-argument callback; each invocation calls refreshSellers once.
 */
package nz.co.fenrevel.favourites.myfavourites

import nz.co.fenrevel.favourites.myfavourites.viewmodels.FavouritesViewModel

internal class RefreshSellersAction(private val viewModel: FavouritesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refreshSellers()
    }

}
