/*
 * Exposes favourite searches, categories and sellers as one-shot suspend calls over
 * FavouriteSearchRepository. Searches pass straight through with paging, while categories and
 * sellers are read from flows and reduced to a single list.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.repo

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.favouritesmanager.api.FavouriteSearchRepository
import nz.co.fenrevel.wrapper.model.FavouriteCategory
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import nz.co.fenrevel.wrapper.model.FavouriteSeller

@Instrumented
class FavouritesRepository(
    private val repository: FavouriteSearchRepository
) {

    suspend fun retrieveSearchesPaginated(
        page: Int,
        rows: Int
    ): FavouriteSearchesContainer? {
        // Page and rows are forwarded without any range check.
        return repository.favouriteSearchesPaginated(
            page = page,
            rows = rows,
        )
    }

    suspend fun retrieveCategories(): List<FavouriteCategory>? {
        // Waits for the first emission only and ignores later ones; the result is null if the flow
        // completes empty or that value or its list is null.
        return repository.favouriteCategories()
            .map { it?.favouriteCategories }
            .firstOrNull()
    }

    suspend fun retrieveSellers(): List<FavouriteSeller>? {
        // Follows the same first-emission rule as retrieveCategories.
        return repository.favouriteSellers()
            .map { it?.favouriteSellers }
            .firstOrNull()
    }

}
