package nz.co.fenrevel.agent.reviews.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.agent.reviews.model.AgentReviewUIData
import nz.norbenex.compose.theme.TangramTheme

/**
 * One review of the fullscreen list. The property it was about (address, price, rooms) shows only
 * when [showMetadata] is set.
 */
@Composable
internal fun FullscreenAgentReviewsItem(
    review: AgentReviewUIData,
    showMetadata: Boolean,
    sendReviewAnalyticsToRMA: (String) -> Unit,
) {
    AgentReviewOrTestimonialCard(
        description = review.description,
        reviewerName = review.fullName,
        rating = review.starRating,
        type = review.type,
        bedrooms = review.bedrooms.takeIf { showMetadata },
        bathrooms = review.bathrooms.takeIf { showMetadata },
        carParks = review.carParks.takeIf { showMetadata },
        subtitle = review.price.takeIf { showMetadata },
        caption = review.streetAddress.takeIf { showMetadata },
        collapsible = true,
        originTrixelImgUrl = review.originTrixelImgUrl,
        sendReviewAnalyticsToRMA = sendReviewAnalyticsToRMA,
    )
}

/**
 * The row shown under the list while the next page of reviews is on its way.
 */
@Composable
internal fun AgentReviewsLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(42.dp),
            color = TangramTheme.colors.TGPrimary
        )
    }
}

/**
 * Room under the last review for the navigation bar, which the fullscreen list runs under.
 */
@Composable
internal fun SpaceForNavBar() {
    Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
}
