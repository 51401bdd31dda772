/*
 * Draws one similar-job entry as a tappable row, with a thumbnail on the left and the title, a
 * location-and-age line and an optional company on the right. A tap anywhere inside the padding
 * passes the job's id to openListing. LocationAndDayRow builds the middle line. Two composable
 * helpers turn the days-since-listed count into its text and color, reading theme colors and
 * string resources.
 */
package nz.co.fenrevel.jobs.apply.feature.postapply

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.feature.model.SimilarJobsPostApplyUIO
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SimilarJobPostApplyCell(
    modifier: Modifier = Modifier,
    similarJob: SimilarJobsPostApplyUIO,
    openListing: (listingId: String) -> Unit,
) {
    Row(
        modifier = modifier
            .padding(8.dp)
            .clickable { openListing.invoke(similarJob.id) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The thumbnail takes 35% of the row width. It shows the same drawable as the placeholder
        // while loading and as the error image on failure, so there is always an image.
        AsyncImage(
            model = ImageRequest.Builder(context = LocalContext.current)
                .data(similarJob.imageHref)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(fraction = 0.35f)
                .clip(RoundedCornerShape(4.dp))
                .background(Color.White),
            placeholder = painterResource(R.drawable.no_photo_jobs),
            error = painterResource(R.drawable.no_photo_jobs),
            contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text column whatever width is left after the thumbnail and the 8dp
        // spacer.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            TGBody(text = similarJob.title)

            LocationAndDayRow(similarJob.location, similarJob.daysSinceListed)

            similarJob.company?.let { TGCaption(text = it) }
        }
    }
}

@Composable
private fun LocationAndDayRow(location: String?, daysSinceListed: Long?) {
    // IntrinsicSize.Min limits the row to its tallest caption, so the divider's fillMaxHeight
    // matches the text height instead of stretching.
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
    ) {
        // The location caption and the 1dp divider are drawn only when a location exists. With no
        // location, the days label appears alone but keeps its 4dp start padding.
        location?.let {
            TGCaption(
                text = location,
                modifier = Modifier.padding(end = 4.dp),
                color = TangramTheme.colors.TGtextSecondary,
            )
            Spacer(
                Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(TangramTheme.colors.TGdivider),
            )
        }

        // The days caption is dropped entirely for a null count. It is cut to one line with an
        // ellipsis when space runs out.
        daysSinceListed?.let {
            TGCaption(
                text = getDaysSinceListedText(daysSinceListed),
                modifier = Modifier
                    .padding(
                        start = 4.dp,
                    ),
                color = getDaysSinceListedTextColor(daysSinceListed),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun getDaysSinceListedTextColor(daysSinceListed: Long) =
    when (daysSinceListed) {
        // Only a job listed today (0) gets the success color; every other value, negatives
        // included, uses the secondary text color.
        0L -> TangramTheme.colors.TGvalidationSuccess
        else -> TangramTheme.colors.TGtextSecondary
    }

@Composable
private fun getDaysSinceListedText(daysSinceListed: Long): String =
    when {
        // A negative count still renders a caption, but with empty text. For example, 0 gives the
        // today string, 1 gives yesterday, and 5 formats jobListedDaysAgo with 5 as its argument.
        daysSinceListed < 0 -> ""
        daysSinceListed == 0L -> stringResource(id = R.string.jobListedToday)
        daysSinceListed == 1L -> stringResource(id = R.string.jobListedYesterday)
        else -> stringResource(id = R.string.jobListedDaysAgo, daysSinceListed)
    }
