/*
 * Builds the sold-listing detail screen by adding lazy-list items to a LazyListScope in a fixed
 * order: title, live-listing redirect, tracking card, map, insights, sales timeline, nearby sold
 * and for-sale carousels, agents or appraisal prompt, then footer. Most sections are added only
 * when their data is present, so missing data drops the block instead of leaving an empty one. No
 * state is held here; every user action goes back out through the callback parameters. Spacing
 * comes from defaultPadding, and the footer's top padding depends on whether the agents section
 * was shown.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.model.LatLng

import nz.co.fenrevel.agent.reviews.model.AgentReviews
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.property.soldsearch.analytics.SoldSearchActions
import nz.co.fenrevel.property.soldsearch.analytics.SoldSearchAnalytics
import nz.co.fenrevel.platform.property.sold.config.ReseneCampaignData
import nz.co.fenrevel.fenrevel.feature.property.insights.model.PropertyInsight
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.co.fenrevel.property.listingdetails.insights.view.PropertyInsightsSection
import nz.co.fenrevel.property.listingdetails.salesevent.PropertyEventsSection
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.components.MapSection
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentSectionUiData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentsSection
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.appraisalsection.AppraisalSection
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.carousel.ViewMoreForSaleCard
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.carousel.ViewMoreSoldCard
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.liveldpredirect.PropertyLiveLDPRedirectCard
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.ListingType
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.TitleSection
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.TitleSectionDialogBox
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.TitleSectionUiData
import nz.co.fenrevel.propertycarousel.ui.PropertyCarouselWithTitle
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.ui.TrackCard
import nz.co.fenrevel.propertytrackhome.ui.components.FooterSection
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends

/**
 * As an extension on LazyListScope, this runs inside a lazy list's content block and only
 * registers items; each item's composable runs when the list lays it out. Parameters without
 * defaults must be passed by the caller, including both review callbacks even when isRMAEnabled is
 * false. firstItemTopPadding is applied only to the title section.
 */
