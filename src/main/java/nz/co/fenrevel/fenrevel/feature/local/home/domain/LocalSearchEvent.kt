/*
 * Sealed root of the events that LocalSearchState.reduce folds into new state.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

sealed class LocalSearchEvent
