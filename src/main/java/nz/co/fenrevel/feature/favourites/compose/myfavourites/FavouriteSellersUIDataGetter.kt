/*
 * Stateless selector reading favouriteSellersUIData from a FavouritesState; through its function
 * type the result is seen as Any?.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouritesState

@Instrumented
internal object FavouriteSellersUIDataGetter : (FavouritesState) -> Any? {
    override fun invoke(state: FavouritesState) = state.favouriteSellersUIData
}
