/*
 * Search screen state: an optional query id and a results layout, LIST unless set.
 */
package nz.co.fenrevel.koru.sdui.search.presentation

import nz.co.fenrevel.koru.sdui.search.ui.SearchResultsLayout

data class KoruSearchState(
    val searchQueryId: String? = null,
    val searchLayout: SearchResultsLayout = SearchResultsLayout.LIST,
)
