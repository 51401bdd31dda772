/*
 * Renders the latest-reviews section of an agent profile: a header row with an optional see-all
 * link, then a collapsible card for the first review in data.list. Tapping see-all sets a local
 * showAll flag, which composes the fullscreen review list alongside this section, and that list's
 * dismiss callback clears the flag again. requestNextPage and sendReviewAnalyticsToRMA are only
 * passed through to the child composables.
 */
package nz.co.fenrevel.agent.reviews.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.agent.reviews.R
import nz.co.fenrevel.agent.reviews.model.AgentReviews
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun AgentReviewsContainer(
    data: AgentReviews,
    padding: Dp,
    requestNextPage: () -> Unit,
    sendReviewAnalyticsToRMA: (String) -> Unit
) {
    // Held with remember, so the open state lasts only while this composable stays in composition
    // and is not saved across activity recreation.
    var showAll by remember { mutableStateOf(false) }
    if (showAll) {
        FullscreenAgentReviews(
            isLoading = data.isLoading,
            data = data.list,
            totalCount = data.totalCount ?: 0,
            dismiss = { showAll = false },
            requestNextPage = requestNextPage,
            sendReviewAnalyticsToRMA = sendReviewAnalyticsToRMA
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = padding, top = 16.dp, end = padding),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        TGCaptionBold(stringResource(R.string.latest_reviews))
        Spacer(Modifier.weight(1f))
        // A null totalCount counts as zero, and the link appears only when more than one review
        // exists: a totalCount of 1 hides it and 2 shows it.
        if ((data.totalCount ?: 0) > 1) {
            TGBodyCompactBold(
                text = stringResource(R.string.agent_testimonials_see_all),
                modifier = Modifier.clickable { showAll = true },
                color = TangramTheme.colors.TGPrimary
            )
        }
    }
    // Nothing is drawn below the header when the list is empty. In dark theme the card gets a
    // fixed background colour; otherwise null is passed.
    data.list.firstOrNull()?.let { agentReview ->
        AgentReviewOrTestimonialCard(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = padding),
            description = agentReview.description,
            reviewerName = agentReview.fullName,
            rating = agentReview.starRating,
            type = agentReview.type,
            bedrooms = agentReview.bedrooms,
            bathrooms = agentReview.bathrooms,
            carParks = agentReview.carParks,
            subtitle = agentReview.price,
            caption = agentReview.streetAddress,
            collapsible = true,
            originTrixelImgUrl = agentReview.originTrixelImgUrl,
            sendReviewAnalyticsToRMA = sendReviewAnalyticsToRMA,
            backgroundColor = if (TangramTheme.colors.isDark) Color(0xFF1C1C1D) else null,
        )
    }
}
