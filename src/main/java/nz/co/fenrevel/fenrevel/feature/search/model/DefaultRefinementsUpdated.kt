package nz.co.fenrevel.fenrevel.feature.search.model

/**
 * Event created when refinements change for chips such as location, category etc
 *
 * @property refinements the new list of these refinements
 */
data class DefaultRefinementsUpdated(val refinements: List<DefaultRefinementParameter>) : SearchHeaderStateEvent()
