package nz.co.fenrevel.fenrevel.feature.search.model

import nz.co.fenrevel.search.info.api.parameter.Parameter

/**
 * A view state object for the search header
 *
 * @property defaultRefinements the refinement parameters triggered by default
 * @property suggestedRefinements the refinement parameters received from top suggestions
 * @property userAddedRefinements the refinement parameters added by the user
 * @property showRefinements whether or not the refinement chips should be shown
 */
data class SearchHeaderViewState(val refineChipChecked: Boolean = false,
                                 val categoryChecked: Boolean = false,
                                 val locationChecked: Boolean = false,
                                 val defaultRefinements: List<DefaultRefinementParameter>,
                                 val suggestedRefinements: List<Parameter>,
                                 val userAddedRefinements: List<Parameter>,
                                 val showRefinements: Boolean = false)
