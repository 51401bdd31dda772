package nz.co.fenrevel.savedsearch.utils

import nz.co.fenrevel.wrapper.model.FavouriteCategoriesContainer
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer

/**
 * Maps the favourite categories into favourite searches, so saved categories list beside the saved
 * searches. Fields a category doesn't have stay empty: no push frequency, keywords or last access.
 */
fun FavouriteCategoriesContainer.toFavouriteSearchesContainer(): FavouriteSearchesContainer {
    val searches = favouriteCategories.map {
        FavouriteSearch(
            emailOptions = it.emailOptions,
            favouritePushFrequency = null,
            favouriteId = it.favouriteId,
            option = it.option,
            categoryPath = it.categoryPath,
            categoryName = it.categoryName,
            category = it.category,
            categoryId = it.categoryId,
            keywords = null,
            searchType = "",
            regionId = "",
            searchApi = it.searchApi,
            searchString = it.searchString,
            lastAccessed = null,
            attributes = it.attributes
        )
    }
    return FavouriteSearchesContainer(
        totalCount = totalCount,
        page = page,
        pageSize = pageSize,
        favouriteSearches = searches
    )
}
