/*
 * Builds the scrolling content of a property listing page from data and click callbacks that are
 * all supplied when the object is constructed. The class is a function over IndexedLazyListScope,
 * so the caller applies it to the list scope and it appends one item per section. Sections are
 * added in source order, which is also their display order. Title, quick attributes, appraisal and
 * viewing times are added only when their data passes a check at build time. The other sections
 * are always added and receive their data, often still wrapped in Async, as it stands.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentsSectionUiData
import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSectionActionListener
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.co.fenrevel.property.listingdetails.insights.view.PropertyInsightsActionlistener
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.property.listingdetails.seller.data.PrivateAdvertiserSectionUiData
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.property.viewingtimes.ui.ViewingTimesSection
import nz.co.fenrevel.title.property.data.FooterSectionUiData
import nz.co.fenrevel.title.property.data.TitleSectionUiData
import nz.co.fenrevel.fenrevel.config.subconfig.InsuranceBannerModel
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData
import nz.co.fenrevel.fenrevel.feature.property.schools.view.SchoolsSection
import nz.co.fenrevel.fenrevel.feature.property.schools.view.toSectionUiState
import nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome.OpenHomeClickListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.AttributeGroups
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.DetailsSectionUiData
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.AdDetails
import nz.co.fenrevel.fenrevel.ui.list.IndexedLazyListScope
import nz.co.fenrevel.fenrevel.util.PropertyListingExtensions
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse

/**
 * Adds the property listing sections, in display order, to the indexed lazy column.
 */
