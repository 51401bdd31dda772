/*
 * Sealed root of the view events, including CheckLocationServices and NavigateToSearch.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

sealed class LocalSearchViewEvent
