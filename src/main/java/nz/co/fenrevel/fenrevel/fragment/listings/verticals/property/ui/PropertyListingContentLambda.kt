/*
 * Holds every input and callback a property listing page needs and, when called as a composable,
 * draws the page only once the listing has loaded. The page is a lazy column driven by the shared
 * indexed list state, with its items built by PropertyListingIndexedItems from nearly all the
 * stored values. Over the bottom of that column, and only while the shared visibility flag is
 * true, sit up to two sticky contact bars: a rental bar and an advertiser bar. The same list state
 * drives the column and is also handed to the rental bar's click action.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentsSectionUiData
import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSectionActionListener
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.co.fenrevel.property.listingdetails.insights.view.PropertyInsightsActionlistener
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.property.listingdetails.seller.data.PrivateAdvertiserSectionUiData
import nz.co.fenrevel.property.listingdetails.stickycontact.StickyRentalButtonBar
import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.title.property.data.FooterSectionUiData
import nz.co.fenrevel.title.property.data.TitleSectionUiData
import nz.co.fenrevel.fenrevel.config.subconfig.InsuranceBannerModel
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData
import nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome.OpenHomeClickListener
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.StickyAdvertiserButtonBar
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.data.StickyBarUiData
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.AttributeGroups
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.DetailsSectionUiData
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.AdDetails
import nz.co.fenrevel.fenrevel.ui.list.IndexedLazyColumn
import nz.co.fenrevel.fenrevel.ui.list.IndexedLazyListState
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.util.modifyIf

/**
 * Turns the whole screen into a single zero-argument composable call by capturing its inputs up
 * front. No field is reassigned after construction; the only thing that can change is the value
 * inside isVisibleState, which this class reads but never writes.
 */