@Suppress("LongParameterList")
internal class PropertyListingItems(
    private val titleData: TitleSectionUiData?,
    private val attributeGroups: AttributeGroups?,
    private val listing: Listing,
    private val viewingTimesResponse: Async<List<ViewingTimeUIData>>,
    private val onHeaderAppraisalCTATapped: () -> Unit,
    private val onMapClick: () -> Unit,
    private val detailsData: DetailsSectionUiData,
    private val onViewAllAttributesClick: () -> Unit,
    private val videoUrl: VideoMedia,
    private val onVideoClick: (VideoMedia) -> Unit,
    private val openHomesData: List<OpenHomeUIData>,
    private val openHomeClickListener: OpenHomeClickListener,
    private val viewingTimeClick: (ViewingTimeUIData) -> Unit,
    private val onRequestViewingClicked: () -> Unit,
    private val onCancelViewingClicked: () -> Unit,
    private val onAddViewingToCalendarClicked: (ViewingTimeUIData) -> Unit,
    private val schoolData: Async<SchoolsResponse>,
    private val onSchoolsMoreClick: () -> Unit,
    private val propertyInsights: Async<PropertyInsights>,
    private val propertyInsightsClickListener: PropertyInsightsActionlistener,
    private val propertySalesEvents: Async<List<PropertySalesEvent>>,
    private val partnerCardsResponse: List<PartnerCardUIData>,
    private val onPartnerCardClick: (PartnerCardUIData) -> Unit,
    private val adRequest: Async<AdDetails>,
    private val agentsSectionData: AgentsSectionUiData,
    private val privateAdvertiserData: PrivateAdvertiserSectionUiData,
    private val agentsClickListener: AgentsSectionActionListener,
    private val onPrivateAdvertiserClick: () -> Unit,
    private val onPrivateAdvertiserEnquireClick: () -> Unit,
    private val onPrivateAdvertiserPhoneClick: () -> Unit,
    private val onPrivateAdvertiserFeedbackClick: () -> Unit,
    private val insuranceBannerModel: Async<InsuranceBannerModel>,
    private val onInsuranceClick: (String) -> Unit,
    private val relatedListingsResponse: Async<List<RelatedListing>>,
    private val onRelatedListingClick: (RelatedListing) -> Unit,
    private val onRelatedListingWatchlistClick: (RelatedListing, Boolean) -> Unit,
    private val footerSectionUiData: FooterSectionUiData,
    private val reportThisListing: () -> Unit,
) : Function1<IndexedLazyListScope, Unit> {

    // Each statement below appends at most one item, so moving a block changes where that section
    // appears on screen.
    override fun invoke(indexedLazyColumn: IndexedLazyListScope) {
        // A null titleData adds no item at all, rather than an empty one, and the later sections
        // move up.
        titleData?.let { title -> indexedLazyColumn.item(key = "title") { TitleItem(title) } }

        // The safe call turns a null attributeGroups into a null list, and isNullOrEmpty treats
        // null as empty. So a null group, null quickAttributes or an empty list all skip the item.
        // Only a list with at least one entry adds it.
        if (!attributeGroups?.quickAttributes.isNullOrEmpty()) {
            indexedLazyColumn.item(key = "quickAttribute") {
                QuickAttributesItem(attributeGroups)
            }
        }

        // The with block brings the allowAppraisalRequest extension declared on
        // PropertyListingExtensions into scope for listing. The appraisal call to action is shown
        // only when that extension returns true.
        if (with(PropertyListingExtensions) { listing.allowAppraisalRequest() }) {
            indexedLazyColumn.item {
                AppraisalItem(
                    onHeaderAppraisalCTATapped
                )
            }
        }

        // From here the map, attributes, video and open homes items are added on every call.
        // Whether they show anything is decided by their own composables.
        indexedLazyColumn.item {
            MapItem(listing, onMapClick)
        }

        indexedLazyColumn.item {
            // Unlike QuickAttributesItem above, this item can receive a null attributeGroups,
            // because no null check guards it.
            AttributesItem(attributeGroups, detailsData, onViewAllAttributesClick, listing)
        }

        indexedLazyColumn.item {
            VideoItem(videoUrl, onVideoClick)
        }

        indexedLazyColumn.item {
            OpenHomesItem(openHomesData, openHomeClickListener)
        }

        // Only a loaded result adds the viewing section, so loading and failed states leave no
        // item. Inside the branch the Async is smart-cast to Success, and calling it yields the
        // loaded list.
        if (viewingTimesResponse is Async.Success) {
            // Keyed with a shared constant from PropertyListingContentSections, as the agents
            // section below is, rather than with a string literal.
            indexedLazyColumn.item(key = PropertyListingContentSections.VIEWING_SECTION) {
                // The 32 dp top padding is applied here instead of inside ViewingTimesSection.
                ViewingTimesSection(
                    viewingTimes = viewingTimesResponse(),
                    onViewingTimeClick = viewingTimeClick,
                    onRequestViewingClicked = onRequestViewingClicked,
                    onCancelViewingClicked = { onCancelViewingClicked() },
                    addViewingToCalendar = onAddViewingToCalendarClicked,
                    modifier = Modifier.padding(top = 32.dp)
                )
            }
        }

        // The item is added whatever state schoolData is in, and the Success check runs inside its
        // content. A loading or failed state therefore still takes an item slot that draws
        // nothing.
        indexedLazyColumn.item {
            if (schoolData is Async.Success) {
                // The raw SchoolsResponse is converted with toSectionUiState before being passed
                // to the section. Top padding here is 24 dp.
                SchoolsSection(
                    modifier = Modifier.padding(top = 24.dp),
                    schoolsUiState = schoolData().toSectionUiState(),
                    onMoreClick = onSchoolsMoreClick,
                )
            }
        }

        // The insights, sales events and ad items receive the whole Async value, so their
        // composables see every state, not only a loaded one.
        indexedLazyColumn.item {
            InsightsItem(propertyInsights, propertyInsightsClickListener)
        }

        indexedLazyColumn.item {
            SalesEventsItem(propertySalesEvents)
        }

        indexedLazyColumn.item {
            // The partner cards arrive as a plain list rather than an Async, so they have no
            // loading state at this level.
            PartnerCardsItem(partnerCardsResponse, onPartnerCardClick)
        }

        indexedLazyColumn.item {
            AdRequestItem(adRequest)
        }

        // The agents item receives both the agent data and the private advertiser data, together
        // with the listing and all of their callbacks.
        indexedLazyColumn.item(key = PropertyListingContentSections.AGENT_SECTION) {
            AgentsItem(
                listing = listing,
                agentsSectionUIData = agentsSectionData,
                privateAdvertiserUIData = privateAdvertiserData,
                onAgentClickListener = agentsClickListener,
                onPrivateAdvertiserClick = onPrivateAdvertiserClick,
                onPrivateAdvertiserEnquireClick = onPrivateAdvertiserEnquireClick,
                onPrivateAdvertiserPhoneClick = onPrivateAdvertiserPhoneClick,
                onPrivateAdvertiserFeedbackClick = onPrivateAdvertiserFeedbackClick
            )
        }

        indexedLazyColumn.item {
            // The insurance banner stays wrapped in Async. Its click callback receives a String
            // from the banner item.
            InsuranceItem(insuranceBannerModel, onInsuranceClick)
        }

        indexedLazyColumn.item {
            // The watchlist callback carries a Boolean as well as the related listing it applies
            // to.
            RelatedListingsItem(
                relatedListings = relatedListingsResponse,
                onRelatedListingClick = onRelatedListingClick,
                onRelatedListingWatchlistClick = onRelatedListingWatchlistClick,
            )
        }

        // The footer is appended last, and it holds the action for reporting this listing.
        indexedLazyColumn.item {
            FooterItem(footerSectionUiData, reportThisListing)
        }
    }
}
