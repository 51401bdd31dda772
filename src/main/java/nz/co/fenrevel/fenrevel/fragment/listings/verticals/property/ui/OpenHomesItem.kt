/*
 * Shows the open-homes section as a lazy-list item when open-home data exists, routing each of the
 * section's three click types to the matching method on the shared click listener. A null list
 * renders nothing, while an empty list is still passed through to the section.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.property.openhome.ui.OpenHomeSection
import nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome.OpenHomeClickListener

internal class OpenHomesItem(
    private val openHomesData: List<OpenHomeUIData>?,
    private val openHomeClickListener: OpenHomeClickListener
) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope) {
        openHomesData?.let {
            val modifier = Modifier
                .padding(top = 32.dp)

            OpenHomeSection(
                openHomeDataList = it,
                onOpenHomeClicked = openHomeClickListener::openOpenHomeBottomSheet,
                addOpenHomeToCalendarClicked = openHomeClickListener::addOpenHomeToCalendar,
                onRequestAViewingClicked = openHomeClickListener::onRequestAViewingClicked,
                modifier = modifier
            )
        }
    }
}
