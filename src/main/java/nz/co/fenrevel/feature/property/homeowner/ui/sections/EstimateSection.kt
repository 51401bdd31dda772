package nz.co.fenrevel.feature.property.homeowner.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.feature.property.homeowner.R
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.LocalHomeownerLayoutScope
import nz.co.fenrevel.feature.property.homeowner.ui.sections.demand.BuyerDemandSection
import nz.co.fenrevel.platform.property.sold.model.BuyerDemand
import nz.co.fenrevel.platform.property.sold.model.EstimateChangeSummary
import nz.co.fenrevel.platform.property.sold.model.TrendIndicator
import nz.norbenex.R as TangramCoreR
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.buttons.LocalButtonShape
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.extensions.nonScaledSp
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.silverfern10

/**
 * Displays the estimate header section with current property value and change summary.
 * Shows estimate, trend indicator, optional buyer demand metrics and an appraisal button.
 *
 * @param modifier Modifier to be applied to the component
 * @param displayPrice Formatted price text to display when the summary has no current estimate
 * @param summary Optional estimate change summary data
 * @param demand Optional buyer demand data
 * @param demandExpanded Whether demand metrics are expanded
 * @param onDemandMetricsInfoClick Callback when demand info button is clicked
 * @param onGetAppraisalClick Callback with the appraisal request URL when the button is clicked
 */
@Composable
fun EstimateSection(
    modifier: Modifier = Modifier,
    displayPrice: String,
    summary: EstimateChangeSummary? = null,
    demand: BuyerDemand? = null,
    demandExpanded: Boolean,
    onDemandMetricsInfoClick: () -> Unit,
    onGetAppraisalClick: (String) -> Unit,
) {
    // Card background and shape come from the homeowner layout scope, so the host screen controls
    // how this section looks.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalHomeownerLayoutScope.current.cardsBackground,
                shape = LocalHomeownerLayoutScope.current.cardsShape
            )
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Display "Estimated value" caption
        TGCaption(
            text = stringResource(R.string.homeowner_estimated_value),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center
        )

        // Display estimated value from summary if available, otherwise use displayPrice
        val value = summary?.currentEstimate?.value ?: displayPrice

        // Font size uses nonScaledSp, so the headline price ignores the user's font scale and a
        // long value stays within the card at large accessibility settings.
        Text(
            text = value,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalHomeownerLayoutScope.current.headerPriceColor,
            fontSize = 32.sp.nonScaledSp,
            fontFamily = FontFamily(Font(TangramR.font.barlow_condensed, weight = FontWeight.Bold))
        )

        // Display trend indicator if summary is available
        if (summary != null) {
            // Pick trend color, arrow icon and rotation based on indicator
            val (trendColor, trendIcon, rotation) = when (summary.estimateChangeIndicator) {
                // Each branch yields the colour, optional icon and rotation as one Triple, so the
                // caption and its inline icon always agree on tint and direction.
                TrendIndicator.BENEFICIAL -> Triple(
                    LocalHomeownerLayoutScope.current.beneficialTrendColor,
                    painterResource(TangramCoreR.drawable.ic_arrow_up_filled),
                    0f
                )

                // Reuses the up arrow and turns it 180 degrees instead of loading a separate down
                // arrow drawable.
                TrendIndicator.DETRIMENTAL -> Triple(
                    LocalHomeownerLayoutScope.current.detrimentalTrendColor,
                    painterResource(TangramCoreR.drawable.ic_arrow_up_filled),
                    180f
                )

                else -> Triple(
                    LocalHomeownerLayoutScope.current.neutralTrendColor,
                    null,
                    0f
                )
            }

            TGCaption(
                text = buildAnnotatedString {
                    // Reserve room for the arrow icon
                    if (trendIcon != null) {
                        // The id "arrow" must match the inlineContent map key below; the space is
                        // the alternate text shown where the placeholder cannot render. Both are
                        // added only when an icon exists, so the neutral trend has no leading gap.
                        appendInlineContent("arrow", " ")
                        // Separates the arrow placeholder from the change value so the icon does
                        // not touch the text.
                        append(" ")
                    }

                    // Apply color to the trend value only
                    withStyle(SpanStyle(color = trendColor, fontWeight = FontWeight.Bold)) {
                        // Only the change value and its trailing space take the trend colour and
                        // bold weight; the period text after it keeps the caption's default style.
                        append(summary.estimateChange)
                        append(" ")
                    }

                    // Period text - no color styling
                    append(summary.estimateChangePeriod)
                },
                modifier = Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                inlineContent = if (trendIcon != null) {
                    // Placeholder is 1.em square, so the arrow scales with the caption's font size
                    // and stays centred on the text line.
                    mapOf(
                        "arrow" to InlineTextContent(
                            Placeholder(1.em, 1.em, PlaceholderVerticalAlign.Center)
                        ) {
                            // Decorative only: the trend is already conveyed by the coloured
                            // change text, so the icon has no content description.
                            Icon(
                                painter = trendIcon,
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(bottom = 1.dp)
                                    .fillMaxSize()
                                    .rotate(rotation),
                                tint = trendColor // Apply trend color to the icon
                            )
                        }
                    )
                } else {
                    // With no icon there is no "arrow" span in the text, so no inline content is
                    // needed.
                    emptyMap()
                }
            )
        }

        // Display buyer demand section if available
        if (demand != null) {
            // The divider is drawn only together with the demand section, so the card shows no
            // empty separated area when demand is null.
            TGDivider(modifier = Modifier.padding(16.dp))

            BuyerDemandSection(
                buyerDemand = demand,
                onDemandMetricsInfoClick = onDemandMetricsInfoClick,
                showDemandIndicator = demandExpanded
            )
        }

        // Aligned to the start while the rest of the column is centred, so this header reads as a
        // label for the button beneath it.
        TGCaption(
            text = stringResource(R.string.homeowner_appraisal_cta_button_header),
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.Start)
        )

        val colors = TGButtonColor(
            backgroundColor = silverfern10,
            contentColor = TangramTheme.colors.TGPrimary,
            disabledBackgroundColor = TangramTheme.colors.TGPrimaryButtonBgDisabled,
            disabledContentColor = TangramTheme.colors.TGPrimaryButtonTextDisabled
        )

        // The shape is read from the button shape composition local so this button matches the
        // others under the same theme.
        val shape = LocalButtonShape.current.shape()

        // The button always passes the same fixed appraisal request URL; nothing in the summary or
        // demand data changes it. Its content slot is empty, so it shows no label of its own.
        Button(
            onClick = {
                onGetAppraisalClick("https://www.listings.example/a/property/request-an-appraisal")
            },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            shape = shape,
            colors = colors
        ) {
            Text(stringResource(R.string.homeowner_appraisal_cta_button))
        }
    }
}