fun LazyListScope.soldListingContent(
    showTitleSectionDialogBox: Boolean,
    titleSectionUiData: TitleSectionUiData?,
    homeTrackingStatus: PropertyTrackingStatus,
    mapCoordinates: LatLng? = null,
    onMapTap: () -> Unit = {},
    reseneCampaignData: ReseneCampaignData? = null,
    openReseneTerms: () -> Unit = {},
    trackHome: (trackHome: Boolean) -> Unit = {},
    timelineEvents: List<PropertySalesEvent>,
    trends: Async<PropertyTrends>?,
    lastUpdated: String?,
    onFeedbackClick: () -> Unit = {},
    insight: PropertyInsight?,
    toggleTitleSectionDialogBox: (show: Boolean) -> Unit = {},
    openAppraisalApplicationForm: () -> Unit = {},
    openSluggedAppraisalApplicationForm: (agent: String) -> Unit = { _ -> },
    openSluggedProfile: (agent: String, source: String) -> Unit = { _, _ -> },
    openInsightsBrowserUrl: (string: String) -> Unit = {},
    openPlatinumPartnerInfo: () -> Unit = {},
    openSoldProperty: (PropertyCard) -> Unit = {},
    openPropertyForSale: (String) -> Unit = {},
    track: (event: AnalyticsEvent) -> Unit = {},
    agents: List<AgentSectionUiData>,
    defaultPadding: Dp = 16.dp,
    firstItemTopPadding: Dp = defaultPadding,
    nearbySoldProperties: PropertyCarouselModel?,
    seeAllNearbyForSale: (() -> Unit)? = null,
    nearbyForSaleProperties: PropertyCarouselModel?,
    seeAllNearbyProperties: () -> Unit = {},
    onCarouselDisplayed: (eventName: String) -> Unit = {},
    onSuburbClick: (() -> Unit)? = null,
    liveListingInfo: Pair<Photo?, String?>? = null,
    onTapForSaleCard: () -> Unit = {},
    isRMAEnabled: Boolean = false,
    sendReviewAnalyticsToRMA: (analyticsReferenceId: String) -> Unit,
    requestNextPageOfRMA: (reviews: AgentReviews) -> Unit
) {

    // With no title data the whole item is skipped, so no item receives firstItemTopPadding.
    if (titleSectionUiData != null) {
        item {
            // The dialog shares an item with the title and is composed before it; the caller owns
            // showTitleSectionDialogBox and flips it through toggleTitleSectionDialogBox.
            if (showTitleSectionDialogBox) {
                TitleSectionDialogBox(
                    type = titleSectionUiData.listingType,
                    toggleTitleSectionDialogBox = toggleTitleSectionDialogBox,
                    openAppraisalApplicationForm = openAppraisalApplicationForm
                )
            }
            TitleSection(
                titleSectionUiData = titleSectionUiData,
                toggleTitleSectionDialogBox = toggleTitleSectionDialogBox,
                modifier = Modifier
                    .padding(horizontal = defaultPadding)
                    .padding(top = firstItemTopPadding)
            )
        }
    }

    // The redirect card needs the title data as well, because the listing type chooses its heading
    // strings.
    if (liveListingInfo != null && titleSectionUiData != null) {
        // The pair holds an optional photo and optional badge text; when the badge is null the
        // card receives an empty address.
        val (propertyImage, propertyBadge) = liveListingInfo

        // Only FOR_SALE gets the sale strings; every other ListingType value falls to the rent
        // pair.
        val (headingRes, subHeadingRes) = if (titleSectionUiData.listingType == ListingType.FOR_SALE) {
            R.string.property_is_for_sale to R.string.property_is_up_for_sale_fenrevel
        } else {
            R.string.property_is_for_rent to R.string.property_is_up_for_rent_fenrevel
        }

        item {
            PropertyLiveLDPRedirectCard(
                modifier = Modifier.padding(horizontal = defaultPadding),
                titleRes = headingRes,
                subtitleRes = subHeadingRes,
                imageUrl = propertyImage?.photoUrl,
                address = propertyBadge ?: "",
                onTapForSaleCard = onTapForSaleCard
            )
        }
    }

    // Only UNAVAILABLE hides the card. Without campaign data the card still shows, with a null
    // title and subtitle.
    if (homeTrackingStatus != PropertyTrackingStatus.UNAVAILABLE) {
        item {
            TrackCard(
                modifier = Modifier.padding(horizontal = defaultPadding),
                trackStatus = homeTrackingStatus,
                title = reseneCampaignData?.title,
                subtitle = reseneCampaignData?.text,
                onTermsClick = openReseneTerms,
                onClick = trackHome
            )
        }
    }

    // The map depends only on coordinates, so it can appear with a null address when the title
    // data is missing.
    if (mapCoordinates != null) {
        item {
            // The marker position is a new LatLng built from the same latitude and longitude.
            MapSection(
                modifier = Modifier.padding(horizontal = defaultPadding),
                address = titleSectionUiData?.address,
                showAddress = true,
                showMarker = true,
                latLng = LatLng(
                    mapCoordinates.latitude,
                    mapCoordinates.longitude
                ),
                onMapTap = onMapTap
            )
        }
    }

    // animateContentSize lets this item animate its height as the section's content changes. The
    // section's onRetry receives onSuburbClick, which may be null.
    if (insight != null) {
        item {
            PropertyInsightsSection(
                modifier = Modifier
                    .padding(horizontal = defaultPadding)
                    .padding(top = defaultPadding)
                    .animateContentSize(),
                insight = insight,
                launchWebView = openInsightsBrowserUrl,
                onTabSelected = { index ->
                    // Index of the revealed insight tile: estimate, capital value, then trends
                    val eventName = when (index) {
                        0 -> "estimates_property_estimate"
                        // Any index other than 0 or 1 is reported as trends, so an index of 2, 5
                        // or -1 gives "estimates_trends".
                        1 -> "estimates_capital_value"
                        else -> "estimates_trends"
                    }
                    track(
                        SoldSearchAnalytics.ListingExplore(
                            action = SoldSearchActions.REVEAL,
                            eventOrigin = eventName
                        )
                    )
                },
                trends = trends,
                onRetry = onSuburbClick
            )
        }
    }

    // Tapping an agent in the timeline opens their profile with "property_timeline_agent_profile"
    // as the source.
    if (timelineEvents.isNotEmpty()) {
        item {
            PropertyEventsSection(
                timelineEvents,
                modifier = Modifier
                    .padding(horizontal = defaultPadding)
                    .padding(top = defaultPadding, bottom = 16.dp),
                horizontalPadding = defaultPadding,
                onAgentClick = {
                    val event = "property_timeline_agent_profile"
                    openSluggedProfile(it.id, event)
                }
            )
        }
    }

    // This carousel is added whenever the model is non-null, even if it holds no properties. The
    // for-sale carousel below checks for emptiness instead. The title tap and the view-more card
    // both call seeAllNearbyProperties.
    if (nearbySoldProperties != null) item {
        PropertyCarouselWithTitle(
            modifier = Modifier.padding(top = defaultPadding),
            title = stringResource(R.string.nearby_sold_properties),
            horizontalPadding = defaultPadding,
            properties = nearbySoldProperties,
            onItemClick = openSoldProperty,
            onTitleClick = seeAllNearbyProperties,
            onShow = { onCarouselDisplayed("nearby_sold_carousel") },
            content = { viewMoreCardModifier ->
                ViewMoreSoldCard(viewMoreCardModifier, seeAllNearbyProperties)
            },
            actionText = stringResource(R.string.see_all)
        )
    }

    // The carousel is added only when the model exists and has at least one property.
    // requireNotNull restates the non-null guarantee that this check already gives.
    if (nearbyForSaleProperties?.properties?.isNotEmpty() == true) item {
        // When seeAllNearbyForSale is null, the carousel gets a null title action and no view-more
        // card.
        PropertyCarouselWithTitle(
            modifier = Modifier.padding(top = defaultPadding),
            title = stringResource(R.string.nearby_for_sale),
            horizontalPadding = defaultPadding,
            properties = requireNotNull(nearbyForSaleProperties),
            onItemClick = { openPropertyForSale(it.propertyId) },
            onTitleClick = seeAllNearbyForSale,
            onShow = { onCarouselDisplayed("nearby_for_sale_carousel") },
            content = seeAllNearbyForSale?.let {
                { viewMoreCardModifier ->
                    ViewMoreForSaleCard(viewMoreCardModifier, it)
                }
            },
            actionText = stringResource(R.string.see_all)
        )
    }

    // This item is always added and shows either the agents who sold the property or, when the
    // list is empty, an appraisal prompt.
    item {
        // Agents with a null id ignore taps; the others open their profile with "agent_profile" as
        // the source. Reviews show only when isRMAEnabled is true, and tapping them asks for the
        // next page through requestNextPageOfRMA.
        if (agents.isNotEmpty()) {
            AgentsSection(
                title = stringResource(R.string.last_sold_by),
                onAppraisalClick = openSluggedAppraisalApplicationForm,
                onAgentClick = {
                    it.id?.let { id -> openSluggedProfile(id, "agent_profile") }
                },
                agents = agents,
                padding = defaultPadding,
                openInsightsBrowserUrl = openPlatinumPartnerInfo,
                showReviews = isRMAEnabled,
                sendReviewAnalyticsToRMA = sendReviewAnalyticsToRMA,
                onReviewsClick = requestNextPageOfRMA
            )
        } else {
            // Unlike the other sections, the appraisal prompt is padded on all four sides.
            AppraisalSection(
                requestAppraisal = openAppraisalApplicationForm,
                modifier = Modifier.padding(defaultPadding)
            )
        }
    }

    // The footer is always the last item, and a null lastUpdated becomes an empty date. With the
    // default 16.dp and no agents, it is padded 16.dp on every side. When agents are shown, its
    // top padding is 0.dp and the other sides stay 16.dp.
    item {
        FooterSection(
            date = lastUpdated.orEmpty(),
            onFeedbackClick = onFeedbackClick,
            values = PaddingValues(
                start = defaultPadding,
                top = if (agents.isNotEmpty()) 0.dp else defaultPadding,
                end = defaultPadding,
                bottom = defaultPadding
            )
        )
    }
}
