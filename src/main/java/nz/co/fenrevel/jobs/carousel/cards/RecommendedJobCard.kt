/*
 * Draws one recommended-job card for a carousel from a JobCarouselEntry. The public entry point
 * hands the title, listing id and watchlist flag to a base card, which lays out the title, a
 * watchlist corner and a body slot. It then fills that slot with a body block (company, location,
 * days since listed, description) above a right-aligned logo. Both the card click and the
 * watchlist click report the entry's listingId to the caller, and the caller owns the watchlist
 * flag, so the card only reflects isOnWatchList. The only local state is a flag in the base card
 * that drives the watchlist corner animation.
 */
package nz.co.fenrevel.jobs.carousel.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.jobs.carousel.R
import nz.co.fenrevel.jobs.carousel.data.JobCarouselEntry
import nz.co.fenrevel.jobs.carousel.util.WatchlistCorner
import nz.co.fenrevel.jobs.carousel.util.getDaysSinceListedText
import nz.co.fenrevel.jobs.carousel.util.getDaysSinceListedTextColor
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.foldablecard.TGFoldableCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

/**
 * Maps the entry's fields onto the base card and fills its body slot. A null description becomes
 * an empty string, so the description caption is always composed.
 */
@Composable
fun RecommendedJobCard(
    modifier: Modifier = Modifier,
    jobCarouselEntry: JobCarouselEntry,
    onClick: (String) -> Unit,
    onWatchListClick: (String) -> Unit,
) = RecommendedJobBaseCard(
    modifier = modifier,
    listingId = jobCarouselEntry.listingId,
    title = jobCarouselEntry.title,
    isOnWatchList = jobCarouselEntry.isOnWatchList,
    onClick = onClick,
    onWatchListClick = onWatchListClick,
) {
    // This Column fills the base card's body Box exactly. The body takes the remaining height
    // through its weight, which keeps the logo row at the bottom edge.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // weight(1F) gives the body whatever height is left after the logo row is measured, so a
        // long description is cut short instead of pushing the logo out.
        RecommendCardBody(
            modifier = Modifier.weight(1F),
            location = jobCarouselEntry.location,
            daysSinceListed = jobCarouselEntry.daysSinceListed,
            company = jobCarouselEntry.company,
            description = jobCarouselEntry.description ?: ""
        )

        RecommendationCardBottom(logoUrl = jobCarouselEntry.logoUrl)
    }
}

/**
 * Right-aligns the company logo under a 4dp gap at the bottom of the card body.
 */
@Composable
private fun RecommendationCardBottom(modifier: Modifier = Modifier, logoUrl: String?) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(4.dp))

        // The request uses the current Context and cross-fades the logo in once it loads.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(logoUrl)
            .crossfade(true)
            .build()

        // The height is fixed at 52dp and the width is left to the image, with ContentScale.Fit
        // keeping the logo's aspect ratio. The rounded background sits behind any transparent
        // parts of the logo.
        AsyncImage(
            model = request,
            contentDescription = "company logo",
            modifier = Modifier
                .background(
                    color = contentBackgroundColor(),
                    shape = RoundedCornerShape(4.dp)
                )
                .height(52.dp),
            placeholder = painterResource(id = R.drawable.no_photo_jobs),
            error = painterResource(id = R.drawable.no_photo_jobs),
            contentScale = ContentScale.Fit
        )

    }
}

