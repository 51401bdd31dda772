/*
 * A single-instance, data-less view event and one case of MultiSelectViewEvent.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain

object UserTyped : MultiSelectViewEvent()
