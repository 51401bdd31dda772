/*
 * Wraps the view model as a no-argument callback; each invocation calls refreshSearches once.
 */
package nz.co.fenrevel.favourites.myfavourites

import nz.co.fenrevel.favourites.myfavourites.viewmodels.FavouritesViewModel

internal class RefreshSearchesAction(private val viewModel: FavouritesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refreshSearches()
    }

}