/**
 * The opt-in is needed for FlowRow and its fillMaxRowHeight modifier.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RecommendCardBody(
    modifier: Modifier = Modifier,
    location: String,
    daysSinceListed: Long?,
    company: String?,
    description: String,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // A null or blank company drops both the caption and its 8dp spacer, so the location row
        // moves up. The check also smart-casts company to a non-null String.
        if (!company.isNullOrBlank()) {
            TGCaption(
                text = company,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        // The icon, location, divider and days-since text wrap onto a second row when the width
        // runs out. maxLines = 2 stops the layout from showing more than two rows.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            maxLines = 2,
        ) {

            // The icon is centred vertically in its row so it lines up with the taller text beside
            // it.
            TGIcon(
                id = nz.norbenex.compose.R.drawable.location_fill_16,
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(alignment = Alignment.CenterVertically),
                tint = TangramTheme.colors.TGtextPrimarySolid,
            )
            TGBodyCompact(
                text = location,
                modifier = Modifier.padding(horizontal = 4.dp),
                color = TangramTheme.colors.TGtextPrimary
            )

            // The 1dp vertical divider takes the height of the tallest item in its row through
            // fillMaxRowHeight, rather than a fixed height.
            Spacer(
                modifier = Modifier
                    .fillMaxRowHeight()
                    .width(1.dp)
                    .background(TangramTheme.colors.TGtextSecondary)
            )

            // The days-since text is only composed when a value is present.
            daysSinceListed?.let {
                // Both the wording and the colour come from the util helpers. The helper is given
                // the default primary colour and returns the colour to use for this day count.
                TGBodyCompact(
                    text = getDaysSinceListedText(daysSinceListed),
                    modifier = Modifier.padding(start = 4.dp),
                    color = getDaysSinceListedTextColor(
                        daysSinceListed = daysSinceListed,
                        color = TangramTheme.colors.TGtextPrimary
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

        }

        Spacer(modifier = Modifier.height(8.dp))

        // The description has no maxLines and fills the rest of the weighted body, so its visible
        // length depends on the space left and the rest is ellipsised.
        TGCaption(
            text = description,
            modifier = Modifier.fillMaxSize(),
            overflow = TextOverflow.Ellipsis,
        )
    }
}


/**
 * The base card is the shared shell: a foldable card holding a title, a watchlist corner pinned
 * top-end and a body Box sized to the space between them, into which bodyContent is composed.
 */
@Composable
private fun RecommendedJobBaseCard(
    modifier: Modifier = Modifier,
    listingId: String,
    title: String,
    isOnWatchList: Boolean,
    onClick: (String) -> Unit,
    onWatchListClick: (String) -> Unit,
    bodyContent: @Composable () -> Unit,
) {
    // The flag is true from a watchlist click until WatchlistCorner calls animationComplete. While
    // it is true, showFull is false. remember ties it to this card's place in composition.
    var watchListHasBeenClicked by remember { mutableStateOf(false) }

    // mergeDescendants makes accessibility services treat the whole card as one node. expanded
    // follows isOnWatchList, so the fold state tracks the caller's flag.
    TGFoldableCard(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .fillMaxHeight(),
        elevation = 0.dp,
        border = BorderStroke(0.dp, Color.Transparent),
        onClick = { onClick(listingId) },
        expanded = isOnWatchList,
        backgroundColor = contentBackgroundColor()
    ) {
        // ConstraintLayout lets the title end where the watchlist corner starts, whatever the
        // corner's measured width.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (header, watchlist, body) = createRefs()

            TGBodyBold(
                modifier = Modifier.constrainAs(header) {
                    top.linkTo(parent.top, margin = 16.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    // Linking the title's end to the corner's start, together with
                    // fillToConstraints, keeps a two-line title from running under the corner.
                    end.linkTo(watchlist.start)
                    width = Dimension.fillToConstraints
                },
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // The corner sits flush with the top-end edge with no margin. The test tag lets UI
            // tests find it.
            WatchlistCorner(
                modifier = Modifier
                    .constrainAs(watchlist) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .testTag(tag = "watchlist fold"),
                isWatchlisted = isOnWatchList,
                showFull = !watchListHasBeenClicked,
                animationComplete = {
                    watchListHasBeenClicked = false
                },
                onClick = {
                    onWatchListClick(listingId)
                    watchListHasBeenClicked = true
                },
            )

            // The body is bounded on all four sides: 8dp below the title and 16dp from the start,
            // end and bottom.
            Box(
                modifier = Modifier.constrainAs(body) {
                    top.linkTo(anchor = header.bottom, margin = 8.dp)
                    start.linkTo(
                        anchor = parent.start,
                        margin = 16.dp,
                    )
                    end.linkTo(
                        anchor = parent.end,
                        margin = 16.dp
                    )
                    bottom.linkTo(
                        anchor = parent.bottom,
                        margin = 16.dp
                    )
                    // Filling to constraints in both directions gives bodyContent the exact
                    // leftover space, which the caller's fillMaxSize Column then fills.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                contentAlignment = Alignment.TopStart
            ) {
                bodyContent()
            }
        }

    }
}
