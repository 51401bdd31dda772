/*
 * Renders a market-insights section: a bold title, an info banner when no insight has data, and
 * the insights as cards laid out two per row. MarketInsightsSection splits the insight list into
 * pairs and passes each entry to MarketInsightCard together with that entry's isDataUnavailable
 * flag. Card background, shape and trend colours are read from LocalHomeownerLayoutScope.current,
 * so the section and its cards share one look.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import nz.co.fenrevel.feature.property.homeowner.R as HomeownerR
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.LocalHomeownerLayoutScope
import nz.co.fenrevel.platform.property.sold.model.MarketInsight
import nz.co.fenrevel.platform.property.sold.model.MarketInsights
import nz.co.fenrevel.platform.property.sold.model.TrendIndicator
import nz.norbenex.compose.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun MarketInsightsSection(modifier: Modifier, marketInsights: MarketInsights) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TGBodyCompactBold(marketInsights.title, modifier = Modifier.padding(bottom = 8.dp))
        /* Layout:
            [insight1][insight2]
            [insight3][null]
            Always move to the next line if the current line is full (2 items)
         */
        // Banner shown when there are no insights or none of them has data
        (marketInsights.insights ?: emptyList()).all { it.isDataUnavailable }.let {
            // `all` returns true on an empty list, so a null or empty insights list shows the
            // banner. A list whose insights all report isDataUnavailable shows it too, and in that
            // case the card rows below still render.
            if (it) {
                // The banner reuses the card background and shape so that it matches the insight
                // cards.
                Row(
                    modifier = Modifier.fillMaxWidth().background(
                            color = LocalHomeownerLayoutScope.current.cardsBackground,
                            shape = LocalHomeownerLayoutScope.current.cardsShape,
                        ).padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    TGIcon(
                        id = R.drawable.info_framed_24,
                        null,
                        tint = TangramTheme.colors.TGtextPrimary,
                    )
                    TGCaption(
                        stringResource(HomeownerR.string.homeowner_market_insights_unavailable),
                        color = TangramTheme.colors.TGtextPrimary,
                    )
                }
            }
        }
        // chunked(2) on three insights a, b, c gives [[a, b], [c]], which the map turns into (a,
        // b) and (c, null). A null list skips this whole block.
        marketInsights.insights?.chunked(2)?.map {
            // Every chunk holds at least one element, so it[0] cannot fail; only the last chunk of
            // an odd-length list lacks a second item.
            it[0] to it.getOrNull(1)
        }?.forEach { line ->
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Both cells use weight(1F) with fillMaxHeight, and the row's IntrinsicSize.Min
                // height lets the shorter card stretch to the height of the taller one.
                MarketInsightCard(
                    modifier = Modifier
                        .weight(1F)
                        .fillMaxHeight(),
                    insight = line.first,
                    dataUnavailable = line.first.isDataUnavailable,
                )
                // A weighted Spacer fills the empty second slot, so a lone card keeps half the row
                // width instead of spanning the full row.
                if (line.second == null) Spacer(modifier = Modifier.weight(1F))
                else MarketInsightCard(
                    modifier = Modifier
                        .weight(1F)
                        .fillMaxHeight(),
                    dataUnavailable = line.second?.isDataUnavailable ?: false,
                    insight = line.second ?: TODO(),
                )
            }
        }
    }
}

/**
 * Draws one insight as a padded card with a title caption, a large subtitle value and a trend line
 * whose styling depends on dataUnavailable.
 */
@Composable
internal fun MarketInsightCard(modifier: Modifier, insight: MarketInsight, dataUnavailable: Boolean) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalHomeownerLayoutScope.current.cardsBackground,
                shape = LocalHomeownerLayoutScope.current.cardsShape,
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        TGCaption(insight.title)
        // When data is unavailable the subtitle uses the secondary text colour; otherwise
        // Color.Unspecified leaves the colour to the surrounding text style.
        Text(
            modifier = Modifier,
            text = insight.subtitle,
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.barlow_condensed_bold)),
            lineHeight = 24.sp,
            color = if (dataUnavailable) TangramTheme.colors.TGtextSecondary else Color.Unspecified,
        )
        val trendText = buildAnnotatedString {
            // With no data, the trend value and its trailing space are omitted and only
            // trendChangePeriod is shown.
            if (!dataUnavailable) {
                withStyle(
                    style = SpanStyle(
                        color = when (insight.trendIndicator) {
                            // BENEFICIAL and DETRIMENTAL each map to their own layout-scope
                            // colour; every other indicator value falls back to the neutral
                            // colour.
                            TrendIndicator.BENEFICIAL -> LocalHomeownerLayoutScope.current.beneficialTrendColor
                            TrendIndicator.DETRIMENTAL -> LocalHomeownerLayoutScope.current.detrimentalTrendColor
                            else -> LocalHomeownerLayoutScope.current.neutralTrendColor
                        },
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append(insight.trendDisplayValue)
                }
                // For example, a value of "+5%" with the period "last 12 months" yields a bold,
                // coloured "+5%", then a space, then the period in plain caption style.
                append(" ")
            }
            append(insight.trendChangePeriod)
        }
        TGCaption(trendText)
    }
}
