package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.categorymanager.api.model.Category

/**
 * The event origin may be null when no origin is known.
 */
data class EventMakeOfferClick constructor(
    val category: Category,
    val eventOrigin: String?
) : Event() {
    /**
     * The text starts with "Click", and the category's own toString supplies its part.
     */
    override fun toString(): String = "Click(category=$category, eventOrigin=$eventOrigin)"
}
