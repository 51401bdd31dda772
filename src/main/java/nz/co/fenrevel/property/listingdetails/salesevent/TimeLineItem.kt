/*
 * Renders one sales-history timeline entry: a title row with the event type's icon, then a rounded
 * card holding the event details. TimeLineItem lays out the title and the card, and passes every
 * detail argument and callback straight through to PrimaryInfo. PrimaryInfo stacks a type chip,
 * optional header, optional collapsible description, optional agency branding and the agent list,
 * skipping each part whose data is null or empty.
 */
package nz.co.fenrevel.property.listingdetails.salesevent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor
import nz.norbenex.compose.util.modifyIf

@Composable
fun TimeLineItem(
    title: String?,
    type: SalesEventType,
    modifier: Modifier = Modifier,
    header: String? = null,
    description: String? = null,
    agents: List<PropertySalesEvent.Agent> = emptyList(),
    agency: PropertySalesEvent.Agency? = null,
    readMoreInteraction: (String) -> Unit,
    agentInteraction: ((PropertySalesEvent.Agent) -> Unit)? = null,
    backgroundOverride: Modifier? = null,
) {
    Column(modifier = modifier) {
        TimeLineTitle(title = title, iconRes = type.iconRes)

        Spacer(modifier = Modifier.size(16.dp))

        // The override takes the place of the whole default chain, so full width, the 16dp corner
        // clip and the content background are all dropped rather than combined with it.
        Box(
            modifier = backgroundOverride ?: Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(contentBackgroundColor()),
        ) {
            // The 122dp minimum keeps short entries, such as a chip with nothing else, at a common
            // card height.
            PrimaryInfo(
                type = type,
                modifier = Modifier.heightIn(min = 122.dp),
                header = header,
                description = description,
                agents = agents,
                agency = agency,
                readMoreInteraction = readMoreInteraction,
                agentInteraction = agentInteraction,
            )
        }
    }
}

/**
 * Callbacks are only forwarded. readMoreInteraction goes to ReadMoreText, and agentInteraction may
 * stay null when agent taps need no handling.
 */
@Composable
fun PrimaryInfo(
    type: SalesEventType,
    modifier: Modifier = Modifier,
    header: String? = null,
    description: String? = null,
    agents: List<PropertySalesEvent.Agent> = emptyList(),
    agency: PropertySalesEvent.Agency? = null,
    readMoreInteraction: (String) -> Unit,
    agentInteraction: ((PropertySalesEvent.Agent) -> Unit)? = null,
) {
    Column(modifier = modifier) {
        TypeChip(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), salesHistoryType = type)

        Spacer(modifier = Modifier.size(8.dp))

        header?.let {
            TGHeader1(
                it,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .modifyIf(description == null) {
                        padding(bottom = 16.dp)
                    },
                color = TangramTheme.colors.TGtextPrimarySolid,
            )
        }
        description?.let {
            // The text is cut to three lines with a "Read more" link in the primary colour.
            ReadMoreText(
                it,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                maxLines = 3,
                linkColor = TangramTheme.colors.TGPrimary,
                showMoreText = "Read more",
                readMoreInteraction = readMoreInteraction,
            )
        }
        agency?.let {
            AgencyBranding(agency = it)
        }
        // An empty list renders nothing, not an empty agents section.
        if (agents.isNotEmpty()) {
            Agents(agents = agents, onAgentClick = agentInteraction)
        }
    }
}
