/*
 * Renders the detail content of a property listing on a surface that always uses the light theme.
 * Every parameter is passed on to PropertyListingSurfaceContent, and three pieces of
 * composition-scoped state are added: a nested-scroll interop connection, a coroutine scope and an
 * isVisible flag. A LaunchedEffect watches the list's scroll position through a snapshotFlow,
 * reduces it to one Boolean and writes that into isVisible. The surface content receives isVisible
 * as a MutableState, so it reads the flag itself.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import kotlinx.coroutines.flow.distinctUntilChanged
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentsSectionUiData
import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSectionActionListener
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.co.fenrevel.property.listingdetails.insights.view.PropertyInsightsActionlistener
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.property.listingdetails.seller.data.PrivateAdvertiserSectionUiData
import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.title.property.data.FooterSectionUiData
import nz.co.fenrevel.title.property.data.TitleSectionUiData
import nz.co.fenrevel.fenrevel.config.subconfig.InsuranceBannerModel
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData
import nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome.OpenHomeClickListener
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.data.StickyBarUiData
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.AttributeGroups
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.DetailsSectionUiData
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.AdDetails
import nz.co.fenrevel.fenrevel.ui.list.IndexedLazyListState
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.WindowSizeClass

/**
 * Holds no layout logic of its own. Five parameters reach the surface content under other names:
 * videoUrl as media, openHomesData as openHomes, propertyInsightsClickListener as
 * propertyInsightsActionlistener, onInsuranceClick as onInsuranceBannerClick and
 * agentsClickListener as agentsSectionActionlistener. When adding or renaming a parameter, check
 * both sides of that mapping.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun PropertyListingContent(
    lazyListState: IndexedLazyListState,
    nestedScrollEnabled: Boolean,
    listingResponse: Async<out Listing>,
    titleData: TitleSectionUiData?,
    attributeGroups: AttributeGroups?,
    detailsData: DetailsSectionUiData?,
    videoUrl: VideoMedia?,
    onVideoClick: (VideoMedia) -> Unit,
    openHomesData: List<OpenHomeUIData>?,
    onHeaderAppraisalCTATapped: () -> Unit,
    adRequest: Async<AdDetails>,
    onMapClick: () -> Unit,
    propertyInsights: Async<PropertyInsights>,
    propertyInsightsClickListener: PropertyInsightsActionlistener,
    schoolData: Async<SchoolsResponse>,
    onSchoolsMoreClick: () -> Unit,
    insuranceBannerModel: Async<InsuranceBannerModel>,
    onInsuranceClick: (String) -> Unit,
    partnerCardsResponse: List<PartnerCardUIData>,
    onPartnerCardClick: (PartnerCardUIData) -> Unit,
    propertySalesEvents: Async<List<PropertySalesEvent>>,
    privateAdvertiserData: PrivateAdvertiserSectionUiData?,
    onPrivateAdvertiserEnquireClick: () -> Unit,
    onPrivateAdvertiserPhoneClick: () -> Unit,
    onPrivateAdvertiserClick: () -> Unit,
    onPrivateAdvertiserFeedbackClick: () -> Unit,
    relatedListingsResponse: Async<out List<RelatedListing>>,
    onRelatedListingClick: (RelatedListing) -> Unit,
    onRelatedListingWatchlistClick: (RelatedListing, Boolean) -> Unit,
    agentsSectionData: AgentsSectionUiData?,
    agentsClickListener: AgentsSectionActionListener,
    windowSizeClass: WindowSizeClass,
    openHomeClickListener: OpenHomeClickListener,
    footerSectionUiData: FooterSectionUiData?,
    viewingTimesResponse: Async<out List<ViewingTimeUIData>>,
    viewingTimeClick: (ViewingTimeUIData) -> Unit,
    onCancelViewingClicked: () -> Unit,
    onRequestViewingClicked: () -> Unit,
    onAddViewingToCalendarClicked: (ViewingTimeUIData) -> Unit,
    reportThisListing: () -> Unit,
    onViewAllAttributesClick: () -> Unit,
    advertiserStickyButtonData: StickyBarUiData?,
    onAdvertiserStickyContactClick: (StickyBarUiData) -> Unit,
    rentalAdvertiserStickyData: RentalStickyBarUiData?,
    onRentalApplyClick: () -> Unit,
    onRentalEnquireClick: () -> Unit
) {
    // Lets Compose scrolling take part in nested scrolling with a View-based parent. It is
    // remembered, so the same connection is passed down across recompositions.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // This scope is cancelled when this composable leaves the composition. Any coroutine the
    // surface content starts in it as rentalEnquireCoroutineScope ends with the screen.
    val coroutineScope = rememberCoroutineScope()
    // Starts as false until the flow's first emission. It is remembered without a key, so if a new
    // lazyListState restarts the effect, the old value stays until the new flow emits.
    val isVisible = remember { mutableStateOf(false) }
    // Keep isVisible in sync with the list's scroll position
    LaunchedEffect(lazyListState) {
        // snapshotFlow runs this block again whenever a snapshot value it reads changes and emits
        // the result. Those values are the first visible index, its scroll offset and the layout
        // info.
        snapshotFlow<Boolean> {
            when {
                lazyListState.firstVisibleItemIndex == 0 -> {
                    // Divides the scroll offset by the pixel size of the first visible item. For
                    // an item 400 tall scrolled by 200, that is 0.5, which gives false. When
                    // visibleItemsInfo is empty, the divisor falls back to 1f, so the fraction is
                    // simply the raw offset.
                    val percentageVisible = lazyListState.firstVisibleItemScrollOffset.toFloat() /
                        (lazyListState.layoutInfo.visibleItemsInfo.getOrElse(0) { null }
                            ?.size
                            ?.toFloat() ?: 1f)
                    // Note the comparison: while the first item is only partly scrolled away
                    // (fraction below 1) this yields false, and it also yields false at offset 0, so
                    // index 0 reports true only once the offset reaches the item's full size.
                    percentageVisible >= 1f
                }
                // Any index past 0 means the first item has scrolled fully off screen, so index 3
                // yields true. The else branch only covers a negative index, which yields false.
                lazyListState.firstVisibleItemIndex > 0 -> true
                else -> false
            }
        }
            .distinctUntilChanged()
            .collect {
                // This runs only when the Boolean actually flips, because of distinctUntilChanged.
                // Scrolling from index 2 to index 5 emits nothing new, so the state is not written
                // on every frame.
                isVisible.value = it
            }
    }
    // Dark theme is switched off here, whatever the system setting is.
    FenreVelTheme(isDarkThemeEnabled = false) {
        TGSurface {
            // isVisible is passed as the MutableState itself, not its value. This function never
            // reads it during composition, so a flip recomposes only the code that reads it
            // further down, not this whole parameter list.
            PropertyListingSurfaceContent(
                listingResponse = listingResponse,
                nestedScrollEnabled = nestedScrollEnabled,
                lazyListState = lazyListState,
                rentalAdvertiserStickyData = rentalAdvertiserStickyData,
                advertiserStickyButtonData = advertiserStickyButtonData,
                nestedScrollConnection = nestedScrollConnection,
                titleData = titleData,
                attributeGroups = attributeGroups,
                viewingTimesResponse = viewingTimesResponse,
                onHeaderAppraisalCTATapped = onHeaderAppraisalCTATapped,
                onMapClick = onMapClick,
                detailsData = detailsData,
                onViewAllAttributesClick = onViewAllAttributesClick,
                media = videoUrl,
                onVideoClick = onVideoClick,
                openHomes = openHomesData,
                openHomeClickListener = openHomeClickListener,
                viewingTimeClick = viewingTimeClick,
                onRequestViewingClicked = onRequestViewingClicked,
                onCancelViewingClicked = onCancelViewingClicked,
                onAddViewingToCalendarClicked = onAddViewingToCalendarClicked,
                schoolData = schoolData,
                onSchoolsMoreClick = onSchoolsMoreClick,
                propertyInsights = propertyInsights,
                propertyInsightsActionlistener = propertyInsightsClickListener,
                propertySalesEvents = propertySalesEvents,
                partnerCardsResponse = partnerCardsResponse,
                onPartnerCardClick = onPartnerCardClick,
                adRequest = adRequest,
                agentsSectionData = agentsSectionData,
                privateAdvertiserData = privateAdvertiserData,
                agentsSectionActionlistener = agentsClickListener,
                onPrivateAdvertiserClick = onPrivateAdvertiserClick,
                onPrivateAdvertiserEnquireClick = onPrivateAdvertiserEnquireClick,
                onPrivateAdvertiserPhoneClick = onPrivateAdvertiserPhoneClick,
                onPrivateAdvertiserFeedbackClick = onPrivateAdvertiserFeedbackClick,
                insuranceBannerModel = insuranceBannerModel,
                onInsuranceBannerClick = onInsuranceClick,
                relatedListingsResponse = relatedListingsResponse,
                onRelatedListingClick = onRelatedListingClick,
                onRelatedListingWatchlistClick = onRelatedListingWatchlistClick,
                footerSectionUiData = footerSectionUiData,
                reportThisListing = reportThisListing,
                isVisible = isVisible,
                onRentalApplyClick = onRentalApplyClick,
                rentalEnquireCoroutineScope = coroutineScope,
                onRentalEnquireClick = onRentalEnquireClick,
                windowSizeClass = windowSizeClass,
                onAdvertiserStickyContactClick = onAdvertiserStickyContactClick
            )
        }
    }
}
