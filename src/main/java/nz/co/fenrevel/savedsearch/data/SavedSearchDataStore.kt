package nz.co.fenrevel.savedsearch.data

import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.savedsearch.network.client.RetrofitService
import nz.co.fenrevel.wrapper.api.FavouriteApi
import nz.co.fenrevel.wrapper.model.FavouriteCategoriesContainer
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import retrofit2.Response

/**
 * Reads the member's saved searches and favourite categories from the favourites api. Both calls
 * block: the repository runs them on its dispatcher.
 */
internal class SavedSearchDataStore(retrofitService: RetrofitService) {

    private val favouriteApi: FavouriteApi = retrofitService.retrofit.create(FavouriteApi::class.java)

    /** The saved searches of [type]'s area, or null when the request fails. */
    fun searchResult(type: SavedSearchType, query: Map<String, Any>): FavouriteSearchesContainer? =
        favouriteApi.retrieveSearches(type.value, query).execute().body()

    fun fetchCategories(): Response<FavouriteCategoriesContainer?> =
        favouriteApi.retrieveCategories().execute()
}
