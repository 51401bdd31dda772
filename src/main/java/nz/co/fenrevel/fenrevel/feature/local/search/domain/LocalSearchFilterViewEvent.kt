/*
 * Closed set of events addressed to the local search filter view.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

sealed class LocalSearchFilterViewEvent
