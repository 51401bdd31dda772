/*
 * Wraps the view model as a no-argument callback, so each invocation calls refreshCategories once.
 */
package nz.co.fenrevel.favourites.myfavourites

import nz.co.fenrevel.favourites.myfavourites.viewmodels.FavouritesViewModel

internal class RefreshCategoriesAction(private val viewModel: FavouritesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refreshCategories()
    }

}
