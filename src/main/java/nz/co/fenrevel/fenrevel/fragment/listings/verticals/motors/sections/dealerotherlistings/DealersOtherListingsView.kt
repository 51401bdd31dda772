/*
 * Builds a dealer's other listings section: a header with a title and a tappable see-all link,
 * above a horizontally scrolling strip with one card per listing. A tap on the link calls
 * onSeeAllDealerListingsClicked directly. The login flag and the handler are passed unchanged to
 * every card, so any card actions are left to the caller. An empty list still shows the header
 * above an empty strip.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerotherlistings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun DealersOtherListingsView(
    dealerListings: List<Listing>,
    modifier: Modifier = Modifier,
    isLoggedIn: Boolean,
    onSeeAllDealerListingsClicked: () -> Unit,
    dealerOtherListingsHandler: DealerOtherListingsHandler,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
    ) {
        // Three constraint references: the title and the link share the top row, and the card
        // strip sits under the title.
        val (title, seeAll, recycler) = createRefs()
        TGHeader2(
            text = stringResource(id = R.string.dealers_other_listings_section_title),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Ending the title at the link's start, with fillToConstraints, gives the
                    // title only the width left after the link, so the title does not run under
                    // the link.
                    end.linkTo(seeAll.start)
                    width = Dimension.fillToConstraints
                }
        )
        // The click modifier is applied to the Box and the padding sits inside it on the Row, so
        // the padded area responds to taps as well as the text and icon.
        Box(
            modifier = Modifier
                .clickable(onClick = { onSeeAllDealerListingsClicked() })
                .constrainAs(seeAll) {
                    // Linking both top and bottom to the title centres the link vertically against
                    // the title's padded box.
                    top.linkTo(title.top)
                    bottom.linkTo(title.bottom)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        ) {
            Row(
                modifier = Modifier.padding(
                    start = 8.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TGBodyBold(
                    text = stringResource(id = R.string.see_all),
                    color = TangramTheme.colors.TGPrimary
                )
                TGIcon(R.drawable.basic_arrow_right_16, contentDescription = stringResource(R.string.see_all))
            }
        }
        // The strip is pinned to both parent edges with fillToConstraints, so it is exactly the
        // section's width; horizontalScroll lets cards beyond that width be scrolled into view.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .constrainAs(recycler) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Cards are composed in list order, and all of them are built at once because a plain
            // Row is used; isLoggedIn reaches each card as updateWatchlistState.
            dealerListings.forEach {
                DealerOtherListingCard(
                    listing = it,
                    updateWatchlistState = isLoggedIn,
                    dealerOtherListingsHandler = dealerOtherListingsHandler
                )
            }
        }
    }
}
