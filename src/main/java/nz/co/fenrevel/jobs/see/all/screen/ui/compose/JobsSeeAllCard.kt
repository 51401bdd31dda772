/*
 * Renders one job listing summary as a tappable card with a watchlist toggle. JobsSeeAllCard turns
 * the listing's nullable fields into plain values and hands the body and bottom sections to
 * SeeAllJobBaseCard as its content slot. The base card places the title beside the watchlist icon,
 * passes the listing id to both callbacks and keeps a local toggle so the icon flips as soon as it
 * is tapped. The body shows location, a combined job type and duration line, the description and
 * any bullets. The bottom shows company and listed-date text, plus a logo loaded by URL when one
 * is present.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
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
import java.time.temporal.ChronoUnit
import nz.co.fenrevel.jobs.see.all.screen.data.JobsSeeAllListingSummary
import nz.co.fenrevel.fenrevel.ui.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.foldablecard.TGFoldableCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Public entry point. Both callbacks receive the listing id rather than the listing, so callers
 * look the listing up themselves.
 */
@Composable
fun JobsSeeAllCard(
    modifier: Modifier = Modifier,
    listing: JobsSeeAllListingSummary,
    onClick: (id: String) -> Unit,
    onWatchListClick: (id: String) -> Unit,
) {
    SeeAllJobBaseCard(
        modifier = modifier,
        id = listing.id,
        title = listing.title,
        watchListed = listing.isWatchListed,
        onClick = onClick,
        onWatchListClick = onWatchListClick,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null location still shows the location row, with its icon beside empty text.
            val location = listing.location ?: ""
            // stringResource is only called when a resource id exists, so a missing job type or
            // duration yields null and is dropped from the body's combined line.
            val jobTypeText = listing.jobType?.resourceId?.let { stringResource(id = it) }
            val jobDurationText = listing.jobDuration?.resourceId?.let { stringResource(id = it) }
            SeeAllCardBody(
                modifier = Modifier,
                location = location,
                jobTypeText = jobTypeText,
                durationText = jobDurationText,
                description = listing.description ?: "",
                bulletPoints = listing.bulletPoints,
            )

            SeeAllCardBottom(
                company = listing.company,
                dateListed = listing.startDate,
                daysSinceListed = listing.startDate?.let { ChronoUnit.DAYS.between(it, Instant.now()) },
                logoUrl = listing.imageHref,
            )
        }
    }
}


