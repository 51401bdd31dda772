/*
 * Builds the Compose UI for a listing card from a MyFenrevelListing, reading every value straight
 * from the listing and keeping no state of its own. UnSoldItemCard puts CardContent inside a
 * full-width, elevated card and lays a Relisted banner over it when the listing is flagged.
 * UnSoldDetailsSection stacks a title block, an optional pending-offers badge and a price row.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.common.ui.components.marketplace.PendingOffersBadge
import nz.co.fenrevel.koru.mytrademe.R
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.presentation.CardViewMode
import nz.co.fenrevel.koru.mytrademe.view.ui.sections.ItemCardTitle
import nz.co.fenrevel.koru.mytrademe.view.ui.sections.PriceSection
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun UnSoldItemCard(
    modifier: Modifier = Modifier,
    listing: MyFenrevelListing,
    cardViewMode: CardViewMode
) {
    TGCard(
        modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 4.dp
    ) {
        // Box stacks its children, so the Relisted banner is drawn over CardContent at the default
        // top-start corner rather than pushing the content down.
        Box {
            // A fresh Modifier is passed here, so the caller's modifier shapes only the outer card
            // and never reaches the content.
            CardContent(
                modifier = Modifier,
                listing = listing,
                cardViewMode = cardViewMode
            )

            // With isRelisted false the Box holds only the card content and no banner.
            if (listing.isRelisted) {
                Relisted()
            }
        }
    }
}

@Composable
fun Relisted(
    modifier: Modifier = Modifier
) {
    // Background is applied before padding, so the brand colour also fills the 8dp horizontal and
    // 4dp vertical padding around the icon and text.
    Row(
        modifier = modifier.background(TangramTheme.colors.TGBrandPrimary)
            .padding(
                horizontal = 8.dp,
                vertical = 4.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the icon out of accessibility output, so screen readers
        // rely on the relisted text beside it.
        TGIcon(
            modifier = modifier,
            painter = painterResource(R.drawable.tag_16),
            contentDescription = null,
            tint = TangramTheme.colors.TGtextWithBg
        )
        TGBodyCompact(
            text = stringResource(R.string.relisted),
            color = TangramTheme.colors.TGtextWithBg
        )
    }
}

@Composable
fun UnSoldDetailsSection(
    modifier: Modifier = Modifier,
    listing: MyFenrevelListing
) {
    // SpaceBetween keeps the title block at the top and the price row at the bottom when the
    // column is given more height than its content needs.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box {
                ItemCardTitle(
                    modifier = Modifier,
                    listingsType = listing.listingType,
                    title = listing.title,
                    timeLeft = listing.timeLeft,
                    subtitle = listing.startTopText?.let {
                        stringResource(R.string.closed_formatted, it)
                    },
                    status = listing.endTopText
                )
            }
            val pendingOffersCount = listing.buyerFixedPriceOfferCount
            // Only a positive count shows the badge, so a count of zero or below hides it.
            if (pendingOffersCount > 0) {
                PendingOffersBadge(
                    count = listing.buyerFixedPriceOfferCount,
                    modifier = Modifier.padding(vertical = 8.dp)
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Price, reserve and attribute values are passed to PriceSection unchanged, so any
            // formatting happens there.
            PriceSection(
                modifier = Modifier,
                startBottomPriceText = listing.startBottomPriceText,
                endBottomPriceText = listing.endBottomPriceText,
                startBottomReserveText = listing.startBottomReserveText,
                reserveStatus = listing.reserveStatus,
                attributes = listing.attributes
            )
        }
    }
}
