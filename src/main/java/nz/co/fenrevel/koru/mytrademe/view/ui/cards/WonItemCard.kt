/*
 * Draws a won listing's card in list or gallery layout, with the details section stacking a title
 * row above a price row. Gallery mode wraps the same content call in an elevated, full-width card
 * sized to its content; list mode passes the caller's modifier straight to the content with no
 * card around it.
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
fun WonItemCard(
	modifier: Modifier = Modifier,
	listing: MyFenrevelListing,
	cardViewMode: CardViewMode
) {
	when (cardViewMode) {
		CardViewMode.LIST -> {
			CardContent(
				modifier = modifier,
				listing = listing,
				cardViewMode = cardViewMode
			)
		}
		CardViewMode.GALLERY -> {
			TGCard(
				modifier = modifier
					.fillMaxWidth()
					.wrapContentHeight(),
				elevation = 4.dp,
			) {
				// The caller's modifier is already on the card, so an empty one is passed here to
				// avoid applying its size or padding twice.
				CardContent(
					modifier = Modifier,
					listing = listing,
					cardViewMode = cardViewMode
				)
			}
		}
	}
}

@Composable
fun WonDetailsSection(
	modifier: Modifier = Modifier,
	listing: MyFenrevelListing
) {
	// SpaceBetween keeps the title row at the top and the price row at the bottom when the column
	// is taller than both.
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.SpaceBetween,
		horizontalAlignment = Alignment.Start,
	) {
		Row(
			modifier = Modifier,
			verticalAlignment = Alignment.Top,
			horizontalArrangement = Arrangement.Start
		) {
			ItemCardTitle(
				modifier = Modifier,
				listingsType = listing.listingType,
				title = listing.title,
				timeLeft = listing.timeLeft,
				subtitle = listing.startTopText?.let {
					stringResource(
						R.string.reference_number_short,
						it
					)
				},
				status = listing.endTopText?.let {
					stringResource(
						R.string.closed_formatted,
						it
					)
				}
			)
		}
		Row(
			modifier = Modifier,
			verticalAlignment = Alignment.Top,
			horizontalArrangement = Arrangement.Start
		) {
			PriceSection(
				modifier = Modifier,
				startBottomPriceText = listing.startBottomPriceText?.let {
					stringResource(
						R.string.bought_for,
						it
					)
				}
			)
		}
	}
}
