/*
 * Shows a homeowner's buyer-demand summary: optional heading text and status note, a horizontally
 * scrolling row of metric tiles, and a tappable row that reports taps through a callback.
 * BuyerDemandSection lays out the parts and passes the metrics list to RenderMetrics.
 * RenderMetrics sizes every tile the same from the longest title and hands each metric to
 * MetricsTile. Each tile reads its colours and shape from LocalHomeownerLayoutScope, so that scope
 * must be provided above these composables.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.feature.property.homeowner.R
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.LocalHomeownerLayoutScope
import nz.co.fenrevel.platform.property.sold.model.BuyerDemand
import nz.co.fenrevel.platform.property.sold.model.BuyerDemandMetrics
import nz.co.fenrevel.platform.property.sold.model.TrendIndicator
import nz.norbenex.R as TangramR
import nz.norbenex.compose.R as TangramComposeR
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * Every part driven by BuyerDemand is optional, so a null field leaves out its part, while the
 * info row at the bottom always shows and calls onDemandMetricsInfoClick on each tap.
 */
@Composable
fun BuyerDemandSection(
    modifier: Modifier = Modifier,
    buyerDemand: BuyerDemand,
    onDemandMetricsInfoClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            buyerDemand.displayTitle?.let {
                TGHeader3(it)
            }
            buyerDemand.displaySubTitle?.let {
                TGBodyCompact(it)
            }
            // The status note is drawn as a card, with the info icon aligned to the top so it
            // stays next to the first line when the caption wraps.
            buyerDemand.statusMessage?.let {
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .background(
                            color = LocalHomeownerLayoutScope.current.metricsBackgroundColor,
                            shape = LocalHomeownerLayoutScope.current.cardsShape,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    TGIcon(
                        modifier = Modifier.padding(16.dp),
                        painter = painterResource(TangramComposeR.drawable.circle_info),
                        contentDescription = null,
                        tint = TangramTheme.colors.TGIconTint,
                    )
                    TGCaption(
                        it,
                        modifier = Modifier.padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                    )
                }
            }
        }
        // The metrics row sits outside the padded column so it can scroll edge to edge;
        // RenderMetrics adds the 16dp inset to the first and last tiles instead.
        buyerDemand.buyerDemandMetrics?.let {
            RenderMetrics(it)
        }
        // The clip comes before clickable so the press feedback stays inside the card shape rather
        // than filling the bounding rectangle.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .clip(LocalHomeownerLayoutScope.current.cardsShape)
                .background(
                    color = LocalHomeownerLayoutScope.current.metricsBackgroundColor,
                    shape = LocalHomeownerLayoutScope.current.cardsShape,
                )
                .clickable { onDemandMetricsInfoClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TGIcon(
                modifier = Modifier.padding(16.dp),
                painter = painterResource(TangramComposeR.drawable.circle_info),
                contentDescription = null,
                tint = TangramTheme.colors.TGIconTint,
            )
            TGCaption(
                stringResource(R.string.homeowner_demand_info_header),
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 16.dp),
            )
            // The chevron drawable is turned 270 degrees to point sideways, showing that the row
            // opens more content.
            TGIcon(
                modifier = Modifier
                    .padding(16.dp)
                    .rotate(270f),
                painter = painterResource(TangramComposeR.drawable.ic_chevron),
                contentDescription = null,
                tint = TangramTheme.colors.TGIconTint,
            )
        }
    }
}

/**
 * Draws one metric card: an optional icon, a title of up to two lines, and a wrapping line with
 * the subtitle and a coloured trend value.
 */
