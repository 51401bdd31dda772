package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain

/**
 * Base type for events raised by the view.
 */
sealed class MultiSelectViewEvent
