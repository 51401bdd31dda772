/*
 * Carries the stored filter and the default flag that decide whether filtering starts applied.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

import nz.co.fenrevel.fenrevel.feature.local.search.repository.LocalSearchRepository

data class SearchInitialised(
    val filterState: LocalSearchRepository.FilterState,
    val isLocalSearchDefaultLocationFilter: Boolean
) : LocalSearchFilterEvent()
