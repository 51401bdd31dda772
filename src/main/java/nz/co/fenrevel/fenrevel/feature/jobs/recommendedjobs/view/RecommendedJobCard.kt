/*
 * Renders a recommended job listing as a foldable card. RecommendedJobCard unpacks a
 * JobCarouselUIO and passes the id, title and watchlist flag to RecommendedJobBaseCard. It also
 * passes a Column of RecommendCardBody over RecommendationCardBottom as the card's slot content.
 * The base card uses ConstraintLayout to place the title, the watchlist corner and that slot
 * inside TGFoldableCard, whose fold follows isOnWatchList. Card taps and watchlist taps both
 * report only the listing id upward, so the fold changes only when the caller supplies a new
 * JobCarouselUIO with a different isOnWatchList.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.jobs.reusablecarousel.JobCarouselUIO
import nz.co.fenrevel.fenrevel.feature.jobs.reusablecarousel.WatchlistCorner
import nz.co.fenrevel.fenrevel.feature.jobs.reusablecarousel.getDaysSinceListedText
import nz.co.fenrevel.fenrevel.feature.jobs.reusablecarousel.getDaysSinceListedTextColor
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.foldablecard.TGFoldableCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Public entry point that maps one JobCarouselUIO onto the generic base card and supplies the
 * job-specific body as its trailing content lambda.
 */
@Composable
fun RecommendedJobCard(
    modifier: Modifier = Modifier,
    jobCarouselUIO: JobCarouselUIO,
    onClick: (String) -> Unit,
    onWatchListClick: (String) -> Unit,
) {
    // Only these three values drive the base card's title, fold and callbacks; every other field
    // goes to the body.
    val id = jobCarouselUIO.listingId
    val title = jobCarouselUIO.title
    val isOnWatchList = jobCarouselUIO.isOnWatchList

    RecommendedJobBaseCard(
        modifier = modifier,
        listingId = id,
        title = title,
        isOnWatchList = isOnWatchList,
        onClick = onClick,
        onWatchListClick = onWatchListClick,
    ) {
        Column (
            modifier = Modifier.fillMaxSize()
        ) {
            // weight(1f) gives the body all height left after the logo row, so on a short card the
            // description text is cut first and the logo keeps its full 52dp.
            RecommendCardBody(
                modifier = Modifier.weight(1f),
                location = jobCarouselUIO.location,
                daysSinceListed = jobCarouselUIO.daysSinceListed,
                company = jobCarouselUIO.company,
                description = jobCarouselUIO.description ?: "",
            )
            RecommendationCardBottom(
                logoUrl = jobCarouselUIO.logoUrl,
            )
        }

    }
}

/**
 * Bottom row of the card showing the company logo, right-aligned by Alignment.End.
 */
