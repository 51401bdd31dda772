/*
 * Stateless singleton selector returning savedSearchNewListingsCounts from the given
 * FavouritesState, exposed as Any? through the function type it implements.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouritesState

@Instrumented
internal object SavedSearchNewListingsCountsGetter : (FavouritesState) -> Any? {
    override fun invoke(state: FavouritesState) = state.savedSearchNewListingsCounts
}
