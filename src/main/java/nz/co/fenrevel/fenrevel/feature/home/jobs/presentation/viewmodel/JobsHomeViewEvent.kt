package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

/**
 * Separate from JobsHomeEvent, so these one-off actions never reach the reducer.
 */
sealed class JobsHomeViewEvent
