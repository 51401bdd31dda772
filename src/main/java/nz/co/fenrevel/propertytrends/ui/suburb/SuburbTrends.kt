/*
 * Lays out a suburb summary in Compose: a header with the city and suburb names, then a full-width
 * bordered card for capital growth, then a row of two equal-width bordered cards for homes for
 * sale and homes sold. Values come straight from the SuburbTrends model. Each nullable field falls
 * back to a string resource rather than being hidden. Every card merges its children's semantics
 * into one traversal group, so accessibility services treat a card's label, value and caption as
 * one item.
 */
package nz.co.fenrevel.propertytrends.ui.suburb

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import nz.co.fenrevel.propertytrends.R
import nz.co.fenrevel.propertytrends.data.model.SuburbTrends
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.Feijoa400
import nz.norbenex.compose.theme.Feijoa600
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SuburbTrends(
    data: SuburbTrends,
    displayCity: String,
    displaySuburb: String
) {
    // defaultMinSize keeps the section at least 200dp tall, even when every value is missing and
    // the cards are short.
    Column(
        modifier = Modifier.defaultMinSize(minHeight = 200.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SuburbTrendsHeader(
            displayCity = displayCity,
            displaySuburb = displaySuburb
        )

        // Padding is applied on both sides of the border: the first 16dp is space outside the
        // rounded outline, and the second 16dp insets the text inside it, so the outline does not
        // sit tight against the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .border(
                    width = 1.dp,
                    color = TangramTheme.colors.TGoutline,
                    shape = RoundedCornerShape(8.dp)
                )
                .semantics(mergeDescendants = true) { isTraversalGroup = true }
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGBody(
                text = stringResource(id = R.string.capital_growth),
                modifier = Modifier.zIndex(2F)
            )

            // Only the leading digits, '+' signs and decimal points of the growth text are parsed
            val capitalGrowthValue = data.capitalGrowth
                ?.takeWhile { it.isDigit() || it == '+' || it == '.' }
                ?.toDoubleOrNull() ?: 0.0

            // Only digits, '+' and '.' are kept, so "+5.2%" is read as "+5.2", which gives 5.2 and
            // counts as positive. A leading '-', or any other first character, leaves an empty string,
            // which becomes 0.0 and is treated as not positive.
            val isPositiveValue = capitalGrowthValue > 0.0
            // Growth that is not positive passes a null color: for example "-1.3%", or "3.4.5%",
            // which fails to parse and gives 0.0. Positive growth is green, using the lighter
            // Feijoa400 only in the dark theme. A missing value shows data_not_available.
            TGBodyBold(
                text = data.capitalGrowth
                    ?: stringResource(id = R.string.data_not_available),
                modifier = data.capitalGrowth?.let {
                    // zIndex 1 applies only when a growth value exists; the fallback text gets 4
                    // instead, which puts it above the label (2) and caption (3) in drawing order.
                    Modifier.zIndex(1F)
                } ?: Modifier.zIndex(4F),
                color = if (isPositiveValue && TangramTheme.colors.isDark)
                    Feijoa400
                else if (isPositiveValue) Feijoa600
                else null
            )

            TGCaption(
                text = stringResource(id = R.string.last_12_months),
                modifier = Modifier.zIndex(3F)
            )
        }

        // IntrinsicSize.Max fixes the row's height to the taller card's intrinsic height, giving
        // both columns the same bounded height to fill. spacedBy puts 16dp between the cards,
        // matching the growth card's 16dp outer margin.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) on both columns splits the row width evenly once the 16dp gap is taken
            // out.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .border(
                        width = 1.dp,
                        color = TangramTheme.colors.TGoutline,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .semantics(mergeDescendants = true) { isTraversalGroup = true }
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TGBody(
                    text = stringResource(id = R.string.for_sale),
                    modifier = Modifier.zIndex(2F)
                )

                // A null count shows n_a, while zero shows as "0" and is not treated as missing.
                TGBodyBold(
                    text = data.numOfHouseForSale?.toString()
                        ?: stringResource(id = R.string.n_a),
                    modifier = Modifier.zIndex(1F)
                )

                TGCaption(
                    text = stringResource(id = R.string.on_trade_me),
                    modifier = Modifier.zIndex(3F)
                )

                // The weighted Spacer makes this column take the row's full bounded height, so
                // both bordered cards end at the same bottom edge even when one caption wraps onto
                // more lines.
                Spacer(modifier = Modifier.weight(1F))
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .border(
                        width = 1.dp,
                        color = TangramTheme.colors.TGoutline,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .semantics(mergeDescendants = true) { isTraversalGroup = true }
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TGBody(
                    text = stringResource(id = R.string.title_sold),
                    modifier = Modifier.zIndex(2F)
                )

                // The sold count uses the same n_a fallback, and its caption reuses the
                // last_12_months string from the growth card.
                TGBodyBold(
                    text = data.numOfHouseSoldLastYear?.toString()
                        ?: stringResource(id = R.string.n_a),
                    modifier = Modifier.zIndex(1F)
                )

                TGCaption(
                    text = stringResource(id = R.string.last_12_months),
                    modifier = Modifier.zIndex(3F)
                )

                // This Spacer stretches the sold card in the same way; without either Spacer, that
                // card's border would stop at its own content.
                Spacer(modifier = Modifier.weight(1F))
            }
        }
    }
}
