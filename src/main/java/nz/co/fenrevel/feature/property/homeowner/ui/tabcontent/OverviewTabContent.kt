/*
 * Adds the overview tab's rows to the page's lazy list scope in a fixed order, each as its own
 * lazy item. The estimate and property insights rows are always added, while the content card,
 * market insights and timeline rows depend on their inputs, so item positions shift with the data.
 * Rows are separated by verticalSpacing applied as top padding and inset by tabHorizontalMargin.
 * The card-style rows read their background and shape from LocalHomeownerLayoutScope, so this must
 * run under HomeownerCompositionLocalProvider.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.tabcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.feature.property.insights.model.PropertyInsight
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerContentCards
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.LocalHomeownerLayoutScope
import nz.co.fenrevel.feature.property.homeowner.ui.sections.EstimateSection
import nz.co.fenrevel.feature.property.homeowner.ui.sections.MarketInsightsSection
import nz.co.fenrevel.platform.property.sold.model.BuyerDemand
import nz.co.fenrevel.platform.property.sold.model.EstimateChangeSummary
import nz.co.fenrevel.platform.property.sold.model.MarketInsights
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.co.fenrevel.property.listingdetails.insights.view.PropertyInsightsSection
import nz.co.fenrevel.property.listingdetails.salesevent.PropertyEventsSection
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends
import nz.co.fenrevel.shared.braze.ui.contentcards.ContentCardTrackActions
import nz.co.fenrevel.shared.braze.ui.contentcards.ForYouContentCardsComposableStripe

/**
 * The homeowner page's overview tab, as rows of the page's list: the estimate (with buyer demand
 * and the appraisal button), the content cards, the market insights, the property's insights and
 * its timeline. Sections with no data are left out.
 */
@Suppress("LongParameterList")
internal fun LazyListScope.overviewTabContent(
    verticalSpacing: Dp,
    tabVerticalMargin: Dp,
    tabHorizontalMargin: Dp,
    insight: PropertyInsight,
    asyncTrends: Async<PropertyTrends>,
    propertyTimeline: List<PropertySalesEvent>,
    cards: HomeownerContentCards?,
    actions: ContentCardTrackActions,
    openInsightsWebView: (String) -> Unit,
    onInsightAction: (String, String) -> Unit,
    marketInsights: MarketInsights?,
    estimateTrends: EstimateChangeSummary?,
    buyerDemand: BuyerDemand?,
    displayDemandIndicator: Boolean,
    isAppraisalEnabled: Boolean,
    displayPrice: String,
    onBuyerDemandInfoClick: () -> Unit,
    onGetAppraisalClick: (String) -> Unit,
) {
    // The leading spacer gives the tab its top margin; every later row uses verticalSpacing as top
    // padding instead.
    item { Spacer(Modifier.height(tabVerticalMargin)) }

    item {
        // EstimateSection gets no enabled flag: when isAppraisalEnabled is false, the wrapped
        // callback drops the URL, so taps on the appraisal control do nothing.
        EstimateSection(
            modifier = Modifier.padding(horizontal = tabHorizontalMargin),
            displayPrice = displayPrice,
            summary = estimateTrends,
            demand = buyerDemand,
            demandExpanded = displayDemandIndicator,
            onDemandMetricsInfoClick = onBuyerDemandInfoClick,
            onGetAppraisalClick = { url -> if (isAppraisalEnabled) onGetAppraisalClick(url) },
        )
    }

    // Added only when cards is non-null and holds at least one card, so an empty list adds no row
    // rather than an empty stripe.
    cards?.takeIf { it.cards.isNotEmpty() }?.let {
        item {
            ForYouContentCardsComposableStripe(
                modifier = Modifier.padding(top = verticalSpacing),
                trackActions = actions,
                adapterFactory = it.adapterFactory,
                cardData = it.cards,
            )
        }
    }

    marketInsights?.let {
        item {
            MarketInsightsSection(
                modifier = Modifier.padding(start = tabHorizontalMargin, top = verticalSpacing, end = tabHorizontalMargin),
                marketInsights = it,
            )
        }
    }

    // Always added, even while asyncTrends is loading or has failed, because the section receives
    // the Async as is. Padding comes before background, so the card colour fills only the area
    // inside the margins.
    item {
        PropertyInsightsSection(
            modifier = Modifier
                .padding(start = tabHorizontalMargin, top = verticalSpacing, end = tabHorizontalMargin)
                .background(
                    color = LocalHomeownerLayoutScope.current.cardsBackground,
                    shape = LocalHomeownerLayoutScope.current.cardsShape,
                ),
            insight = insight,
            launchWebView = openInsightsWebView,
            trends = asyncTrends,
        )
    }

    if (propertyTimeline.isNotEmpty()) {
        item {
            // Unlike the insights row, this one fills the width, and its clip follows the
            // background so the section's own drawing stays inside cardsShape.
            PropertyEventsSection(
                propertySalesEvents = propertyTimeline,
                modifier = Modifier
                    .padding(start = tabHorizontalMargin, top = verticalSpacing, end = tabHorizontalMargin)
                    .fillMaxWidth()
                    .background(
                        color = LocalHomeownerLayoutScope.current.cardsBackground,
                        shape = LocalHomeownerLayoutScope.current.cardsShape,
                    )
                    .clip(LocalHomeownerLayoutScope.current.cardsShape),
            )
        }
    }
}
