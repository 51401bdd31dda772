/*
 * Supplies what the favourite-update screens start from: a loading state holding default data, and
 * an UpdateFavouritesUtil built from a context plus the search info and recent search managers.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.di

import android.content.Context
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.UpdateFavouritesState
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.model.UpdateFavouritesData
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.utils.UpdateFavouritesUtil
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.search.info.api.SearchInfoManager

object UpdateFavouritesModule {

    /**
     * The screen starts in loading with a default UpdateFavouritesData, so every options array is
     * empty until real data replaces this state.
     */
    fun provideInitialState(): UpdateFavouritesState =
        UpdateFavouritesState(
            isLoading = true,
            data = UpdateFavouritesData()
        )

    fun provideUpdateFavouritesLabelsResolver(
        context: Context,
        searchInfoManager: SearchInfoManager,
        recentSearchManager: RecentSearchManager
    ): UpdateFavouritesUtil {
        return UpdateFavouritesUtil(context, searchInfoManager, recentSearchManager)
    }
}