@Composable
private fun RecommendationCardBottom(
    modifier: Modifier = Modifier,
    logoUrl: String?,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.End,
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        // Crossfade animates the swap from the no_photo_jobs placeholder to the loaded logo.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(logoUrl)
            .crossfade(true)
            .build()

        // Height is fixed at 52dp while width follows the image's aspect ratio under
        // ContentScale.Fit, and the white rounded background sits behind any transparent areas.
        AsyncImage(
            model = request,
            contentDescription = "company logo",
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(4.dp))
                .height(52.dp),
            placeholder = painterResource(R.drawable.no_photo_jobs),
            error = painterResource(R.drawable.no_photo_jobs),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Middle section: optional company name, then a location and listing-age row, then the
 * description.
 */
@Composable
private fun RecommendCardBody(
    modifier: Modifier = Modifier,
    location: String,
    daysSinceListed: Long?,
    company: String?,
    description: String,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The company caption and its 8dp spacer appear only when company is non-null and not
        // blank, so no empty gap is left above the location row.
        company?.let {
            if (company.isNotBlank()) {
                TGCaption(
                    text = company,
                    modifier = Modifier.fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        // FlowRow wraps icon, location, divider and age onto at most two lines; items that would
        // need a third line are not shown.
        FlowRow(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            maxLines = 2,
        ) {
            TGIcon(
                res = R.drawable.location_2,
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically),
                tint = TangramTheme.colors.tGtextPrimarySolid,
            )
            TGBodyCompact(
                text = location,
                color = TangramTheme.colors.tGtextPrimary, modifier = Modifier.padding(horizontal = 4.dp)
            )
            // A 1dp vertical divider whose height stretches to the tallest item in its row through
            // fillMaxRowHeight.
            Spacer(
                Modifier
                    .fillMaxRowHeight()
                    .width(1.dp)
                    .background(TangramTheme.colors.tGtextSecondary)
            )
            // The age text is composed only when daysSinceListed is known, but the divider before
            // it is always drawn.
            if (daysSinceListed != null) {
                TGBodyCompact(
                    text = getDaysSinceListedText(daysSinceListed),
                    modifier = Modifier.padding(start = 4.dp),
                    color = getDaysSinceListedTextColor(
                        daysSinceListed,
                        TangramTheme.colors.tGtextPrimary
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
        // No maxLines is set, so the description is ellipsized only where the weighted body height
        // runs out.
        TGCaption(text = description, modifier = Modifier, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * Generic card shell: the title in the top-left, the watchlist corner in the top-right, and
 * bodyContent filling the remaining area.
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
    // Starts false; the add callback sets it to true and the remove callback sets it to false, and
    // its negation is passed to WatchlistCorner as isWatchListBeingUpdated.
    val isOnWatchListInternal = remember {
        mutableStateOf(false)
    }
    // Keyed on onClick and listingId so the click lambda keeps the same identity across
    // recompositions and is rebuilt only when either value changes.
    val onFoldableCardClick = remember(onClick, listingId) {
        { -> onClick(listingId) }
    }

    // Merging descendant semantics makes accessibility services treat the card as one node, and
    // fillMaxHeight lets the card stretch to the height its parent allows.
    TGFoldableCard(
        modifier = modifier
            .semantics(mergeDescendants = true) { }
            .fillMaxHeight(),
        foldSize = 8.dp,
        isFolded = isOnWatchList,
        onClick = onFoldableCardClick,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            val (header, watchlist, body) = createRefs()
            TGBodyBold(
                text = title,
                modifier = Modifier.constrainAs(header) {
                    top.linkTo(parent.top, margin = 16.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    // The title's end is linked to the corner's start, so with fillToConstraints a
                    // long title wraps and ellipsizes after two lines before it reaches the
                    // watchlist corner.
                    end.linkTo(watchlist.start)
                    width = Dimension.fillToConstraints
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // The corner is pinned to the top-end with no margin, and its add and remove callbacks
            // both invoke onWatchListClick with the same listing id, so the caller must use its
            // own state to tell the two actions apart.
            WatchlistCorner(
                modifier = Modifier
                    .constrainAs(watchlist) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .testTag("watchlist fold"),
                isOnWatchList = isOnWatchList,
                isWatchListBeingUpdated = !isOnWatchListInternal.value,
                addToWatchList = {
                    isOnWatchListInternal.value = true
                    onWatchListClick(listingId)
                },
                removeFromWatchList = {
                    isOnWatchListInternal.value = false
                    onWatchListClick(listingId)
                }
            )
            Box(
                modifier = Modifier
                    .constrainAs(body) {
                        // Both dimensions use fillToConstraints, so the slot gets exactly the area
                        // from 8dp below the title down to 16dp above the card's bottom, and the
                        // slot Column's fillMaxSize fills that area.
                        top.linkTo(header.bottom, margin = 8.dp)
                        start.linkTo(parent.start, margin = 16.dp)
                        end.linkTo(parent.end, margin = 16.dp)
                        bottom.linkTo(parent.bottom, margin = 16.dp)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
            ) {
                bodyContent()
            }
        }
    }
}
