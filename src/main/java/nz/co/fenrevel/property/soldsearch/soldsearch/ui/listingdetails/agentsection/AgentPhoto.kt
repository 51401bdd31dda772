/*
 * Stacks a 105dp circular agent photo with a 40dp premium badge pinned to the bottom-end corner,
 * so the badge overlaps the photo's edge. Coil loads the photo asynchronously with a crossfade.
 * The same placeholder drawable is used while loading and on failure, so a missing photo looks the
 * same as one still loading. The badge does not depend on the agent data.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.property.listingdetails.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.components.platinumPartnerShimmer

@Composable
fun AgentPhoto(modifier: Modifier, agent: AgentSectionUiData) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Clipping before sizing makes the circle take its bounds from the 105dp square. The agent
        // name doubles as the photo's accessibility description.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(agent.agentProfilePhoto)
                .crossfade(true)
                .build(),
            modifier = Modifier
                .clip(CircleShape)
                .size(105.dp)
                .align(Alignment.Center)
                .platinumPartnerShimmer(),
            contentDescription = agent.name,
            placeholder = painterResource(id = R.drawable.ic_agent_avatar_placeholder),
            error = painterResource(id = R.drawable.ic_agent_avatar_placeholder)
        )
        // The badge drawable is taken from the soldsearch R class by its full name, because the R
        // imported here is the listingdetails one.
        Image(
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.BottomEnd)
                .platinumPartnerShimmer(),
            painter = painterResource(id = nz.co.fenrevel.property.soldsearch.R.drawable.agent_premium_badge),
            contentDescription = null,
        )
    }
}
