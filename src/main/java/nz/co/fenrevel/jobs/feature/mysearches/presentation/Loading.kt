package nz.co.fenrevel.jobs.feature.mysearches.presentation

/**
 * [MySearchesViewState] for loading.
 */
object Loading : MySearchesViewState()
