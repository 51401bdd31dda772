/*
 * Renders a headed list of tappable partner cards, or nothing when the list is empty.
 * PartnerCardsSection stacks a header above one rounded group of cards and hands each card to
 * PartnerCardContent with the same onClick callback, so a tap reports that card's own data. Each
 * card shows a title, an optional subtitle, an optional remote logo and a trailing arrow.
 * Everything drawn comes from the list passed in.
 */
package nz.co.fenrevel.property.partnercards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData
import nz.co.fenrevel.theme.FenreVelTheme
import nz.torvinex.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor
import nz.norbenex.compose.theme.tempcolors.iconTintOnContentCardBackground

@Composable
fun PartnerCardsSection(
    partnerCards: List<PartnerCardUIData>,
    onClick: (PartnerCardUIData) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list emits no header and no container, so the caller's modifier has no effect in
    // that case.
    if (partnerCards.isNotEmpty()) {
        Column(modifier = modifier) {
            TGHeader3(
                text = stringResource(R.string.before_you_buy),
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            )

            // Clipping the inner column rounds the outer corners of the whole card group, so the
            // first and last cards' backgrounds follow the 16dp corners.
            Column(
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(16.dp)),
            ) {
                partnerCards.forEachIndexed { index, data ->
                    PartnerCardContent(
                        data = data,
                        onClick = onClick,
                        modifier = Modifier.background(contentBackgroundColor()),
                    )

                    // Divider only between cards, not after the last one
                    if (index + 1 < partnerCards.size) {
                        // With three cards, indices 0 and 1 pass the check and index 2 fails,
                        // giving two dividers.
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
    // True only for a non-null, non-blank URL, which is the same test the logo branch below
    // applies, so the padding choice always matches whether a logo is drawn.
    val hasLogo = data.logoUrl.isNullOrBlank().not()
    // The test tag is the card's title, so two cards with the same title share a tag; the click
    // area covers the whole card, padding included.
    Column(
        modifier =
            modifier
                .testTag(data.title)
                .clickable { onClick(data) },
    ) {
        // Without a logo the vertical padding grows from 16dp to 26dp, adding 20dp in total, which
        // equals the logo's 16dp height plus its 4dp top padding.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = if (hasLogo) 16.dp else 26.dp,
                    ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the text column all remaining width, which keeps the arrow at the end
            // of the row even when the title is long.
            Column(
                modifier =
                    Modifier
                        .weight(1f),
            ) {
                TGBodyCompactBold(
                    text = data.title,
                    modifier = Modifier.padding(end = 8.dp),
                )

                // Only null skips the caption; an empty subtitle still adds an empty caption.
                data.subtitle?.let { subtitle ->
                    TGCaption(
                        text = subtitle,
                    )
                }

                data.logoUrl?.let { logoUrl ->
                    if (logoUrl.isNotBlank()) {
                        Image(
                            painter = rememberAsyncImagePainter(data.logoUrl),
                            contentDescription = data.title + " logo",
                            modifier =
                                Modifier
                                    .testTag(data.title + " logo")
                                    .padding(top = 4.dp, end = 8.dp)
                                    .height(16.dp),
                        )
                    }
                }
            }

            // The arrow always has a fixed size of 16dp.
            TGIcon(
                modifier =
                    Modifier
                        .size(16.dp),
                painter = painterResource(id = R.drawable.basic_arrow_right_16),
                contentDescription = "",
                tint = iconTintOnContentCardBackground(),
            )
        }
    }
}
