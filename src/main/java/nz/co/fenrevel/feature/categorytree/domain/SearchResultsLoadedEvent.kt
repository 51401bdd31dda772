/*
 * Event carrying a query and its results map, both stored unchanged by reduce.
 */
package nz.co.fenrevel.feature.categorytree.domain

import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

data class SearchResultsLoadedEvent(
    val searchQuery: String,
    val searchResults: Map<Int, CategoryState>,
) : CategoryTreeEvent()
