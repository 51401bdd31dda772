/*
 * Draws a loading placeholder for the suburb trends view. It shows the shared header, then one
 * full-width card and a row of two equal-width cards, each with an outline and a shimmer()
 * background. Card labels are drawn in a transparent colour, so they take the space of the real
 * text without showing it, and a bold single space holds each value's line. progressSemantics()
 * marks the whole column as an indeterminate progress indicator for accessibility services.
 */
package nz.co.fenrevel.propertytrends.ui.suburb

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertytrends.R
import nz.co.fenrevel.propertytrackhome.ui.components.shimmer
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

/**
 * City and suburb are used only to render the header; the cards show no data.
 */
@Composable
internal fun LoadingSuburbTrends(
    displayCity: String,
    displaySuburb: String,
) {
    // The 200dp minimum keeps the placeholder from collapsing below that height when its content
    // is shorter.
    Column(
        modifier = Modifier
            .defaultMinSize(minHeight = 200.dp)
            .progressSemantics(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SuburbTrendsHeader(displayCity, displaySuburb)
        // Modifier order matters here. The first 16dp padding is an outer margin, the border and
        // shimmer background are drawn inside it, and the last 16dp padding spaces the text from
        // the border. Swapping them moves the outline.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .border(
                    1.dp,
                    TangramTheme.colors.TGoutline,
                    shape = RoundedCornerShape(8.dp)
                )
                .background(shimmer(), RoundedCornerShape(8.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Transparent text still measures like a visible label, so the card reserves its line
            // height without showing any words.
            TGBody(
                text = stringResource(R.string.capital_growth),
                color = Color.Transparent
            )

            // A single space gives the bold line its full line height while drawing nothing.
            TGBodyBold(
                text = " "
            )

            TGCaption(
                text = stringResource(R.string.last_12_months),
                color = Color.Transparent
            )
        }
        // IntrinsicSize.Max sets the row to the height of its tallest card, which gives both cards
        // the same bounded height to fill.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .padding(
                    horizontal = 16.dp
                )
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both cards take weight 1f, so they split the width left after the 16dp spacing
            // equally.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .border(
                        1.dp,
                        TangramTheme.colors.TGoutline,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(shimmer(), RoundedCornerShape(8.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TGBody(
                    text = stringResource(R.string.for_sale),
                    color = Color.Transparent
                )
                TGBodyBold(
                    text = " "
                )
                TGCaption(
                    text = stringResource(R.string.on_trade_me),
                    color = Color.Transparent
                )
                // Because the row height is bounded, this weighted Spacer takes the leftover
                // height and stretches the card to the row's full height, so both cards end level.
                Spacer(modifier = Modifier.weight(1f)
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .border(
                        1.dp,
                        TangramTheme.colors.TGoutline,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(shimmer(), RoundedCornerShape(8.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TGBody(
                    text = stringResource(R.string.title_sold),
                    color = Color.Transparent
                )
                TGBodyBold(
                    text = " "
                )
                TGCaption(
                    text = stringResource(R.string.last_12_months),
                    color = Color.Transparent
                )
                // This does the same stretch as in the first card; without it the shorter card
                // would end above the other.
                Spacer(modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
