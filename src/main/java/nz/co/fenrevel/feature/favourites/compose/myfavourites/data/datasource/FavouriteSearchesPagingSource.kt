/*
 * Loads favourite searches page by page for the Paging library, asking the repository for 25 items
 * per one-based page number. Each container fetched becomes a page whose keys let Paging fetch its
 * neighbours, and getRefreshKey picks where to resume after invalidation.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.IOException

import nz.co.fenrevel.feature.favourites.compose.myfavourites.repo.FavouritesRepository
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer

@Instrumented
class FavouriteSearchesPagingSource(
    private val repository: FavouritesRepository
) : PagingSource<Int, FavouriteSearch>() {

    /**
     * Resumes from the page nearest the anchor, using its previous key plus one or its next key
     * minus one, so a page with prevKey 2 restarts at page 3.
     */
    override fun getRefreshKey(state: PagingState<Int, FavouriteSearch>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FavouriteSearch> {
        return try {
            val pageNumber = params.key ?: 1

            // A null container becomes an empty last page, which ends paging without an error.
            repository.retrieveSearchesPaginated(pageNumber, PAGE_SIZE)?.toLoadResult()
                ?: LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    private fun FavouriteSearchesContainer.toLoadResult(): LoadResult<Int, FavouriteSearch> {
        // For example, page 2 with size 25 and totalCount 60 gives 50 < 60, so page 3 follows; an
        // empty page always stops paging.
        val hasMore = !favouriteSearches.isNullOrEmpty() && page * pageSize < totalCount
        return LoadResult.Page(
            data = favouriteSearches ?: emptyList(),
            prevKey = if (page == 1) null else page - 1,
            nextKey = if (hasMore) page + 1 else null
        )
    }

    companion object {
        private const val PAGE_SIZE = 25
    }
}
