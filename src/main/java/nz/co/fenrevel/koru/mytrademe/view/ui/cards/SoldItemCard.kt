/*
 * Draws a sold listing in one of two layouts chosen by the card view mode, handing the listing to
 * CardContent in both. In gallery mode the content sits inside TGCard with elevation; in list mode
 * it is drawn without that wrapper. SoldDetailsSection stacks a title row above a price row,
 * formatting the optional reference number and sold time through string resources.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.mytrademe.R
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.presentation.CardViewMode
import nz.co.fenrevel.koru.mytrademe.view.ui.sections.ItemCardTitle
import nz.co.fenrevel.koru.mytrademe.view.ui.sections.PriceSection
import nz.norbenex.compose.TGCard

@Composable
fun SoldItemCard(
    modifier: Modifier = Modifier,
    listing: MyFenrevelListing,
    cardViewMode: CardViewMode
) {
    // Only the gallery branch reads this elevation; list mode has none.
    val elevation = 4.dp
    when(cardViewMode){
        CardViewMode.GALLERY -> TGCard(
            modifier = modifier.fillMaxWidth().wrapContentHeight(),
            elevation = elevation
        ) {
            // Plain Modifier, because the caller's modifier is already applied to the TGCard;
            // passing it again would apply its size and padding twice.
            CardContent(modifier = Modifier, listing = listing, cardViewMode = cardViewMode)
        }
        // List mode gives the caller's modifier straight to the content.
        CardViewMode.LIST -> CardContent(modifier = modifier, listing = listing, cardViewMode = cardViewMode)
    }
}

@Composable
fun SoldDetailsSection(modifier: Modifier = Modifier, listing: MyFenrevelListing) {
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ItemCardTitle(
                modifier = Modifier,
                listingsType = listing.listingType,
                title = listing.title,
                timeLeft = listing.timeLeft,
                subtitle = listing.startTopText?.let { stringResource(
                    R.string.reference_number_short, it) },
                status = listing.endTopText?.let { stringResource(R.string.sold_time_formatted, it) }
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The price text is passed on exactly as the listing holds it.
            PriceSection(modifier = Modifier, startBottomPriceText = listing.startBottomPriceText)
        }
    }
}
