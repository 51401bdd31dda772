/*
 * Renders a price breakdown as a list of labelled amounts, then a divider and an emphasised total.
 * PriceSummaryView walks the summary's components and passes each one to PriceRow. It wraps its
 * single onServiceFeesClicked callback into per-row lambdas that forward whichever
 * LearnMoreComponent the row or its subtitle carries. PriceRow lays out an optional leading icon,
 * the label with an optional info icon, and the value at the far end, then hands any subtitle to
 * SubtitleRow. Info icons take their size from the theme's body font size, so they scale with the
 * text.
 */
package nz.co.fenrevel.koru.common.ui.components.price

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.common.models.price.PriceComponent
import nz.co.fenrevel.koru.common.models.price.PriceSummary
import nz.co.fenrevel.koru.common.models.price.Subtitle
import nz.co.fenrevel.koru.common.models.price.toPriceComponent
import nz.co.fenrevel.koru.common.ui.views.KoruIcon
import nz.co.fenrevel.shared.koru.common.ui.R
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Lays out the optional title and the price list 16dp apart, with the rows inside the list 8dp
 * apart.
 */
@Composable
fun PriceSummaryView(
    modifier: Modifier = Modifier,
    priceSummary: PriceSummary,
    onServiceFeesClicked: (LearnMoreComponent) -> Unit,
    title: String? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (title != null) {
            TGHeader3(text = title)
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each row's lambdas capture that row's own component, so a tap reports the
            // LearnMoreComponent of the row that was tapped. If the component or its subtitle has
            // a null learnMoreComponent, the tap does nothing.
            priceSummary.components.forEach { priceComponent ->
                PriceRow(
                    item = priceComponent,
                    onLearnMoreClick = {
                        priceComponent.learnMoreComponent?.let { onServiceFeesClicked(it) }
                    },
                    onSubtitleLearnMoreClick = {
                        priceComponent.subtitle?.let { subtitle ->
                            subtitle.learnMoreComponent?.let { onServiceFeesClicked(it) }
                        }
                    }
                )
            }
            TGDivider()
            // The total is converted to a PriceComponent so it can reuse the row layout. No
            // onLearnMoreClick is passed, so an info icon on the total row has no action when
            // tapped. Emphasis makes both its label and its value Medium weight.
            PriceRow(
                item = priceSummary.total.toPriceComponent(),
                onSubtitleLearnMoreClick = {
                    priceSummary.total.subtitle?.let { subtitle ->
                        subtitle.learnMoreComponent?.let { onServiceFeesClicked(it) }
                    }
                },
                emphasised = true
            )
        }
    }
}

/**
 * Draws one price line and, below it, the item's subtitle if there is one. Both callbacks are
 * optional: a null callback leaves its icon visible but makes it do nothing on tap.
 */
@Composable
fun PriceRow(
    modifier: Modifier = Modifier,
    item: PriceComponent,
    onLearnMoreClick: (() -> Unit)? = null,
    onSubtitleLearnMoreClick: (() -> Unit)? = null,
    emphasised: Boolean = false
) {
    val bodyFontSize = TangramTheme.typography.body.fontSize
    with(LocalDensity.current) {
        // Converts the body text size from sp to dp under the current density so info icons match
        // the text height. For example, a 16sp body at font scale 1 gives a 16dp icon, and the
        // icon grows as the user's font scale grows.
        val iconSize = bodyFontSize.toDp()
        // The label and the value share this one style, so an emphasised row is weighted the same
        // on both sides.
        val style = if (emphasised) {
            SpanStyle(fontWeight = FontWeight.Medium)
        } else {
            SpanStyle()
        }
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A weighted spacer pushes the value to the far end, while the icon, spacer and label
            // group stay at the start.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 24dp leading icon and its 4dp gap appear only when the item has an icon with
                // a non-null iconType. SubtitleRow's indent depends on these fixed sizes.
                item.icon?.iconType?.let {
                    KoruIcon(
                        modifier = Modifier.size(24.dp),
                        iconType = it
                    )
                    Spacer(Modifier.width(4.dp))
                }
                Row(
                    modifier = Modifier.semantics {
                        // The tag is built from the label, so two rows with the same label get the
                        // same tag.
                        this.testTag = "testTag-${item.label}"
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TGBody(
                        buildAnnotatedString {
                            withStyle(style) {
                                append(item.label)
                            }
                        },
                    )
                    // The info icon is shown whenever the item has a learnMoreComponent, whether
                    // or not a click handler was supplied.
                    if (item.learnMoreComponent != null) {
                        Spacer(Modifier.width(4.dp))
                        TGIcon(
                            modifier = Modifier
                                .size(iconSize)
                                .clickable {
                                    onLearnMoreClick?.invoke()
                                },
                            painterResource(TangramR.drawable.ic_info),
                            contentDescription = stringResource(R.string.learn_more)
                        )
                    }
                }
                Spacer(Modifier.weight(1f))
                TGBody(
                    buildAnnotatedString {
                        withStyle(style) {
                            append(item.value)
                        }
                    },
                    textAlign = TextAlign.End
                )
            }
            // The subtitle is indented only when the leading icon was drawn, using the same
            // iconType null check as above. This lines it up under the label rather than under the
            // icon.
            item.subtitle?.let { subtitle ->
                Spacer(Modifier.height(4.dp))
                SubtitleRow(
                    subtitle = subtitle,
                    iconSize = iconSize,
                    indented = item.icon?.iconType != null,
                    onLearnMoreClick = onSubtitleLearnMoreClick,
                )
            }
        }
    }
}

/**
 * Renders a caption line, optionally followed by a tappable icon sized to match the row's info
 * icon.
 */
@Composable
private fun SubtitleRow(
    subtitle: Subtitle,
    iconSize: Dp,
    indented: Boolean,
    onLearnMoreClick: (() -> Unit)?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            // Lines up with the label that follows the 24dp icon and 4dp spacer.
            .padding(start = if (indented) (24 + 4).dp else 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGCaption(
            text = subtitle.text
        )
        // The icon appears only when learnMoreIcon has a non-null iconType. What a tap does is
        // decided entirely by the lambda the caller passes in.
        subtitle.learnMoreIcon?.iconType?.let {
            Spacer(Modifier.width(4.dp))
            KoruIcon(
                modifier = Modifier
                    .size(iconSize)
                    .clickable {
                        // A tap on the icon with a null callback is ignored rather than failing.
                        onLearnMoreClick?.invoke()
                    },
                iconType = it
            )
        }
    }
}
