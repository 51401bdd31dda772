/*
 * Reshapes a page of favourite categories into a favourite-searches container, so category
 * favourites fit code built for saved searches; each category becomes one search and the paging
 * fields carry over.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.data

import nz.co.fenrevel.wrapper.model.FavouriteCategoriesContainer
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import okhttp3.internal.toImmutableList

/**
 * Maps the wrapper models of a [FavouriteCategoriesContainer] into a [FavouriteSearchesContainer].
 */
fun FavouriteCategoriesContainer.toFavouriteSearchesContainer(): FavouriteSearchesContainer {
    val searches = this.favouriteCategories.map {
        // Fields with no category counterpart get fixed values: null localities and rawData, "0"
        // for matchingItemAdded, and an empty monitorOption.
        FavouriteSearch(
            emailOptions = it.emailOptions,
            favouriteId = it.favouriteId,
            option = it.option,
            categoryPath = it.categoryPath,
            category = it.categoryName,
            categoryType = it.category,
            categoryId = it.categoryId,
            localities = null,
            matchingItemAdded = "0",
            monitorOption = "",
            searchApi = it.searchApi,
            searchString = it.searchString,
            rawData = null,
            attributes = it.attributes
        )
    }
    // totalCount becomes totalSearches, and the list is passed on read-only.
    return FavouriteSearchesContainer(
        totalSearches = this.totalCount,
        page = this.page,
        pageSize = this.pageSize,
        favouriteSearches = searches.toImmutableList()
    )
}
