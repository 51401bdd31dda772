/*
 * Renders one agent as a seller cell with the name as title, an optional review-count caption, an
 * optional round photo on the left and a phone button on the right. The name and the photo open
 * the agent only when a non-blank slug exists. The phone button is always active and passes no
 * argument.
 */
package nz.co.fenrevel.property.listingdetails.agentssection.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import nz.co.fenrevel.property.listingdetails.R
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentRowData
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster50

@Composable
fun AgentRow(agent: AgentRowData, onAgentTapped: (String) -> Unit, onAgentPhoneTapped: () -> Unit, modifier: Modifier = Modifier) {
    // A non-blank slug decides both whether the name can be tapped and its colour below, so a
    // null, empty or whitespace slug gives a plain name that cannot be tapped.
    val isLink = !agent.urlSlug.isNullOrBlank()
    PropertySellerCell(
        title = agent.fullName,
        modifier = modifier
            .padding(vertical = 8.dp)
            .clickable(enabled = isLink) {
                // When the click is enabled the slug is already known to be non-blank; the let
                // only unwraps the nullable property so the callback receives a String.
                agent.urlSlug?.let { onAgentTapped(it) }
            },
        color = if (isLink) {
            TangramTheme.colors.TGPrimary
        } else {
            TangramTheme.colors.TGtextPrimary
        },
        caption = agent.numberOfReviewsAndTestimonials?.let {
            // The count is passed twice, once to pick the plural form and once as the format
            // argument, so a count of 1 and a count of 3 get different wording with the number
            // shown; a null count gives no caption.
            pluralStringResource(R.plurals.agent_reviews, it, it)
        },
        cellPadding = TGCellPaddingValues(
            leftCellSlotPadding = PaddingValues(if (agent.photo == null) 0.dp else 12.dp),
        ),
        leftCellSlot = {
            agent.photo?.let {
                // The slot stays empty without a photo, which is why its padding above drops from
                // 12dp to 0dp.
                SubcomposeAsyncImage(
                    model = it,
                    contentScale = ContentScale.Crop,
                    contentDescription = agent.fullName,
                    modifier = Modifier
                        .size(65.dp)
                        .clip(CircleShape)
                        .clickable(enabled = !agent.urlSlug.isNullOrBlank()) {
                            // Same slug check as the title, so the photo and the name both open
                            // the same agent.
                            agent.urlSlug?.let(onAgentTapped)
                        },
                )
            }
        },
        rightCellSlot = {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(color = bluffoyster50.copy(.25f))
                    .clickable {
                        onAgentPhoneTapped()
                    },
                contentAlignment = Alignment.Center,
            ) {
                TGIcon(
                    id = R.drawable.phone_24,
                    tint = TangramTheme.colors.TGPrimary,
                    contentDescription = stringResource(R.string.phone_agent),
                )
            }
        },
    )
}