@Composable
private fun SeeAllCardBody(
    modifier: Modifier = Modifier,
    location: String,
    jobTypeText: String?,
    durationText: String?,
    description: String,
    bulletPoints: List<String>?,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // maxLines = 2 lets a long location wrap under the icon but caps the row at two lines.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            maxLines = 2,
        ) {
            TGIcon(
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically),
                id = R.drawable.location_2,
                contentDescription = null,
                tint = TangramTheme.colors.TGtextPrimarySolid,
            )

            TGBodyCompact(
                modifier = Modifier
                    .padding(horizontal = 4.dp),
                text = location,
                color = TangramTheme.colors.TGtextPrimary,
            )
        }

        // The whole row, clock icon included, is skipped only when both texts are null.
        if (jobTypeText != null || durationText != null) {
            // Joins whichever texts exist, so type "A" with duration "B" gives "A, B", and type
            // "A" alone gives "A" with no trailing comma.
            val iconText = listOfNotNull(jobTypeText, durationText).joinToString(", ")
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                maxLines = 2,
            ) {
                TGIcon(
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterVertically),
                    id = nz.norbenex.R.drawable.ic_clock_16,
                    contentDescription = null,
                    tint = TangramTheme.colors.TGtextPrimarySolid,
                )

                TGBodyCompact(
                    modifier = Modifier
                        .padding(horizontal = 4.dp),
                    text = iconText,
                    color = TangramTheme.colors.TGtextPrimary,
                )
            }
        }

        // Always rendered; a null description arrives as an empty string and leaves an empty
        // caption.
        TGCaption(
            modifier = Modifier,
            text = description,
            overflow = TextOverflow.Ellipsis,
        )
        // isNullOrEmpty smart-casts bulletPoints to non-null for the loop below; an empty list
        // adds no bullet column.
        if (!bulletPoints.isNullOrEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                for (bullet in bulletPoints) {
                    TGCaption(
                        modifier = Modifier.fillMaxWidth(),
                        text = "\u2022 $bullet",
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/**
 * Generic card shell: a title and watchlist icon on top, with the caller's content placed
 * underneath.
 */
@Composable
private fun SeeAllJobBaseCard(
    modifier: Modifier = Modifier,
    id: String,
    title: String,
    watchListed: Boolean,
    onClick: (String) -> Unit,
    onWatchListClick: (String) -> Unit,
    content: @Composable () -> Unit,
) {
    // Kept per card instance with remember, so it is lost when the card leaves composition, for
    // example when scrolled out of a lazy list, and reset when the id or the refreshed watchListed
    // state changes.
    var watchListToggled by remember(id, watchListed) { mutableStateOf(false) }
    // Keyed on onClick and id, so the card gets the same lambda instance across recompositions
    // until either one changes.
    val onCardClick = remember(onClick, id) { { onClick(id) } }

    TGFoldableCard(
        onClick = onCardClick,
        // Merge the card's children into a single accessibility node
        modifier = modifier.semantics(mergeDescendants = true) {},
        radius = 8.dp,
        elevation = 0.dp,
        expanded = watchListed,
        content = {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // Three references: the title, the watchlist icon and the content box.
                val (titleRef, watchListRef, contentRef) = createRefs()

                TGBodyCompact(
                    modifier = Modifier.constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(watchListRef.start)
                        // fillToConstraints makes the title take exactly the width between the
                        // card start and the icon, so a long title ellipsizes after two lines
                        // instead of running under the icon.
                        width = Dimension.fillToConstraints
                    },
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                // Reflect the tap immediately until the listing state is refreshed
                val showWatchListed = watchListed != watchListToggled
                TGIcon(
                    modifier = Modifier
                        .constrainAs(watchListRef) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .size(24.dp)
                        .clickable {
                            // The toggle flips before the callback runs. Tapping twice before a
                            // refresh restores the original icon and calls onWatchListClick twice.
                            watchListToggled = !watchListToggled
                            onWatchListClick(id)
                        },
                    id = if (showWatchListed) {
                        nz.norbenex.R.drawable.ic_watchlist_filled_24
                    } else {
                        nz.norbenex.R.drawable.ic_watchlist_24
                    },
                    contentDescription = null,
                    tint = TangramTheme.colors.TGtextPrimarySolid,
                )

                Box(
                    modifier = Modifier.constrainAs(contentRef) {
                        // The content box starts 8dp below the title and spans the full card
                        // width, so it also extends under the icon's column.
                        top.linkTo(titleRef.bottom, margin = 8.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                ) {
                    content()
                }
            }
        },
    )
}

/**
 * Footer row: company and listed-date text on the left and an optional fixed-size logo on the
 * right.
 */
@Composable
private fun SeeAllCardBottom(
    modifier: Modifier = Modifier,
    company: String?,
    dateListed: Instant?,
    daysSinceListed: Long?,
    logoUrl: String?,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
    ) {
        // Both references are created even when the text column or the logo is not emitted.
        val (textRef, logoRef) = createRefs()

        // If there is no company and no date, only the logo, when present, is drawn.
        if (!company.isNullOrBlank() || daysSinceListed != null) {
            Column(
                modifier = Modifier.constrainAs(textRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    if (logoUrl != null) {
                        end.linkTo(logoRef.start, margin = 8.dp)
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
                        text = company,
                        color = TangramTheme.colors.TGtextSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                if (daysSinceListed != null) {
                    // Receives both the listed instant and the precomputed day count; the body
                    // shows only the text this helper returns.
                    val daysSinceListedText = getDaysSinceListedText(dateListed, daysSinceListed)
                    // The helper picks the color from the day count and receives the primary text
                    // color as the fallback to use.
                    val daysSinceListedTextColor = getDaysSinceListedTextColor(
                        daysSinceListed = daysSinceListed,
                        defaultColor = TangramTheme.colors.TGtextPrimary,
                    )

                    TGBodyCompact(
                        text = daysSinceListedText,
                        color = daysSinceListedTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }

        if (logoUrl != null) {
            // The request is rebuilt on each composition from the current context, with a
            // crossfade when the image arrives.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(logoUrl)
                .crossfade(true)
                .build()
            // The same drawable serves as placeholder and error image, so a logo still loading
            // looks the same as one that failed. The logo always occupies a 124x52dp white rounded
            // box, and ContentScale.Fit scales the image to fit inside it without cropping.
            AsyncImage(
                model = imageRequest,
                contentDescription = "company logo",
                contentScale = ContentScale.Fit,
                placeholder = painterResource(nz.co.fenrevel.jobs.see.all.screen.R.drawable.no_photo_jobs),
                error = painterResource(nz.co.fenrevel.jobs.see.all.screen.R.drawable.no_photo_jobs),
                modifier = Modifier
                    .constrainAs(logoRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .background(Color.White, shape = RoundedCornerShape(4.dp))
                    .height(52.dp)
                    .width(124.dp),
            )
        }
    }
}
