/*
 * Converts stored recent searches into display data and assembles them into a home-screen section.
 * toViewData fills each item's location text right away, but keeps the title and supporting text
 * as functions of a context, so they are evaluated later. mapWithSearchesToSection applies
 * toViewData to every search. When a favourites container is given, it then replaces each item's
 * favourite options and attaches a listing count keyed by search id. Two properties sort a search
 * by its category string.
 */
package nz.co.fenrevel.fenrevel.feature.home.recentsearch.util

import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.fenrevel.feature.home.data.model.ListingCountInfo
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.feature.home.property.util.findFavouriteOptions
import nz.co.fenrevel.fenrevel.feature.home.property.util.getCategoryDisplayText
import nz.co.fenrevel.fenrevel.feature.home.property.util.getLocationsDisplayText
import nz.co.fenrevel.fenrevel.feature.home.property.util.getRefinementsDisplayText
import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.FavouriteOptions
import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.RecentSearchViewData
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import nz.co.fenrevel.wrapper.model.home.section.ContinueSearch

/**
 * True when the category starts with "0350-" or is exactly "2975-"; a null category gives false on
 * both tests.
 */
internal val RecentSearch.isHomes: Boolean
    get() {
        return category?.startsWith("0350-") == true || category == "2975-"
    }

/**
 * A null category makes the safe call yield null, so the comparison with true gives false.
 */
internal val RecentSearch.isMotors: Boolean
    get() = category?.startsWith("0001-") == true

/**
 * Maps the [RecentSearch] to a data class [RecentSearchViewData] which is passed to the Epoxy Model
 */
fun RecentSearch.toViewData(): RecentSearchViewData {
    // favouriteId is null whenever searchResponse is null, and the same id is used later to look
    // up the real favourite options.
    return RecentSearchViewData(
        recentSearch = this,
        title = { getCategoryDisplayText(it) },
        mainText = getLocationsDisplayText(),
        supportingText = { getRefinementsDisplayText(it) },
        favouriteOptions = FavouriteOptions(
            favouriteId = searchResponse?.favouriteId
        )
    )
}

fun List<RecentSearch>.mapWithSearchesToSection(
    continueSearch: ContinueSearch,
    favouriteSearchesContainer: FavouriteSearchesContainer?,
    listingsCountMap: Map<Int, ListingCountInfo>
): Section? {
    // An empty list produces no section at all, rather than a section with no items.
    if (this.isEmpty()) return null

    val data = this
        .map { it.toViewData() }
        .map {
            // Without a container, each item keeps the favourite options from toViewData and has
            // no listing count.
            if (favouriteSearchesContainer != null) {
                // The count is looked up by the search id; a search with no entry in the map gets
                // a null count.
                val listings = listingsCountMap[it.recentSearch.id]?.count
                val favouriteOptions = favouriteSearchesContainer.findFavouriteOptions(
                    it.favouriteOptions?.favouriteId
                )
                it.copy(
                    favouriteOptions = favouriteOptions,
                    listingsCount = listings
                )
            } else {
                it
            }
        }
    return Section.RecentSearches(
        title = continueSearch.title,
        recentSearches = data
    )
}