internal class PropertyListingContentLambda(
    private val listingResponse: Async<Listing>,
    private val nestedScrollEnabled: Boolean,
    private val lazyListState: IndexedLazyListState,
    private val rentalAdvertiserStickyData: RentalStickyBarUiData?,
    private val advertiserStickyButtonData: StickyBarUiData?,
    private val nestedScrollInterop: NestedScrollConnection,
    private val titleData: TitleSectionUiData,
    private val attributeGroups: AttributeGroups?,
    private val viewingTimesResponse: Async<List<ViewingTimeUIData>>,
    private val onHeaderAppraisalCTATapped: () -> Unit,
    private val onMapClick: () -> Unit,
    private val detailsData: DetailsSectionUiData,
    private val onViewAllAttributesClick: () -> Unit,
    private val videoUrl: VideoMedia?,
    private val onVideoClick: (VideoMedia?) -> Unit,
    private val openHomesData: List<OpenHomeUIData>,
    private val openHomeClickListener: OpenHomeClickListener,
    private val viewingTimeClick: (existingTimeViewing: ViewingTimeUIData?) -> Unit,
    private val onRequestViewingClicked: () -> Unit,
    private val onCancelViewingClicked: () -> Unit,
    private val onAddViewingToCalendarClicked: (ViewingTimeUIData?) -> Unit,
    private val schoolData: Async<SchoolsResponse>,
    private val onSchoolsMoreClick: () -> Unit,
    private val propertyInsights: Async<PropertyInsights>,
    private val propertyInsightsClickListener: PropertyInsightsActionlistener,
    private val propertySalesEvents: Async<List<PropertySalesEvent>?>,
    private val partnerCardsResponse: List<PartnerCardUIData>,
    private val onPartnerCardClick: (PartnerCardUIData) -> Unit,
    private val adRequest: Async<AdDetails>,
    private val agentsSectionData: AgentsSectionUiData,
    private val privateAdvertiserData: PrivateAdvertiserSectionUiData?,
    private val agentsClickListener: AgentsSectionActionListener,
    private val onPrivateAdvertiserClick: () -> Unit,
    private val onPrivateAdvertiserEnquireClick: () -> Unit,
    private val onPrivateAdvertiserPhoneClick: () -> Unit,
    private val onPrivateAdvertiserFeedbackClick: () -> Unit,
    private val insuranceBannerModel: Async<InsuranceBannerModel>,
    private val onInsuranceClick: (String?) -> Unit,
    private val relatedListingsResponse: Async<List<RelatedListing>>,
    private val onRelatedListingClick: (RelatedListing) -> Unit,
    private val onRelatedListingWatchlistClick: (RelatedListing, Boolean) -> Unit,
    private val footerSectionUiData: FooterSectionUiData?,
    private val reportThisListing: () -> Unit,
    private val isVisibleState: MutableState<Boolean>,
    private val onRentalApplyClick: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val onRentalEnquireClick: () -> Unit,
    private val windowSizeClass: WindowSizeClass,
    private val onAdvertiserStickyContactClick: (StickyBarUiData) -> Unit
) {
    // As an operator, invoke lets callers draw the content with plain call syntax on an instance,
    // from inside another composable.
    @Composable
    operator fun invoke() {
        // Because listingResponse is a private val, this check smart-casts it to Success for the
        // body. While the listing is loading or has failed, nothing is emitted at all, not even
        // the empty Box, and neither sticky bar is shown.
        if (listingResponse is Async.Success) {
            // Box stacks its children in declaration order, so the column is drawn first and the
            // sticky bars are drawn over it. With propagateMinConstraints off, the children are
            // not forced up to the Box's full-screen minimum. That lets each bar keep its own
            // height while the Box itself fills the screen.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false
            ) {
                // The nested-scroll modifier is added only when nestedScrollEnabled is true.
                // Otherwise the column scrolls on its own without reporting to
                // nestedScrollInterop.
                IndexedLazyColumn(
                    modifier = Modifier.modifyIf(nestedScrollEnabled) {
                        // Once attached, the column offers its scroll deltas to this connection
                        // before and after it consumes them, so the connection can take part of a
                        // drag or fling.
                        nestedScroll(nestedScrollInterop)
                    },
                    state = lazyListState
                ) {
                    // Only the listing is unwrapped here, through invoke on the Success value.
                    // Schools, insights, ads, related listings and the other Async inputs pass
                    // through still wrapped, so each section deals with its own loading or failed
                    // state. The sticky-bar data and its callbacks are not passed in.
                    PropertyListingIndexedItems(
                        titleData = titleData,
                        attributeGroups = attributeGroups,
                        listing = listingResponse.invoke(),
                        viewingTimesResponse = viewingTimesResponse,
                        onHeaderAppraisalCTATapped = onHeaderAppraisalCTATapped,
                        onMapClick = onMapClick,
                        detailsData = detailsData,
                        onViewAllAttributesClick = onViewAllAttributesClick,
                        videoUrl = videoUrl,
                        onVideoClick = onVideoClick,
                        openHomesData = openHomesData,
                        openHomeClickListener = openHomeClickListener,
                        viewingTimeClick = viewingTimeClick,
                        onRequestViewingClicked = onRequestViewingClicked,
                        onCancelViewingClicked = onCancelViewingClicked,
                        onAddViewingToCalendarClicked = onAddViewingToCalendarClicked,
                        schoolData = schoolData,
                        onSchoolsMoreClick = onSchoolsMoreClick,
                        propertyInsights = propertyInsights,
                        propertyInsightsClickListener = propertyInsightsClickListener,
                        propertySalesEvents = propertySalesEvents,
                        partnerCardsResponse = partnerCardsResponse,
                        onPartnerCardClick = onPartnerCardClick,
                        adRequest = adRequest,
                        agentsSectionData = agentsSectionData,
                        privateAdvertiserData = privateAdvertiserData,
                        agentsClickListener = agentsClickListener,
                        onPrivateAdvertiserClick = onPrivateAdvertiserClick,
                        onPrivateAdvertiserEnquireClick = onPrivateAdvertiserEnquireClick,
                        onPrivateAdvertiserPhoneClick = onPrivateAdvertiserPhoneClick,
                        onPrivateAdvertiserFeedbackClick = onPrivateAdvertiserFeedbackClick,
                        insuranceBannerModel = insuranceBannerModel,
                        onInsuranceClick = onInsuranceClick,
                        relatedListingsResponse = relatedListingsResponse,
                        onRelatedListingClick = onRelatedListingClick,
                        onRelatedListingWatchlistClick = onRelatedListingWatchlistClick,
                        footerSectionUiData = footerSectionUiData,
                        reportThisListing = reportThisListing
                    )
                }
                // Reading value during composition subscribes this scope to the state. When
                // another part of the screen flips the flag, both bars appear or disappear
                // together on the next recomposition.
                if (isVisibleState.value) {
                    // When the rental data is null, let skips the call and no rental bar is drawn.
                    rentalAdvertiserStickyData?.let {
                        // This bar is inset 16dp from the Box edges at the bottom centre, while
                        // the advertiser bar below has no inset. Its click action receives the
                        // same lazyListState the column uses, together with the coroutine scope,
                        // as well as the apply and enquire callbacks.
                        StickyRentalButtonBar(
                            data = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .padding(16.dp),
                            onClick = StickyRentalClickAction(
                                onRentalApplyClick = onRentalApplyClick,
                                coroutineScope = coroutineScope,
                                onRentalEnquireClick = onRentalEnquireClick,
                                lazyListState = lazyListState
                            )
                        )
                    }
                    // This bar is checked independently of the rental one. If both data values are
                    // non-null, both bars are drawn at the bottom centre, and this one sits on top
                    // because it comes later in the Box.
                    advertiserStickyButtonData?.let {
                        // Enquire taps here go to onPrivateAdvertiserEnquireClick, the same
                        // callback the private advertiser section in the list receives. Only the
                        // width part of the window size class is passed on.
                        StickyAdvertiserButtonBar(
                            model = it,
                            onEnquireClick = onPrivateAdvertiserEnquireClick,
                            sizeClass = windowSizeClass.widthWindowSizeClass,
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter),
                            onAdvertiserStickyContactClick = onAdvertiserStickyContactClick,
                        )
                    }
                }
            }
        }
    }
}
