package nz.co.fenrevel.fenrevel.feature.search.model

/**
 * Sealed class for all new search events
 */
sealed class SearchHeaderStateEvent
