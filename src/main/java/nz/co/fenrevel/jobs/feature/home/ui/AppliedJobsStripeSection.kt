/*
 * Renders an applied-jobs strip: a header with a bold title and a tappable "See all" link, then a
 * horizontally scrolling row of job cards. Each card is built from one AppliedJob, with its
 * closing-soon and expired flags worked out here. Card taps and the see-all tap both go to the
 * shared AppliedJobCallback. The number of cards is capped by maxCardsCount, and each card's
 * spacing comes from decorateAppliedJobCard.
 */
package nz.co.fenrevel.jobs.feature.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.presentation.appliedjobs.AppliedJob
import nz.co.fenrevel.jobs.feature.home.presentation.appliedjobs.AppliedJobCallback
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * closingSoonFomoDays is passed unchanged to each job's isClosingSoon check, so the whole strip
 * shares one threshold.
 */
@Composable
fun AppliedJobsStripeSection(
    appliedJobs: List<AppliedJob>,
    maxCardsCount: Int,
    closingSoonFomoDays: Int,
    callback: AppliedJobCallback,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(0.dp, 16.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        Box(
            Modifier.fillMaxWidth(),
            Alignment.TopStart
        ) {
            TGBodyBold(
                text = "Applied jobs",
                modifier = Modifier.padding(start = 16.dp)
            )
            // Aligned TopEnd inside the Box, this link sits on the same line as the title at the
            // right edge, and the whole row, including the icon, triggers onSeeAll.
            Row(
                Modifier
                    .clickable(onClick = callback.onSeeAll)
                    .align(Alignment.TopEnd)
                    .padding(16.dp, 0.dp),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                TGBody(
                    text = "See all", color = TangramTheme.colors.TGPrimary
                )
                Spacer(modifier = Modifier.width(8.dp))
                TGIcon(
                    resId = R.drawable.ic_arrow_right,
                    contentDescription = "chev icon",
                )

            }
        }
        val scrollState = rememberScrollState()
        val alignment = Alignment.Top
        // The scroll state comes from rememberScrollState, so the horizontal scroll position is
        // kept across recompositions.
        Row(
            Modifier
                .padding(0.dp, 16.dp, 0.dp, 0.dp)
                .horizontalScroll(scrollState),
            Arrangement.Start,
            alignment
        ) {

            // Every entry is visited, but only indexes below maxCardsCount produce a card: for
            // example, 5 jobs with a cap of 3 show indexes 0 to 2, and a cap of 0 or less shows
            // none.
            appliedJobs.forEachIndexed { index, appliedJob ->
                if (index < maxCardsCount) {
                    // A card is marked expired when its endDate is before asAt.
                    AppliedJobStripeCard(
                        listingId = appliedJob.listingId,
                        title = appliedJob.title,
                        companyName = appliedJob.companyName,
                        statusText = appliedJob.daysSinceAppliedText,
                        isClosingSoon = appliedJob.isClosingSoon(closingSoonFomoDays),
                        isExpired = appliedJob.endDate!!.before(appliedJob.asAt),
                        onCardClick = callback.onCardClick,
                        modifier = decorateAppliedJobCard(Modifier, index),
                        companyLogo = appliedJob.companyLogo
                    )
                }


            }


        }
    }
}

/**
 * The first card gets a 16dp start inset to line up with the title's 16dp start padding, while
 * later cards start flush. Every card gets an 8dp end gap, so index 0 has start 16 and end 8, and
 * index 1 has start 0 and end 8.
 */
private fun decorateAppliedJobCard(modifier: Modifier, cardIndex: Int): Modifier {
    return when (cardIndex) {
        0 -> modifier.padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
        else -> modifier.padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
    }
}
