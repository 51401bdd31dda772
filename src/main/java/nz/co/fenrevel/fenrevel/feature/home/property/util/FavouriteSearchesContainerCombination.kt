package nz.co.fenrevel.fenrevel.feature.home.property.util

import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer

/**
 * One container holding the member's saved searches followed by their saved categories (as
 * searches); a missing container adds nothing. The counts add up, while the page and page size are
 * those of the searches' container, or of the categories' one when there is no searches' container.
 */
fun combineFavoriteSearchContainers(
    favouriteSearches: FavouriteSearchesContainer?,
    favouriteCategories: FavouriteSearchesContainer?,
): FavouriteSearchesContainer = FavouriteSearchesContainer(
    totalCount = (favouriteSearches?.totalCount ?: 0) + (favouriteCategories?.totalCount ?: 0),
    page = favouriteSearches?.page ?: favouriteCategories?.page ?: 0,
    pageSize = favouriteSearches?.pageSize ?: favouriteCategories?.pageSize ?: 0,
    favouriteSearches = favouriteSearches?.favouriteSearches.orEmpty() +
        favouriteCategories?.favouriteSearches.orEmpty(),
)
