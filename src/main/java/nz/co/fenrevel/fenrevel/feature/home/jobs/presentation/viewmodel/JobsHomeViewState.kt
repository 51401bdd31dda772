/*
 * Sealed root of the states stateMapper returns, such as ShowLoading and ShowHomeStripes.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

sealed class JobsHomeViewState
