/*
 * Function object that takes a favourite id and passes it unchanged to loadCountForFavouriteId on
 * the view model, keeping no other state.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouritesViewModel

@Instrumented
internal class FavouriteCountLoader(private val viewModel: FavouritesViewModel) : (String) -> Unit {
    override fun invoke(favouriteId: String) {
        viewModel.loadCountForFavouriteId(favouriteId)
    }
}
