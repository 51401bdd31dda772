package nz.co.fenrevel.jobs.feature.mysearches.presentation

/**
 * Base event that can be observed by the [ViewModel].
 */
sealed class MySearchesEvent
