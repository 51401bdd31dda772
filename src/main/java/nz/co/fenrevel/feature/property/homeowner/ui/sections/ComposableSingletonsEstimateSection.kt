/*
 * Holds reusable composable lambdas for the estimate section. One is a button label that draws a
 * localized appraisal string in the theme's bold body style. The other is sample content that
 * renders EstimateSection inside a surface coloured by the homeowner layout scope. Both are stored
 * once as vals on an object, so every use reads the same lambda instance rather than building a
 * new one.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.property.homeowner.R
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.LocalHomeownerLayoutScope
import nz.co.fenrevel.platform.property.sold.model.BuyerDemand
import nz.co.fenrevel.platform.property.sold.model.BuyerDemandMetrics
import nz.co.fenrevel.platform.property.sold.model.DemandIndicator
import nz.co.fenrevel.platform.property.sold.model.DemandTemperature
import nz.co.fenrevel.platform.property.sold.model.Estimate
import nz.co.fenrevel.platform.property.sold.model.EstimateChangeSummary
import nz.co.fenrevel.platform.property.sold.model.TrendIndicator
import nz.norbenex.compose.TGFlexyTextStyle
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

/**
 * buttonContent is a RowScope extension, so it can only be passed where a row-scoped content slot
 * is expected.
 */
@Instrumented
internal object ComposableSingletonsEstimateSection {
    // Label shown inside the appraisal call-to-action button
    internal val buttonContent: @Composable RowScope.() -> Unit = {
        TGFlexyTextStyle(
            TangramTheme.typography.bodyBold,
            stringResource(R.string.homeowner_appraisal_cta_button)
        )
    }

    // Sample content rendering EstimateSection on the homeowner layout background
    private val estimateSectionPreview: @Composable () -> Unit =
        @Composable {
            // The surface colour is read from whatever homeowner layout scope is current in the
            // composition, so the sample takes the background of the layout it is shown in.
            TGSurface(color = LocalHomeownerLayoutScope.current.background) {
                // The sample mixes trends: the estimate change is DETRIMENTAL at 5%, while the
                // single enquiries metric is BENEFICIAL at +5%. The demand indicator sits at
                // percentile 0.4 with WARM temperature. contactFormEnabled is true and both
                // callbacks are empty lambdas, so contact-form events and call-to-action clicks
                // are ignored.
                EstimateSection(
                    estimate = "$1,234,000",
                    estimateChangeSummary = EstimateChangeSummary(
                        estimateTrendFormatted = "5%",
                        caption = "since last fortnight",
                        trend = TrendIndicator.DETRIMENTAL,
                        estimate = Estimate("$1,234,000")
                    ),
                    buyerDemand = BuyerDemand(
                        title = "Interest in properties like yours",
                        changeCaption = "Activity in the last 30 days",
                        footnoteSummary = "Not enough data for homes with same bed/bath count, we're showing you data for all properties in your suburb.",
                        metrics = listOf(
                            BuyerDemandMetrics(
                                title = "Enquiries made",
                                score = "10",
                                trendFormatted = "+5%",
                                trend = TrendIndicator.BENEFICIAL,
                                icon = "phone"
                            )
                        ),
                        demandIndicator = DemandIndicator(
                            percentile = 0.4f,
                            demandTemperature = DemandTemperature.WARM,
                            title = "Demand",
                            footerText = "Warm"
                        )
                    ),
                    contactFormEnabled = true,
                    onContactFormEvent = {},
                    onCtaClick = {}
                )
            }
        }
}
