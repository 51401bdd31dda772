package nz.co.fenrevel.property.listingdetails.insights.model

import nz.co.fenrevel.property.listingdetails.salesevent.SalesEventType

/**
 * PropertyEvent model.
 *
 * @param type The event type
 * @param date Event date string (nullable)
 * @param title Optional title
 * @param subtitle Optional additional event information
 */
data class PropertyEvent(
    val type: SalesEventType,
    val date: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
)
