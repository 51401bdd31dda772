/*
 * A data-less event whose reduction returns an equal, unchanged state.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain

object OnDataRequested : MultiSelectEvent()
