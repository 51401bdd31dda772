/*
 * Renders a full-width job carousel card in Compose from a single JobCarouselEntry.
 * JobCarouselFullWidthCard splits the entry into plain parameters for three private composables: a
 * base card that lays out the title, the watch-list toggle and a content slot inside a
 * TGFoldableCard, a body with location, job type and duration, description and bullets, and a
 * bottom row with company, listing age and logo. Data flows only downward as arguments. User
 * actions flow back up through onClick, which receives the listing id and secondaryId, and
 * onWatchListClick, which receives the listing id. The only state held locally is whether the
 * title overflowed, and it lives in the base card.
 */
package nz.co.fenrevel.jobs.carousel.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.time.Instant
import nz.co.fenrevel.jobs.carousel.data.JobCarouselEntry
import nz.co.fenrevel.jobs.carousel.util.getDaysSinceListedText
import nz.co.fenrevel.jobs.carousel.util.getDaysSinceListedTextColor
import nz.co.fenrevel.fenrevel.ui.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.foldablecard.TGFoldableCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

/**
 * Public entry point. The watch-list state is read from jobCarouselEntry.isOnWatchList rather than
 * kept here, so the heart icon and the card's expanded state change only when the caller passes an
 * updated entry after onWatchListClick fires.
 */
@Composable
fun JobCarouselFullWidthCard(
    modifier: Modifier = Modifier,
    jobCarouselEntry: JobCarouselEntry,
    secondaryId: String?,
    onClick: (String, String?) -> Unit,
    onWatchListClick: (String) -> Unit,
) {
    JobCarouselFullWidthBaseCard(
        modifier = modifier,
        listingId = jobCarouselEntry.listingId,
        secondaryId = secondaryId,
        title = jobCarouselEntry.title,
        isOnWatchList = jobCarouselEntry.isOnWatchList,
        onClick = onClick,
        onWatchListClick = onWatchListClick,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            JobCarouselFullWidthBody(
                modifier = Modifier,
                location = jobCarouselEntry.location,
                jobType = jobCarouselEntry.jobType?.resourceId?.let { stringResource(it) },
                jobDuration = jobCarouselEntry.jobDuration?.resourceId?.let { stringResource(it) },
                description = jobCarouselEntry.description ?: "",
                bulletPoints = jobCarouselEntry.bulletPoints,
            )
            JobCarouselFullWidthBottom(
                company = jobCarouselEntry.company,
                dateListed = jobCarouselEntry.dateListed,
                daysSinceListed = jobCarouselEntry.daysSinceListed,
                logoUrl = jobCarouselEntry.logoUrl,
            )
        }
    }
}

/**
 * The opt-in is needed because FlowRow is marked as experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun JobCarouselFullWidthBody(
    modifier: Modifier = Modifier,
    location: String?,
    jobType: String?,
    jobDuration: String?,
    description: String,
    bulletPoints: List<String>?,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The location row is always shown. With a null location it renders the pin icon next to
        // empty text. maxLines = 2 lets a long location wrap at most once.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            maxLines = 2,
        ) {
            TGIcon(
                id = R.drawable.location_2,
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically),
                tint = TangramTheme.colors.TGtextPrimarySolid,
            )
            TGBodyCompact(
                location.orEmpty(),
                modifier = Modifier.padding(horizontal = 4.dp),
                color = TangramTheme.colors.TGtextPrimary,
            )
        }

        if (jobType != null || jobDuration != null) {
            // listOfNotNull drops whichever value is missing. For example, a type of "Full time"
            // with a null duration gives "Full time", and both values present give "Full time,
            // Permanent".
            val jobText = listOfNotNull(jobType, jobDuration).joinToString(", ")
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                maxLines = 2,
            ) {
                TGIcon(
                    id = nz.norbenex.R.drawable.ic_clock_16,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterVertically),
                    tint = TangramTheme.colors.TGtextPrimarySolid,
                )
                TGBodyCompact(
                    jobText,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = TangramTheme.colors.TGtextPrimary,
                )
            }
        }

        // The description is capped at two lines and ends with an ellipsis when it is longer.
        TGCaption(
            description,
            modifier = Modifier,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        if (!bulletPoints.isNullOrEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each bullet gets a "• " prefix. No maxLines is set, so a long bullet wraps onto
                // as many lines as it needs.
                bulletPoints.forEach { bullet ->
                    TGCaption(
                        text = "• $bullet",
                        modifier = Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }

        // Thin separator line after body
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(TangramTheme.colors.TGtextSecondary.copy(alpha = 0.3f)),
        )
    }
}

/**
 * Hosts the title and the watch-list toggle above an arbitrary content slot. It turns the (String,
 * String?) click callback into the no-argument action that TGFoldableCard expects.
 */
