/*
 * Holds the search header's chip state and turns each header event into a new copy through reduce.
 * It starts from initialState, with results not loaded, no suggested or user-added parameters, and
 * one default chip per refinement type; each event then replaces only the fields it carries.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.search.info.api.parameter.Parameter

/**
 * State for all search refinement chips
 */
data class SearchHeaderState(val searchResultsLoaded: Boolean,
                             val defaultRefinementParameters: List<DefaultRefinementParameter>,
                             val suggestedRefinementParameters: List<Parameter>,
                             val userAddedRefinementParameters: List<Parameter>) : Reducible<SearchHeaderStateEvent, SearchHeaderState> {

    companion object {
        /**
         * Default chips come in REFINE, CATEGORY, LOCATION, SHIPPING order, each with an empty
         * subtitle, shown and unchecked.
         */
        fun initialState(): SearchHeaderState {
            return SearchHeaderState(
                    searchResultsLoaded = false,
                    defaultRefinementParameters = listOf(DefaultRefinementParameter(DefaultRefinementParameter.RefinementType.REFINE),
                            DefaultRefinementParameter(DefaultRefinementParameter.RefinementType.CATEGORY),
                            DefaultRefinementParameter(DefaultRefinementParameter.RefinementType.LOCATION),
                            DefaultRefinementParameter(DefaultRefinementParameter.RefinementType.SHIPPING)),
                    suggestedRefinementParameters = emptyList(),
                    userAddedRefinementParameters = emptyList())
        }
    }

    override fun reduce(event: SearchHeaderStateEvent): SearchHeaderState {
        // No else branch is needed because the event class is sealed; SearchLoaded replaces both
        // parameter lists, even with their empty defaults, and sets results loaded.
        return when (event) {
            is SearchLoaded -> copy(searchResultsLoaded = true,
                    suggestedRefinementParameters = event.suggestedParameters,
                    userAddedRefinementParameters = event.userAddedParameters)
            is UserRefinementsUpdated -> copy(userAddedRefinementParameters = event.refinements)
            is DefaultRefinementsUpdated -> copy(defaultRefinementParameters = event.refinements)
        }
    }
}
