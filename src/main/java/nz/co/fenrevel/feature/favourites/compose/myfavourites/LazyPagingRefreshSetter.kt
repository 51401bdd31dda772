/*
 * Accepts a refresh lambda and passes it straight to setLazyPagingItemsRefresh on the view model;
 * this wrapper keeps no reference to it itself.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouritesViewModel

@Instrumented
internal class LazyPagingRefreshSetter(private val viewModel: FavouritesViewModel) : (() -> Unit) -> Unit {
    override fun invoke(refresh: () -> Unit) = viewModel.setLazyPagingItemsRefresh(refresh)
}
