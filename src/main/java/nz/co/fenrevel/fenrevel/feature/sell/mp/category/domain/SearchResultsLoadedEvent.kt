/*
 * Carries a query and its results, which the reducer stores together, replacing both.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain

data class SearchResultsLoadedEvent(
    val searchQuery: String,
    val searchResults: Map<Int, CategoryState>
) : CategoryTreeEvent()
