package nz.co.fenrevel.fenrevel.feature.search.model

import nz.co.fenrevel.search.info.api.parameter.Parameter

/**
 * Event created from a new search result.
 *
 * @property suggestedParameters the refinement parameters suggested by the search
 * @property userAddedParameters the refinement parameters added by the user
 */
data class SearchLoaded(val suggestedParameters: List<Parameter> = emptyList(), val userAddedParameters: List<Parameter> = emptyList()) : SearchHeaderStateEvent()
