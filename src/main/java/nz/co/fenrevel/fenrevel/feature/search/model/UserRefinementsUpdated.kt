/*
 * Header state event carrying a new list of refinement parameters.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import nz.co.fenrevel.search.info.api.parameter.Parameter

data class UserRefinementsUpdated(val refinements: List<Parameter>) : SearchHeaderStateEvent()
