/*
 * Renders a price breakdown as a "Summary" header, one PriceRow per entry of
 * priceSummary.components, a divider, and a final row built from priceSummary.total through
 * toPriceComponent. PriceRow lays out an optional leading icon, the label with an optional info
 * icon, and a right-aligned value, then hands any subtitle to SubtitleRow. Rows only call
 * no-argument click lambdas; PriceSummaryView builds those lambdas to look up the matching
 * LearnMoreComponent and pass it to onServiceFeesClicked. The caption font size, converted to Dp,
 * sizes both kinds of info icon so they match the caption text height.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.model.LearnMoreComponent
import nz.co.fenrevel.feature.koru.purchase.model.PriceComponent
import nz.co.fenrevel.feature.koru.purchase.model.PriceSummary
import nz.co.fenrevel.feature.koru.purchase.model.Subtitle
import nz.co.fenrevel.feature.koru.purchase.model.toPriceComponent
import nz.co.fenrevel.koru.common.ui.views.KoruIcon
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Used to display the price summary view.
 */
@Composable
internal fun PriceSummaryView(
    modifier: Modifier = Modifier,
    priceSummary: PriceSummary,
    onServiceFeesClicked: (LearnMoreComponent) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader3("Summary")

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Rows keep list order, and an empty list leaves just the header, divider and total.
            // Each lambda does nothing when its learnMoreComponent is null, so a tap on a row
            // without one is silently ignored.
            priceSummary.components.forEach { component ->
                PriceRow(
                    component = component,
                    onLearnMoreClick = {
                        component.learnMoreComponent?.let { onServiceFeesClicked.invoke(it) }
                    },
                    onSubtitleClick = {
                        component.subtitle?.learnMoreComponent?.let { onServiceFeesClicked.invoke(it) }
                    }
                )
            }

            TGDivider()

            val totalPriceComponent = priceSummary.total.toPriceComponent()
            // No onLearnMoreClick is passed here, so if the converted total carries a
            // learnMoreComponent its info icon is drawn but tapping it has no effect.
            PriceRow(
                component = totalPriceComponent,
                onSubtitleClick = {
                    priceSummary.total.subtitle?.learnMoreComponent?.let { onServiceFeesClicked.invoke(it) }
                }
            )
        }
    }
}

/**
 * Used to display a single row of the price summary view.
 */
@Composable
internal fun PriceRow(
    modifier: Modifier = Modifier,
    component: PriceComponent,
    onLearnMoreClick: (() -> Unit)? = null,
    onSubtitleClick: (() -> Unit)? = null
) {
    val captionTypography = TangramTheme.typography.caption
    // The caption size is in sp and is turned into Dp with the current density, so the icons
    // follow the user's font scale; for example, 12.sp at font scale 1 gives 12.dp.
    val captionFontSize = with(LocalDensity.current) {
        captionTypography.fontSize.toDp()
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its 4dp spacer appear only when iconType is non-null, and this 24dp
            // plus 4dp offset is what SubtitleRow mirrors in its start padding.
            component.icon?.iconType?.let {
                KoruIcon(
                    modifier = Modifier.size(24.dp),
                    iconType = it
                )
                Spacer(modifier = Modifier.width(4.dp))
            }

            // The 0.7 and 0.3 weights split the width left after the optional icon, giving the
            // label 70% and the value 30%. The test tag is built from the label, so two rows with
            // the same label share a tag.
            Row(
                modifier = Modifier
                    .weight(0.7f)
                    .semantics { testTag = "testTag-${component.label}" },
                verticalAlignment = Alignment.CenterVertically
            ) {
                TGBody(
                    component.label
                )
                component.learnMoreComponent?.let {
                    Spacer(modifier = Modifier.width(4.dp))
                    TGIcon(
                        modifier = Modifier
                            .size(captionFontSize)
                            .clickable {
                                onLearnMoreClick?.invoke()
                            },
                        painter = painterResource(id = TangramR.drawable.ic_info),
                        contentDescription = stringResource(R.string.learn_more)
                    )
                }
            }

            TGBody(
                text = component.value,
                modifier = Modifier
                    .weight(0.3f),
                textAlign = TextAlign.End
            )
        }

        // hasIcon uses the same null check as the leading icon above, so the subtitle indent
        // matches whether that icon was actually drawn.
        component.subtitle?.let {
            SubtitleRow(
                subtitle = it,
                iconSize = captionFontSize,
                hasIcon = component.icon?.iconType != null,
                onIconClick = onSubtitleClick
            )
        }
    }
}

@Composable
private fun SubtitleRow(
    subtitle: Subtitle,
    iconSize: Dp,
    hasIcon: Boolean,
    onIconClick: (() -> Unit)?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            // Subtitle row can have an icon for a particular use case.
            // We need padding to match the text and not the icon.
            .padding(
                start = if (hasIcon) {
                    // Equals the 24dp icon plus the 4dp spacer in PriceRow, so the caption lines
                    // up with the label text; changing either size there means changing this sum
                    // too.
                    24.dp + 4.dp
                } else {
                    0.dp
                }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGCaption(subtitle.text)
        // Whether the icon shows depends on subtitle.learnMoreIcon, while the callers' click
        // lambdas check subtitle.learnMoreComponent, so the icon can appear with a tap that does
        // nothing, and a null onIconClick also makes the tap a no-op.
        subtitle.learnMoreIcon?.iconType?.let { icon ->
            Spacer(modifier = Modifier.width(4.dp))
            KoruIcon(
                modifier = Modifier
                    .size(iconSize)
                    .clickable {
                        onIconClick?.invoke()
                    },
                iconType = icon
            )
        }
    }
}
