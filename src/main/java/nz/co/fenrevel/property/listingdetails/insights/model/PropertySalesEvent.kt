package nz.co.fenrevel.property.listingdetails.insights.model

import nz.co.fenrevel.property.listingdetails.salesevent.SalesEventType

/**
 * One event of a property's sales timeline.
 *
 * @param type The event type
 * @param date Event date string (nullable)
 * @param title Optional title, such as the sale price or the capital value
 * @param subtitle Optional additional event information
 * @param agents Agents involved in the event, if any
 * @param agency Agency that handled the event, if any
 */
data class PropertySalesEvent(
    val type: SalesEventType,
    val date: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val agents: List<Agent> = emptyList(),
    val agency: Agency? = null,
) {
    /**
     * @param id The agent's url slug, which opens their profile
     */
    data class Agent(
        val id: String,
        val name: String,
        val photoUrl: String?,
    )

    data class Agency(
        val name: String?,
        val logoUrl: String?,
        val backgroundColor: Int,
    )
}
