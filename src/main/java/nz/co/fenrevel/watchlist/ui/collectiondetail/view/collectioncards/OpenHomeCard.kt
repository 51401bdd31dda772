/*
 * Shows one collection listing as a tappable card: a square image labelled with the first open
 * home's start hour, and the listing's content and price beside it. When the listing has an open
 * home, a round calendar button at the end of the row passes that open home and the listing title
 * to the caller. A null card callback turns card taps into no-ops.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CalendarToday
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.OpenHome
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionListingCardContent
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.Price
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.buttons.TGIconButton

@Composable
fun OpenHomeCard(
    modifier: Modifier = Modifier,
    listing: CollectionListing,
    onCardTapped: ((CollectionListing) -> Unit)?,
    onAddToCalendarTapped: (openHome: OpenHome, title: String) -> Unit,
    elevation: Dp = 0.dp
) {
    TGCard(
        modifier = modifier,
        onClick = { onCardTapped?.invoke(listing) },
        elevation = elevation
    ) {
        // Only the first open home is used, for both the image label and the calendar button; a
        // null or empty list gives null here, which hides the button and passes null to
        // getHourOfTheDay.
        val openHome = listing.openHomes?.firstOrNull()
        Row(
            modifier = modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Inside this block imageUrl and areaOfBusiness resolve to the listing's own
            // properties.
            with(listing) {
                // A fixed 100dp width with aspect ratio 1 makes a 100 by 100 square; the border
                // and the clip share the same 16dp rounded shape, so the outline follows the
                // clipped corners.
                CollectionListingImage(
                    imageUrl = imageUrl,
                    areaOfBusiness = areaOfBusiness,
                    modifier = Modifier
                        .width(100.dp)
                        .aspectRatio(1.0f)
                        .border(
                            0.5.dp,
                            WatchlistTheme.colors.borderColor,
                            RoundedCornerShape(16.dp)
                        )
                        .clip(RoundedCornerShape(16.dp)),
                    openHomeLabel = DateUtil.getHourOfTheDay(openHome?.startDate)
                )
                // Weight 1 gives this column all the width left after the image and the optional
                // button, which keeps the button against the end of the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CollectionListingCardContent(
                        listing = listing,
                        modifier = Modifier.wrapContentWidth()
                    )
                    Price(
                        listing = listing
                    )
                }
            }

            // add open home to calendar button
            if (openHome != null) {
                // The string is read here in composable scope because the semantics block below is
                // not composable and cannot call stringResource.
                val addToCalendarDescription =
                    stringResource(R.string.add_collection_to_calendar_desc)
                // A null listing title is sent to the calendar callback as an empty string.
                TGIconButton(
                    modifier =
                    Modifier
                        .size(40.dp)
                        .background(color = WatchlistTheme.colors.borderColor, shape = CircleShape)
                        .clearAndSetSemantics {
                            contentDescription = addToCalendarDescription
                            role = Role.Button
                        },
                    onClick = { onAddToCalendarTapped.invoke(openHome, listing.title ?: "") }
                ) {
                    Image(
                        imageVector = Icons.Rounded.CalendarToday,
                        contentDescription = null
                    )
                }
            }
        }
    }
}
