package nz.co.fenrevel.jobs.feature.mysearches.presentation

/**
 * [MySearchesViewState] for loading.
 */
internal object Loading : MySearchesViewState()
