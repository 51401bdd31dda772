/*
 * Renders one applied-job card: a clickable card whose constraint layout pins a duration tag to
 * the top end, optionally shows a closing-soon tag at the top start, and places the job content
 * below the duration tag. Any click on the card hands the job's listingId to the caller. Both tag
 * composables share one pill style of clipped corners, card fill, then an icon and a bold caption,
 * and differ in icon, text, colour and test tag.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import nz.co.fenrevel.jobs.feature.home.presentation.appliedjobs.AppliedJob
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun AppliedJobsPageCard(
    appliedJob: AppliedJob,
    isClosingSoon: Boolean,
    appliedDurationText: String,
    onJobClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The fill is chosen from the system dark-theme setting rather than from TangramTheme colours.
    TGCard(
        color = if (isSystemInDarkTheme()) Color(0xFF272727) else Color.White,
        onClick = { onJobClicked(appliedJob.listingId) },
    ) {

        // The caller's modifier is applied to the inner layout, not the card, so it acts inside
        // the card's bounds.
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
        ) {
            // The closingSoon reference is always created but is only bound when the tag is
            // composed.
            val (duration, closingSoon, content) = createRefs()
            AppliedDurationTag(
                modifier = Modifier
                    .constrainAs(duration) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                daysElapsed = 0,
                appliedDurationText = appliedDurationText
            )
            // When this is false the top start stays empty, and nothing else moves, since the
            // content hangs from the duration tag.
            if (isClosingSoon) {
                ClosingSoonTag(
                    modifier = Modifier
                        .constrainAs(closingSoon) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start, margin = 12.dp)
                        },

                    )
            }

            Box(
                modifier = Modifier.constrainAs(content) {
                    // The content's top follows the duration tag's bottom, so a taller tag, such
                    // as one with wrapped text, pushes the content down.
                    top.linkTo(duration.bottom)
                    start.linkTo(parent.start)
                }
            ) {
                AppliedJobsPageCardContent(appliedJob, appliedDurationText, isClosingSoon)
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
internal fun AppliedDurationTag(modifier: Modifier = Modifier, daysElapsed: Int, appliedDurationText: String) {
    // The clip comes before the background so the fill follows the rounded corners; in the other
    // order the fill would keep square corners.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .testTag("days elapsed")
            .background(TangramTheme.colors.TGCardFill),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is padded only at its start, and the caption's horizontal padding makes both
        // the gap after the icon and the end inset.
        TGIcon(
            id = R.drawable.tg_tick,
            contentDescription = "tick icon",
            modifier = Modifier.padding(start = 10.dp),
            tint = TangramTheme.colors.TGvalidationSuccess
        )
        TGCaptionBold(
            text = appliedDurationText,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            color = TangramTheme.colors.TGvalidationSuccess
        )
    }
}

@Composable
internal fun ClosingSoonTag(modifier: Modifier = Modifier) {
    // Same layout as the duration tag, but with the failure colour, a clock icon and fixed text.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .testTag("closing soon")
            .background(TangramTheme.colors.TGCardFill),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGIcon(
            id = R.drawable.tg_clock_16,
            contentDescription = "clock",
            modifier = Modifier.padding(start = 10.dp),
            tint = TangramTheme.colors.TGvalidationFail
        )
        TGCaptionBold(
            text = "Closing soon",
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            color = TangramTheme.colors.TGvalidationFail
        )
    }
}
