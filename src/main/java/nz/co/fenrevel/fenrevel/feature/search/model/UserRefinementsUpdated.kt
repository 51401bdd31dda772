package nz.co.fenrevel.fenrevel.feature.search.model

import nz.co.fenrevel.fenrevel.util.search.Parameter

/**
 * Carries the full updated list of refinements as the new header state.
 */
data class UserRefinementsUpdated(val refinements: List<Parameter>) : SearchHeaderStateEvent()
