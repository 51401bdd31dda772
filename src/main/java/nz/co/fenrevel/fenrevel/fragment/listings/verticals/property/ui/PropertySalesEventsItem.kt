/*
 * Draws the property sales events as a lazy-list item once the Async has succeeded, passing the
 * list straight to PropertyEventsSection. Any other Async state emits nothing.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.co.fenrevel.property.listingdetails.salesevent.PropertyEventsSection

class PropertySalesEventsItem(
    private val propertySalesEvents: Async<List<PropertySalesEvent>>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // An empty list in a successful result still reaches PropertyEventsSection, unlike in
        // PartnerCardsItem, which skips empty lists.
        if (propertySalesEvents is Async.Success) {
            PropertyEventsSection(
                propertySalesEvents(),
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 36.dp, bottom =  16.dp),
            )
        }
    }
}
