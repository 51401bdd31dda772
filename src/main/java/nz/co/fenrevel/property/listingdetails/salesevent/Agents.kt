/*
 * Lists a sales event's agents as a column of rows, each pairing a circular photo with the agent's
 * name, with dividers between them. Rows are made clickable only when a callback is supplied, and
 * a tap passes back that row's agent. Photos load asynchronously through Coil, showing a
 * placeholder avatar until the image arrives.
 */
package nz.co.fenrevel.property.listingdetails.salesevent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.property.listingdetails.R
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

@Composable
fun Agents(
    agents: List<PropertySalesEvent.Agent>,
    onAgentClick: ((PropertySalesEvent.Agent) -> Unit)? = null,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Padding comes before height in the chain, so each row takes 8 + 56 + 8 = 72dp
        // vertically, and the click handler sits outermost, so its touch area includes that
        // padding.
        agents.forEach { agent ->
            Row(
                modifier = Modifier
                    .modifyIf(onAgentClick != null) { this.clickable { onAgentClick?.invoke(agent) } }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
                    .height(56.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // No content description is set, so screen readers get the agent only from the
                // name text beside the photo. The 40dp circular clip crops the Fit-scaled image.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(agent.photoUrl)
                        .placeholder(R.drawable.ic_agent_avatar_placeholder)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(40.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Fit,
                )
                TGBodyCompact(
                    text = agent.name,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = TangramTheme.colors.TGPrimary,
                )
            }
            // This compares by equality, so no divider follows the final agent or any earlier
            // agent equal to it, and a list of one agent gets no divider.
            if (agent != agents.lastOrNull()) {
                TGDivider(modifier = Modifier.fillMaxWidth().height(1.dp))
            }
        }
    }
}
