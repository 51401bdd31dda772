package nz.co.fenrevel.jobs.feature.mysearches.presentation

/**
 * [MySearchesViewState] to represent the empty view to be shown based on login status.
 */
internal data class EmptyViewToShow(val isLoggedIn: Boolean) : MySearchesViewState()
