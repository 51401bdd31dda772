package app.localsearch.filter

import nz.co.fenrevel.feature.search.local.data.LocalSearchRepository

/**
 * Emitted when the search is initialised with its filter state.
 */
internal data class SearchInitialised(
    val filterState: LocalSearchRepository.DistrictBuilder,
    val isLocalSearchDefaultLocationFilter: Boolean
) : LocalSearchAction()