@Composable
private fun JobCarouselFullWidthBaseCard(
    modifier: Modifier = Modifier,
    listingId: String,
    secondaryId: String?,
    title: String,
    isOnWatchList: Boolean,
    onClick: (String, String?) -> Unit,
    onWatchListClick: (String) -> Unit,
    content: @Composable () -> Unit,
) {
    // The flag starts as false, so the first layout uses Clip. onTextLayout then stores
    // hasVisualOverflow, and when that is true the next recomposition switches the title to
    // Ellipsis.
    var isTitleTruncated by remember { mutableStateOf(false) }
    // The lambda is remembered with listingId, onClick and secondaryId as keys. It keeps the same
    // identity across recompositions until one of those keys changes, and then it is rebuilt so it
    // never calls with stale ids.
    val onClickAction = remember<() -> Unit>(listingId, onClick, secondaryId) { { onClick(listingId, secondaryId) } }
    val cardBackgroundColor = contentBackgroundColor()
    // expanded follows isOnWatchList. mergeDescendants exposes the whole card to accessibility
    // services as one merged node.
    TGFoldableCard(
        modifier = modifier.semantics(mergeDescendants = true) { },
        backgroundColor = cardBackgroundColor,
        expanded = isOnWatchList,
        onClick = onClickAction,
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (titleRef, watchListRef, contentRef) = createRefs()
            Text(
                text = title,
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Ending the title at the toggle's start, with fillToConstraints, gives the
                    // title only the width left of the button, so long titles wrap before reaching
                    // the icon.
                    end.linkTo(watchListRef.start)
                    width = Dimension.fillToConstraints
                },
                maxLines = 2,
                overflow = if (isTitleTruncated) TextOverflow.Ellipsis else TextOverflow.Clip,
                onTextLayout = { isTitleTruncated = it.hasVisualOverflow },
            )
            IconToggleButton(
                checked = isOnWatchList,
                onCheckedChange = { onWatchListClick(listingId) },
                modifier = Modifier.constrainAs(watchListRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
            ) {
                Icon(
                    imageVector = if (isOnWatchList) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                    contentDescription = null,
                )
            }
            Box(
                modifier = Modifier.constrainAs(contentRef) {
                    // The content slot starts 8dp below the title's bottom and spans the full card
                    // width.
                    top.linkTo(titleRef.bottom, margin = 8.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            ) {
                content()
            }
        }
    }
}

/**
 * Shows the company and listing age on the left and an optional logo on the right, in a
 * ConstraintLayout padded 8dp from the body above.
 */
@Composable
private fun JobCarouselFullWidthBottom(
    modifier: Modifier = Modifier,
    company: String?,
    dateListed: Instant?,
    daysSinceListed: Long?,
    logoUrl: String?,
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth().padding(top = 8.dp)) {
        val (details, logo) = createRefs()
        // The details column exists only when there is something to show. A company made only of
        // whitespace counts as absent under isNullOrBlank.
        if (!company.isNullOrBlank() || daysSinceListed != null) {
            Column(
                modifier = Modifier.constrainAs(details) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // With a logo, the details end 8dp before it and truncate within the remaining
                    // width. Without a logo, they stretch to the parent's end.
                    if (logoUrl != null) {
                        end.linkTo(logo.start, margin = 8.dp)
                    } else {
                        end.linkTo(parent.end)
                    }
                    width = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                if (!company.isNullOrBlank()) {
                    TGBodyCompact(
                        company,
                        color = TangramTheme.colors.TGtextSecondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // Only daysSinceListed decides whether this line appears. dateListed may still be
                // null and is passed on unchanged to getDaysSinceListedText. TGtextPrimary is
                // passed to getDaysSinceListedTextColor as its second argument.
                if (daysSinceListed != null) {
                    TGBodyCompact(
                        text = getDaysSinceListedText(dateListed, daysSinceListed),
                        color = getDaysSinceListedTextColor(daysSinceListed, TangramTheme.colors.TGtextPrimary),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
        // Any non-null logoUrl renders the image box, so a URL that fails to load shows the error
        // drawable, which is the same drawable as the placeholder.
        if (logoUrl != null) {
            // The request is rebuilt on every recomposition from the current Context, with
            // crossfade enabled so the loaded logo fades in over the placeholder.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(logoUrl)
                .crossfade(true)
                .build()
            // The logo sits in a fixed 124×52dp box on a white rounded background.
            // ContentScale.Fit keeps the logo's aspect ratio inside that box.
            AsyncImage(
                model = imageRequest,
                contentDescription = "company logo",
                modifier = Modifier
                    .constrainAs(logo) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .background(Color.White, RoundedCornerShape(4.dp))
                    .height(52.dp)
                    .width(124.dp),
                placeholder = painterResource(nz.co.fenrevel.jobs.carousel.R.drawable.no_photo_jobs),
                error = painterResource(nz.co.fenrevel.jobs.carousel.R.drawable.no_photo_jobs),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
