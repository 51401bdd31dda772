/*
 * Renders one applied-job card with a ConstraintLayout. A fixed-size company logo sits at the top
 * left, the text column sits to its right, a row of tags sits below the text column, and a divider
 * closes the card under the tags. The expiry flag comes from comparing the job's end date with its
 * asAt snapshot time. That one flag both adds an expired caption and hides the closing-soon tag.
 * The caller supplies the duration label and the closing-soon flag, while the day count is
 * computed here.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.jobs.feature.home.presentation.appliedjobs.AppliedJob
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun AppliedJobsPageCardContent(
    appliedJob: AppliedJob,
    appliedDurationText: String,
    isClosingSoon: Boolean
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Each of the four references is attached to exactly one child through constrainAs, and
        // later children link to earlier ones, so the layout forms a chain from logo to text to
        // tags to divider.
        val (logoRef, dividerRef, textColumnRef, tagsRef) = createRefs()

        // Days since applying, and whether the listing had already ended at the snapshot time
        val daysSinceApplied = DateUtil.calculateDaysBetweenDates(appliedJob.jobApplicationDate!!, appliedJob.asAt!!)
        val endDate = appliedJob.endDate!!
        // The before comparison is strict, so an end date equal to asAt does not count as expired
        // and the closing-soon tag can still appear.
        val isExpired = endDate.before(appliedJob.asAt)

        // The empty-logo drawable is shown while loading and on failure. The 20dp end padding sits
        // inside the 100dp width, leaving about 80dp for the image itself.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(appliedJob.companyLogo).build(),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            placeholder = painterResource(R.drawable.ic_empty_company_logo),
            error = painterResource(R.drawable.ic_empty_company_logo),
            modifier = Modifier
                .width(100.dp)
                .height(80.dp)
                .padding(end = 20.dp)
                .constrainAs(logoRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(start = 20.dp, end = 8.dp)
                .constrainAs(textColumnRef) {
                    top.linkTo(logoRef.top)
                    // The column starts at the logo's end edge and then adds its own 20dp start
                    // padding on top of the logo's padding.
                    start.linkTo(logoRef.end)
                }
        ) {
            TGHeader3(
                text = appliedJob.title,
                modifier = Modifier.testTag("title"),
                textAlign = TextAlign.Left
            )

            // Display listing expired text if endDate is before asAt
            if (isExpired) {
                TGCaption(
                    text = "Listing expired",
                    color = TangramTheme.colors.TGvalidationFail,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .testTag("expired")
                )
            }

            // Display company name
            if (appliedJob.companyName.isNotBlank()) {
                TGCaption(
                    text = appliedJob.companyName,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .testTag("company name")
                )
            }

            // Display location
            if (appliedJob.location.isNotBlank()) {
                // The larger 20dp top gap separates the location from the title and company lines
                // above it.
                TGCaptionBold(
                    text = appliedJob.location,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .testTag("location")
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 35.dp, bottom = 20.dp)
                .constrainAs(tagsRef) {
                    // The row is anchored to the text column's bottom rather than the logo's, with
                    // a 35dp top gap.
                    top.linkTo(textColumnRef.bottom)
                    start.linkTo(parent.start)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This tag is always shown, pairing the day count computed above with the caller's
            // label text.
            AppliedDurationTag(
                daysElapsed = daysSinceApplied,
                appliedDurationText = appliedDurationText
            )

            // Only show ClosingSoonTag if not expired
            if (isClosingSoon && !isExpired) {
                ClosingSoonTag(
                    modifier = Modifier
                        .padding(start = 8.dp)
                )
            }
        }

        TGDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .constrainAs(dividerRef) {
                    // Only the top is constrained, placing the divider 20dp below the tags row.
                    top.linkTo(tagsRef.bottom)
                }
        )

    }
}
