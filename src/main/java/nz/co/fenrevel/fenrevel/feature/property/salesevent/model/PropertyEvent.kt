/*
 * Holds one property event: its SalesEventType plus optional date, title and subtitle strings,
 * each defaulting to null.
 */
package nz.co.fenrevel.fenrevel.feature.property.salesevent.model

import nz.co.fenrevel.fenrevel.feature.property.salesevent.view.SalesEventType

data class PropertyEvent(
    val type: SalesEventType,
    val date: String? = null,
    val title: String? = null,
    val subtitle: String? = null
)
