/*
 * Renders a titled, bordered list of partner cards. Each card is a tappable row with a title, an
 * optional subtitle, an optional remote logo and a trailing arrow. PartnerCardsSection draws the
 * header and the rounded container, then passes each card to PartnerCardContent along with the
 * shared onClick callback. A tap hands that card's data back to the caller. Nothing is drawn when
 * the list is empty.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.icons.TGIcon

@Composable
fun PartnerCardsSection(
    partnerCards: List<PartnerCardUIData>,
    onClick: (PartnerCardUIData) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list emits nothing, not even the header, so any spacing the caller's modifier adds
    // also disappears.
    if (partnerCards.isNotEmpty()) {
        Column(modifier = modifier) {
            TGHeader3(
                text = stringResource(R.string.before_you_buy),
                modifier = Modifier.padding(end = 16.dp, bottom = 16.dp),
            )

            // Clipping with the same 8dp shape as the border keeps each row's click ripple inside
            // the rounded corners.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .border(1.dp, FenreVelTheme.propertyColors.sectionBorderColor, RoundedCornerShape(8.dp))
            ) {
                partnerCards.forEachIndexed { index, partnerCard ->
                    PartnerCardContent(partnerCard, onClick)

                    // Dividers go only between cards: with three cards, indices 0 and 1 get one
                    // and index 2 does not.
                    if (index + 1 < partnerCards.size) {
                        TGDivider(color = FenreVelTheme.propertyColors.sectionBorderColor)
                    }
                }
            }
        }
    }
}

@Composable
private fun PartnerCardContent(
    data: PartnerCardUIData,
    onClick: (PartnerCardUIData) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null, empty or whitespace-only logoUrl counts as no logo.
    val hasLogo = !data.logoUrl.isNullOrBlank()
    // Logo-less rows get 10dp more padding on each side, 20dp in total. That matches the logo's
    // 16dp height plus its 4dp top padding, so both kinds of row come out about the same height.
    val verticalPadding = if (hasLogo) 16.dp else 26.dp

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .testTag(data.title)
            .clickable { onClick(data) },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = verticalPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGBodyCompactBold(
                    text = data.title,
                    modifier = Modifier.padding(end = 8.dp),
                )
                data.subtitle?.let {
                    TGCaption(text = it)
                }
                if (hasLogo) {
                    Image(
                        painter = rememberAsyncImagePainter(model = data.logoUrl),
                        contentDescription = data.title + " logo",
                        modifier = Modifier
                            .testTag(data.title + " logo")
                            .padding(top = 4.dp, end = 8.dp)
                            .height(16.dp),
                    )
                }
            }

            // The arrow has an empty description, so screen readers announce only the card's text.
            TGIcon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(R.drawable.basic_arrow_right_16),
                contentDescription = "",
                tint = FenreVelTheme.propertyColors.openHomeIconTint,
            )
        }
    }
}
