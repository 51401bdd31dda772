/*
 * Renders a property's buyer demand block as a vertical stack. First comes a padded header group
 * with an optional title, an info icon that forwards taps to onDemandMetricsInfoClick, an optional
 * subtitle and an optional status message card. Optional metrics and an optional demand indicator
 * follow. Each optional part is drawn only when its BuyerDemand field is non-null, and the
 * indicator also needs showDemandIndicator to be true.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.sections.demand

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.homeowner.R
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.LocalHomeownerLayoutScope
import nz.co.fenrevel.platform.property.sold.model.BuyerDemand
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.co.fenrevel.feature.property.homeowner.ui.sections.RenderMetrics
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Suppress("LongMethod")
@Composable
fun BuyerDemandSection(
    modifier: Modifier = Modifier,
    buyerDemand: BuyerDemand,
    onDemandMetricsInfoClick: () -> Unit,
    showDemandIndicator: Boolean,
) {
    // The outer column puts 16dp between the header group, the metrics and the indicator. Metrics
    // and indicator sit outside the inner padded column, so they do not get its 16dp horizontal
    // inset.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // When displayTitle is null the spacer and info icon still render, so the icon
                // stays reachable. A weight with fill = false lets a long title shrink to leave
                // room for the icon, while a short title keeps its natural width and the icon sits
                // right after it.
                buyerDemand.displayTitle?.let {
                    TGHeader3(
                        text = it,
                        modifier = Modifier.weight(1f, fill = false),
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The interaction source is remembered so the same instance survives
                // recomposition. The unbounded ripple can draw beyond the small 16dp icon.
                val interactionSource = remember { MutableInteractionSource() }
                TGIcon(
                    TangramR.drawable.question_framed_16,
                    contentDescription = stringResource(R.string.homeowner_demand_info_header),
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(
                                bounded = false,
                            ),
                            onClick = onDemandMetricsInfoClick,
                        ),
                )
            }
            // The subtitle is placed directly under the title row with no extra spacing between
            // them.
            buyerDemand.displaySubTitle?.let {
                TGBodyCompact(text = it)
            }

            buyerDemand.statusMessage?.let {
                // Padding comes before background in the modifier chain, so the 16dp top gap stays
                // outside the card and is not filled with the card colour. Colour and shape come
                // from LocalHomeownerLayoutScope.
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .background(
                            color = LocalHomeownerLayoutScope.current.metricsBackgroundColor,
                            shape = LocalHomeownerLayoutScope.current.cardsShape,
                        ),
                    verticalAlignment = Alignment.Top,
                ) {
                    TGIcon(
                        painter = painterResource(TangramR.drawable.circle_info),
                        contentDescription = null,
                        tint = TangramTheme.colors.TGIconTint,
                        modifier = Modifier.padding(16.dp),
                    )
                    // The caption has no start padding because the icon's 16dp end padding already
                    // separates the two.
                    TGCaption(
                        text = it,
                        modifier = Modifier.padding(
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                        ),
                    )
                }
            }
        }
        buyerDemand.buyerDemandMetrics
            ?.let { metrics ->
                RenderMetrics(metrics = metrics)
            }
        // takeIf yields null when showDemandIndicator is false, so the indicator is skipped even
        // when its data is present.
        buyerDemand.demandIndicator
            ?.takeIf { showDemandIndicator }
            ?.let {
                DemandIndicator(
                    demand = it.demand,
                    sectionTitle = it.title,
                    valueTitle = it.subtitle,
                    temperature = it.demandTemperature,
                )
            }
    }
}
