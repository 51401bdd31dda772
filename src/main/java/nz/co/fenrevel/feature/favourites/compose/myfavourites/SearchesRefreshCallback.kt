/*
 * Wraps the view model as a no-argument function; each invocation forwards to onSearchesRefresh,
 * and the wrapper holds no other state.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouritesViewModel

@Instrumented
internal class SearchesRefreshCallback(private val viewModel: FavouritesViewModel) : () -> Unit {
    override fun invoke() = viewModel.onSearchesRefresh()
}
