/*
 * Closed set of states the local search filter view can show.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

sealed class LocalSearchFilterViewState
