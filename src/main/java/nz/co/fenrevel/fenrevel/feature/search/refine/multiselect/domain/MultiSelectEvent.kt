/*
 * Base type for the events that MultiSelectState.reduce turns into new states.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain

sealed class MultiSelectEvent