@Composable
fun MetricsTile(
    modifier: Modifier = Modifier,
    metric: BuyerDemandMetrics,
) {
    // The caller's modifier comes before the shadow, so padding added by RenderMetrics lies
    // outside the card's shadow and background, not inside them.
    Column(
        modifier = modifier
            .shadow(
                elevation = 3.dp,
                shape = LocalHomeownerLayoutScope.current.cardsShape,
            )
            .background(
                color = LocalHomeownerLayoutScope.current.metricsBackgroundColor,
                shape = LocalHomeownerLayoutScope.current.cardsShape,
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        metric.icon?.let {
            // map the metric's icon name to a Tangram drawable, unknown names show no icon
            when (it.lowercase()) {
                "binoculars" -> TangramR.drawable.binoculars
                "search" -> TangramR.drawable.tg_search
                "house-modern" -> TangramR.drawable.house_modern_24
                "eye" -> TangramR.drawable.eye_24
                "house" -> TangramR.drawable.house_24
                "phone" -> TangramR.drawable.phone
                else -> null
            }?.let {
                TGIcon(
                    painter = painterResource(it),
                    contentDescription = null,
                    tint = TangramTheme.colors.TGIconTint,
                )
            }
        }
        // The two-line ellipsised bodyCompact style matches what RenderMetrics measures to choose
        // the tile width.
        metric.title?.let {
            TGBodyCompact(
                it,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        // FlowRow lets the trend move below the subtitle when both do not fit on one line in the
        // fixed tile width.
        FlowRow(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            metric.subTitle?.let {
                TGBodyBold(it)
            }
            metric.trendIndicator?.let {
                // BENEFICIAL shows the up arrow as drawn, DETRIMENTAL turns it 180 degrees to
                // point down, and NEUTRAL has a null rotation, so it gets no arrow and uses the
                // secondary text colour.
                val (color, rotation) = when (it) {
                    TrendIndicator.BENEFICIAL -> LocalHomeownerLayoutScope.current.beneficialTrendColor to 0f
                    TrendIndicator.DETRIMENTAL -> LocalHomeownerLayoutScope.current.detrimentalTrendColor to 180f
                    TrendIndicator.NEUTRAL -> TangramTheme.colors.TGtextSecondary to null
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    rotation?.let {
                        TGIcon(
                            modifier = Modifier.rotate(it),
                            painter = painterResource(TangramR.drawable.ic_arrow_up_filled),
                            contentDescription = null,
                            tint = color,
                        )
                    }
                    // A trend with no display value still renders, as an empty caption, so the
                    // arrow can appear by itself.
                    TGCaptionBold(metric.displayTrendValue ?: "", color = color)
                }
            }
        }
    }
}


/**
 * Lays out the tiles in one scrolling row, all the same width and height, and adjusts that width
 * so the tile cut off at the right edge is never almost fully visible.
 */
@Composable
internal fun RenderMetrics(metrics: List<BuyerDemandMetrics>) {
    val tileSpacing = 16.dp
    BoxWithConstraints {
        // The longest title is picked by character count, not by measured pixels, and it is
        // measured against the box's constraints with two lines at most. An empty list measures an
        // empty string, so the width falls back to the 150dp minimum.
        val textLayoutResult = rememberTextMeasurer().measure(
            text = metrics.maxByOrNull { it.title?.length ?: 0 }?.title ?: "",
            style = TangramTheme.typography.bodyCompact,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            constraints = constraints,
        )

        // work out approximate size based on the longest of the metrics and align with that
        val tileWidth = (with(LocalDensity.current) { textLayoutResult.size.width.toDp() } + tileSpacing * 2)
            .coerceAtLeast(150.dp)

        // The layout values below are converted to pixels so they can be compared with maxWidth,
        // which is also converted to pixels.
        val spacingSize = 8.dp
        val spacingSizePx = with(LocalDensity.current) { spacingSize.toPx() }
        val tileSizePx = with(LocalDensity.current) { tileWidth.toPx() }
        val tileSpacingPx = with(LocalDensity.current) { tileSpacing.toPx() }
        val availableWidth = with(LocalDensity.current) { maxWidth.toPx() }
        val requiredWidth = spacingSizePx + tileSizePx
        // Keyed on the pixel width, the required width and the tile count, so the values read
        // inside always match the current composition.
        val availableWidthState = remember(availableWidth, requiredWidth, metrics.size) { // only re-evaluate on measurable change
            derivedStateOf {
                // For example, at density 1 with a 334px width, 150dp tiles and four metrics:
                // requiredWidth is 158 and remainder is 334-16-8=310. Since 310 is not above
                // 158*3=474, the result is 158-310%158=158-152=6, the number of pixels by which
                // the last visible tile is cut off. If every tile after the first fits, MAX_VALUE
                // marks that nothing is cut off.
                val remainder = availableWidth - tileSpacingPx - spacingSizePx
                if (remainder > requiredWidth * (metrics.size - 1)) {
                    Float.MAX_VALUE
                } else {
                    requiredWidth - remainder % requiredWidth
                }
            }
        }

        // Recomputed only when the cut-off amount or tile width changes, not on every recomposition.
        val tileSizeState = remember(availableWidthState.value, tileWidth) {
            derivedStateOf {
                // When less than 16px would be hidden (6 in the example above), each tile grows by
                // 16dp to 166dp, which pushes that tile clearly past the edge. MAX_VALUE never
                // meets this condition, so a row that fits keeps the base width.
                if (availableWidthState.value < spacingSizePx * 2) {
                    tileWidth + spacingSize * 2
                } else {
                    tileWidth
                }
            }
        }

        // IntrinsicSize.Min, together with fillMaxHeight on each tile, makes every tile as tall as
        // the tallest one, so titles of different lengths still give even cards.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(spacingSize),
            verticalAlignment = Alignment.Top,
        ) {
            // Only the first tile gets the 16dp start padding and only the last gets the end
            // padding; a single metric gets both. This padding is added to tileSizeState's width
            // and is not part of it.
            metrics.forEachIndexed { index, metric ->
                MetricsTile(
                    modifier = Modifier
                        .modifyIf(index == 0) { padding(start = tileSpacing) }
                        .modifyIf(index == metrics.lastIndex) { padding(end = tileSpacing) }
                        .width(tileSizeState.value)
                        .fillMaxHeight(),
                    metric = metric,
                )
            }
        }
    }
}
