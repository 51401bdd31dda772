/*
 * Draws the property listing details screen for wide landscape layouts, once the listing has
 * loaded. A toolbar sits above a row that splits the width between the media header on the left
 * and a scrolling, pull-to-refresh column of listing sections on the right. Each section is driven
 * by a parameter, mostly Async or nullable values, and appears only when its data is in the state
 * it needs. Taps go out through the supplied callbacks. Two pieces of local state link the parts:
 * a refresh flag read by the pull-refresh state and its indicator, and a visibility flag set by a
 * scroll observer. That observer checks whether the agent or footer item is on screen, and the
 * flag decides whether the sticky contact bars are drawn, so those list items must keep the keys
 * from PropertyListingContentSections.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.extensions.listing.property.allowAppraisalRequest
import nz.co.fenrevel.extensions.listing.property.canShowFloodMaps
import nz.co.fenrevel.extensions.listing.property.canShowMapAddress
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialForSale
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialToRent
import nz.co.fenrevel.extensions.listing.property.propertyLocation
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.AsyncState
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIContainerVisibility
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIListingDetailsCallback
import nz.co.fenrevel.feature.property.pointofinterest.api.view.POIComposableProvider
import nz.co.fenrevel.wrapper.model.response.NoteResponse
import nz.co.fenrevel.torvinex.ads.AdDetails
import nz.co.fenrevel.torvinex.ads.AdvertisementSection
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.property.appraisal.headerappraisal.ui.HeaderAppraisalCTA
import nz.co.fenrevel.fenrevel.config.subconfig.InsuranceBannerModel
import nz.co.fenrevel.property.insurance.ui.InsuranceSection
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentsSectionUiData
import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSectionActionListener
import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSection
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.co.fenrevel.fenrevel.feature.property.insights.view.PropertyInsightsActionlistener
import nz.co.fenrevel.property.listingdetails.insights.view.PropertyInsightsSection
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.property.listingdetails.relatedlistings.view.RelatedListingsStripe
import nz.co.fenrevel.property.listingdetails.salesevent.PropertyEventsSection
import nz.co.fenrevel.property.listingdetails.seller.data.PrivateAdvertiserSectionUiData
import nz.co.fenrevel.property.listingdetails.seller.ui.PrivateAdvertiserSection
import nz.co.fenrevel.property.listingdetails.stickycontact.StickyRentalButtonBar
import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.property.openhome.ui.OpenHomeSection
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData
import nz.co.fenrevel.property.partnercards.PartnerCardsSection
import nz.co.fenrevel.property.schools.view.SchoolsSection
import nz.co.fenrevel.property.schools.view.toSectionUiState
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.property.viewingtimes.ui.ViewingTimesSection
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.AgentUpdatesContainer
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.model.AgentUpdateUIData
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.AttributeGroups
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.DetailsSectionUiData
import nz.co.fenrevel.propertylistingdetails.nearbysold.ui.carousel.NearbySoldPropertiesCarousel
import nz.co.fenrevel.propertylistingdetails.propertyfiles.model.PropertyFile
import nz.co.fenrevel.propertylistingdetails.propertyfiles.model.PropertyFilesUIData
import nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.PropertyFilesContainer
import nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components.FileSectionState
import nz.co.fenrevel.propertylistingdetails.ui.details.DetailsSection
import nz.co.fenrevel.propertylistingdetails.ui.header.ListingDetailsHeader
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeClickListener
import nz.co.fenrevel.propertylistingdetails.ui.section.FooterSection
import nz.co.fenrevel.propertylistingdetails.ui.section.MapSection
import nz.co.fenrevel.propertylistingdetails.ui.section.QuickAttributeSection
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.StickyAdvertiserButtonBar
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.data.StickyBarUiData
import nz.co.fenrevel.propertylistingdetails.ui.toolbar.ToolbarButton
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends
import nz.co.fenrevel.title.property.data.FooterSectionUiData
import nz.co.fenrevel.title.property.data.TitleSectionUiData
import nz.co.fenrevel.title.property.ui.TitleSection
import nz.co.fenrevel.fenrevel.ui.ldp.VideoSection
import nz.co.fenrevel.fenrevel.ui.list.IndexedLazyColumn
import nz.co.fenrevel.fenrevel.ui.list.IndexedLazyListState
import nz.co.fenrevel.wrapper.model.GeographicLocation
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.backgroundColor
import nz.norbenex.compose.util.modifyIf

/**
 * Holds no listing data of its own: callers pass every section's data and must recompose with new
 * values after onRefresh. The only local state is refresh feedback and sticky-bar visibility.
 * Default parameters let callers leave out the nearby-sold callbacks, trends, the media-visible
 * callback and map markers.
 */
@Composable
fun PropertyListingBodyLargeLandscapeDevice(
    lazyListState: IndexedLazyListState,
    listingResponse: Async<Listing>,
    titleSectionData: TitleSectionUiData?,
    numberOfBookmarks: Int?,
    attributeGroups: AttributeGroups?,
    detailsSectionUiData: DetailsSectionUiData?,
    videoModel: VideoMedia?,
    onVideoClick: (video: VideoMedia) -> Unit,
    openHomes: List<OpenHomeUIData>?,
    onHeaderAppraisalCTATapped: () -> Unit,
    adRequest: Async<AdDetails>,
    insightsEnabled: Boolean,
    onMapClick: (Boolean) -> Unit,
    onDirectionsClick: () -> Unit,
    propertyInsights: Async<PropertyInsights>,
    propertyInsightsClickListener: PropertyInsightsActionlistener,
    schoolData: Async<SchoolsResponse>,
    onSchoolsMoreClick: () -> Unit,
    insuranceBannerModel: Async<InsuranceBannerModel>,
    onInsuranceClick: (url: String) -> Unit,
    partnerCardsResponse: List<PartnerCardUIData>,
    onPartnerCardClick: (partnerCard: PartnerCardUIData) -> Unit,
    propertySalesEvents: Async<List<PropertySalesEvent>>,
    privateAdvertiserSectionData: PrivateAdvertiserSectionUiData?,
    onPrivateAdvertiserEnquireClick: () -> Unit,
    onPrivateAdvertiserPhoneClick: () -> Unit,
    onPrivateAdvertiserOptionalClick: (() -> Unit)?,
    onPrivateAdvertiserFeedbackClick: () -> Unit,
    relatedListingsResponse: Async<List<RelatedListing>>,
    onRelatedListingClick: (relatedListing: RelatedListing) -> Unit,
    onRelatedListingWatchlistClick: (relatedListing: RelatedListing, watchListDirection: Boolean) -> Unit,
    agentsSectionData: AgentsSectionUiData?,
    agentsClickListener: AgentsSectionActionListener,
    windowSizeClass: WindowSizeClass,
    openHomeClickListener: OpenHomeClickListener,
    footerSectionUiData: FooterSectionUiData?,
    viewingTimesResponse: Async<List<ViewingTimeUIData>>,
    viewingTimeClick: (viewingTimeUIData: ViewingTimeUIData) -> Unit,
    onCancelViewingClicked: () -> Unit,
    onRequestViewingClicked: () -> Unit,
    onAddViewingToCalendarClicked: (viewingTimeUIData: ViewingTimeUIData) -> Unit,
    reportThisListing: () -> Unit,
    onViewAllAttributesClick: () -> Unit,
    advertiserData: StickyBarUiData?,
    onAdvertiserStickyContactClick: (StickyBarUiData) -> Unit,
    rentalAdvertiserStickyData: RentalStickyBarUiData?,
    onRentalApplyClick: () -> Unit,
    onRentalEnquireClick: () -> Unit,
    nearbyPropertiesResponse: Async<PropertyCarouselModel>,
    onNearbyPropertiesCardAdded: (PropertyCard) -> Unit = {},
    onNearbySoldPropertyTapped: () -> Unit = {},
    propertyTrends: Async<PropertyTrends>? = null,
    onBackPressed: () -> Unit,
    onNoteTapped: () -> Unit,
    onShareTapped: () -> Unit,
    onWatchlistTapped: (WatchlistOrigin) -> Unit,
    onMediaTapped: (Int, Media) -> Unit,
    mediaData: Async<List<Media>>,
    onMediaItemVisible: (() -> Unit)? = null,
    noteData: Async<NoteResponse>,
    onRefresh: () -> Unit,
    isWatchlisted: Boolean,
    propertyFiles: Async<PropertyFilesUIData>,
    propertyFilesHeaderState: FileSectionState,
    onTapPropertyFilesUnlock: () -> Unit,
    onTapPropertyFile: (pFile: PropertyFile) -> Unit,
    onTapPropertyFilesRetry: () -> Unit,
    onTapPropertyFilesShowMore: () -> Unit,
    agentUpdates: Async<List<AgentUpdateUIData>>,
    enableDemoMode: Boolean,
    showInfoSources: () -> Unit,
    isPropertyInsightsFeaturesEnabled: Boolean,
    poiComposableProvider: POIComposableProvider,
    poiTravelTimes: AsyncState<Triple<POISavedPlace, List<POISavedPlace>, List<POISavedPlace>>>,
    poiTravelTimesVisibility: POIContainerVisibility,
    onPOIEvent: (POIListingDetailsCallback) -> Unit,
    poiMapMarkers: List<POIMapMarker> = emptyList(),
) {
    // True while the watched agent or footer item is absent from the visible list items. It starts
    // false, so no sticky bar is drawn until the scroll observer first emits.
    var isVisible by remember { mutableStateOf(false) }
    // Set only by the pull gesture and cleared by the effect below; both the pull-refresh state
    // and the indicator read it.
    var isRefreshing by remember { mutableStateOf(false) }
    // The lambda raises the flag before calling the caller's onRefresh, so the indicator shows at
    // once. Nothing here waits for the caller's reload to finish.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            isRefreshing = true
            onRefresh()
        }
    )

    // Keyed on the flag, so this effect restarts each time the flag changes value.
    LaunchedEffect(isRefreshing) {
        // The restart caused by setting the flag back to false skips this branch and ends without
        // further changes.
        if (isRefreshing) {
            // Delay by 500ms so users can see when the refresh has occurred.
            delay(500)
            // The spinner hides after the fixed delay whatever the state of the reload: a pull at
            // time 0 clears it at about 500 ms even if new data arrives at 2 s.
            isRefreshing = false
        }
    }

    // Watch whether the footer (or agent) section of our lazy layout is showing,
    // and while it is showing, stop showing our sticky bar.
    LaunchedEffect(lazyListState, rentalAdvertiserStickyData != null) {
        // Rental listings watch the footer, other listings watch the agent section. The choice is
        // made again whenever rentalAdvertiserStickyData changes between null and non-null.
        val toWatch = if (rentalAdvertiserStickyData != null) {
            // Must match the key on the footer item below. If no visible item ever had this key,
            // find would return null on every layout and the sticky bar would stay visible.
            PropertyListingContentSections.FOOTER_SECTION
        } else {
            // Must match the key on the agent item below, which is added for every loaded listing
            // whether or not its content draws.
            PropertyListingContentSections.AGENT_SECTION
        }

        // snapshotFlow reruns this block whenever the list's layout info changes, for example on
        // scroll, and emits the watched item's info or null. For example, scrolling until the
        // footer enters the viewport emits its info, so isVisible becomes false and the sticky bar
        // goes away; scrolling back up emits null and the bar returns.
        snapshotFlow {
            // layoutInfo is snapshot state, which is what lets snapshotFlow notice each scroll;
            // visibleItemsInfo lists only items currently laid out on screen.
            lazyListState.listState.layoutInfo.visibleItemsInfo
                .find { itemInfo -> itemInfo.key == toWatch }
        }
            .distinctUntilChanged()
            .collect { item ->
                isVisible = item == null
            }
    }

    // Tied to this composition. It is used only to launch the suspending scrollToItem from the
    // rental bar's BOOK button, and its jobs are cancelled when the composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Root insets are null while the view is not attached to a window; in that case the inset
    // falls back to 0.
    val insets = ViewCompat.getRootWindowInsets(LocalView.current)
    // Reads the status bar's top inset in raw pixels.
    val topInset = insets?.let {
        it.isVisible(WindowInsetsCompat.Type.statusBars())
        it.getInsets(WindowInsetsCompat.Type.statusBars()).top
    } ?: 0
    // Converts pixels to dp by dividing by the screen density: 84 px at density 3.5 gives 24 dp.
    // The padding is used only on API 35 and above.
    val topPadding = Dp(topInset / LocalDensity.current.density)

    TGSurface {
        // Every state other than Success leaves the surface empty. There is no loading or error UI
        // at this level.
        if (listingResponse is Async.Success) {
            // Invoking the Success value unwraps the listing used by the extension checks and the
            // agency branch below.
            val listing = listingResponse()
            val context = LocalContext.current
            // Resolved during composition because stringResource is composable and can't be called
            // inside the LaunchedEffect coroutine.
            val nearbySoldError = stringResource(R.string.nearby_sold_properties_error)
            // Keyed on the response, so the toast shows once for each new Error value rather than
            // on every recomposition. Other states do nothing here.
            LaunchedEffect(nearbyPropertiesResponse) {
                if (nearbyPropertiesResponse is Async.Error) {
                    Toast.makeText(context, nearbySoldError, Toast.LENGTH_SHORT).show()
                }
            }
            // Stacks the content column and the pull-refresh indicator, so the indicator draws
            // over the toolbar and both panes.
            Box(
                modifier = Modifier
                    .modifyIf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        // Pad below the status bar on API 35 and above.
                        padding(top = topPadding)
                    }
                    .background(backgroundColor())
            ) {
                Column {
                    // A fixed dark color in dark mode and white otherwise. darkIcons is the
                    // inverse of dark mode, so the toolbar icons contrast with the background.
                    val toolbarColor = if (isSystemInDarkTheme()) {
                        Color(0xFF272727)
                    } else {
                        Color.White
                    }
                    val darkIcons = !isSystemInDarkTheme()
                    // Top toolbar
                    TGTopAppBar(
                        title = "",
                        navigationIcon = {
                            ToolbarButton(
                                modifier = Modifier
                                    .padding(start = 8.dp, end = 8.dp),
                                icon = R.drawable.arrow_left_blue,
                                onClick = onBackPressed,
                                contentDescription = stringResource(
                                    R.string.content_description_back_button
                                )
                            )
                        },
                        backgroundColor = toolbarColor,
                        actions = {
                            if (noteData !is Async.Uninitialized) {
                                // The note button is added for every note state except
                                // Uninitialized, so it also appears while loading or after an
                                // error. The unwrapped note may be null, which the next line
                                // handles.
                                val note = noteData.invoke()
                                // hasNote is false when the note is null, its text is null, or the
                                // text is blank; for example, text of three spaces counts as no
                                // note.
                                val hasNote = note?.text?.isNotBlank() ?: false
                                // Icon and content description both follow hasNote: filled icon
                                // with the view description for an existing note, empty icon with
                                // the add description otherwise. The same onNoteTapped callback
                                // runs in both cases.
                                val iRes = if (hasNote) {
                                    R.drawable.filled_note
                                } else {
                                    R.drawable.empty_note
                                }
                                val contentDescription = if (hasNote) {
                                    stringResource(R.string.content_description_view_note)
                                } else {
                                    stringResource(R.string.content_description_add_note)
                                }
                                ToolbarButton(
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp),
                                    icon = iRes,
                                    onClick = onNoteTapped,
                                    contentDescription = contentDescription
                                )
                            }
                            ToolbarButton(
                                modifier = Modifier.padding(horizontal = 8.dp),
                                icon = nz.co.fenrevel.common.R.drawable.icon_share,
                                onClick = onShareTapped,
                                contentDescription = stringResource(R.string.share_listing)
                            )
                            ToolbarButton(
                                modifier = Modifier.padding(end = 8.dp),
                                icon = if (isWatchlisted) {
                                    // Icon and description both follow isWatchlisted. The tap
                                    // reports ListingDetailsAppBar as its origin, which keeps it
                                    // apart from the AgentUpdates origin used further down the
                                    // list.
                                    nz.norbenex.R.drawable.ic_binoculars_tick
                                } else {
                                    nz.norbenex.R.drawable.ic_binoculars_plus
                                },
                                onClick = { onWatchlistTapped(WatchlistOrigin.ListingDetailsAppBar) },
                                contentDescription = if (isWatchlisted) {
                                    stringResource(nz.norbenex.R.string.listing_remove_from_watchlist)
                                } else {
                                    stringResource(nz.norbenex.R.string.listing_add_to_watchlist)
                                }
                            )
                        },
                        darkIcons = darkIcons,
                    )
                    // Two panes of weight 0.5 each split the row's width equally: a 1200 dp row
                    // gives each pane 600 dp.
                    Row {
                        Box(
                            modifier = Modifier.weight(0.5f),
                        ) {
                            // The media header draws only once media has loaded. Until then the
                            // left Box stays empty but still takes its half of the row.
                            if (mediaData is Async.Success) {
                                Column {
                                    // Passes the largest Int as the height limit, so no finite
                                    // height cap is given here; isLargeLayout is set for this wide
                                    // form.
                                    ListingDetailsHeader(
                                        onMediaTapped = onMediaTapped,
                                        media = mediaData(),
                                        maxHeight = Int.MAX_VALUE.dp,
                                        isLargeLayout = true,
                                    )
                                }
                            }
                        }
                        // Right pane: the section list, with the sticky bars drawn over it at the
                        // bottom of this Box.
                        Box(
                            modifier = Modifier.weight(0.5f),
                        ) {
                            // The pullRefresh modifier is on the list, so only drags in the right
                            // pane trigger a refresh. lazyListState is shared with the scroll
                            // observer and with the BOOK scroll action.
                            IndexedLazyColumn(
                                Modifier.pullRefresh(pullRefreshState),
                                lazyListState
                            ) {
                                // Items with explicit keys keep their identity when optional items
                                // above them appear or disappear. Unkeyed items are identified by
                                // position.
                                if (titleSectionData != null) {
                                    // When present this is the first item, so the BOOK button's
                                    // scrollToItem(0) lands on the title.
                                    item(key = "title") {
                                        Spacer(Modifier.height(8.dp))
                                        TitleSection(
                                            Modifier
                                                .padding(top = 16.dp)
                                                .padding(horizontal = 16.dp),
                                            titleSectionData
                                        )
                                    }
                                }

                                // No item is added when the attribute groups or their quick
                                // attributes are null, or when the list is empty.
                                attributeGroups?.quickAttributes
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.let { quickAttributes ->
                                        item(key = "quickAttribute") {
                                            QuickAttributeSection(
                                                quickAttributes,
                                                Modifier
                                                    .padding(top = 16.dp)
                                                    .padding(horizontal = 16.dp)
                                            )
                                        }
                                    }

                                // The appraisal call to action is added only when
                                // allowAppraisalRequest returns true. The lambda passes the tap on
                                // to onHeaderAppraisalCTATapped.
                                if (listing.allowAppraisalRequest()) {
                                    item {
                                        HeaderAppraisalCTA(
                                            Modifier
                                                .padding(top = 10.dp)
                                                .padding(horizontal = 16.dp),
                                            { onHeaderAppraisalCTATapped() }
                                        )
                                    }
                                }

                                // This item is added even when the listing has no
                                // geographicLocation; it then draws nothing, because the map needs
                                // coordinates.
                                item {
                                    listing.geographicLocation?.let { geographicLocation ->
                                        val modifier = Modifier
                                            .padding(top = 32.dp)
                                            .padding(horizontal = 16.dp)
                                        // The address text and both flags come from listing
                                        // extension functions and are read on each composition of
                                        // this item.
                                        val location = listing.propertyLocation()
                                        val canShowMapAddress = listing.canShowMapAddress()
                                        val canShowFloodMaps = listing.canShowFloodMaps()
                                        // The map's coordinates come straight from the listing's
                                        // latitude and longitude.
                                        val latLng = LatLng(
                                            geographicLocation.latitude,
                                            geographicLocation.longitude
                                        )
                                        // The fifth argument is true only for ADDRESS or
                                        // ADMIN_PIN_POINT accuracy, and false for any other
                                        // accuracy. POI map markers default to an empty list.
                                        MapSection(
                                            location,
                                            canShowMapAddress,
                                            insightsEnabled,
                                            canShowFloodMaps,
                                            geographicLocation.accuracy == GeographicLocation.Accuracy.ADDRESS ||
                                                geographicLocation.accuracy == GeographicLocation.Accuracy.ADMIN_PIN_POINT,
                                            latLng,
                                            modifier,
                                            onMapClick,
                                            onDirectionsClick,
                                            poiMapMarkers,
                                        )
                                    }
                                }

                                // The POI travel-times container is placed at most once: above the
                                // details for VISIBLE_ABOVE, below them for VISIBLE_BELOW, and
                                // nowhere for any other visibility value or while the state is
                                // Uninitialized.
                                val isPoiUninitialized = poiTravelTimes is AsyncState.Uninitialized
                                // This placement above the details uses 32 dp top padding; the
                                // placement below uses 24 dp.
                                if (!isPoiUninitialized && poiTravelTimesVisibility == POIContainerVisibility.VISIBLE_ABOVE) {
                                    item {
                                        poiComposableProvider.poiLDPContainer(
                                            Modifier
                                                .padding(top = 32.dp)
                                                .padding(horizontal = 16.dp),
                                            poiTravelTimes,
                                            onPOIEvent
                                        )
                                    }
                                }

                                // Always added. A missing bookmark count becomes 0 and missing
                                // attribute groups become empty lists, so DetailsSection never
                                // gets a null count or null lists.
                                item {
                                    DetailsSection(
                                        detailsSectionUiData,
                                        numberOfBookmarks ?: 0,
                                        attributeGroups?.attributes ?: emptyList(),
                                        attributeGroups?.promotedAttributes ?: emptyList(),
                                        Modifier
                                            .padding(top = 44.dp)
                                            .padding(horizontal = 16.dp),
                                        onViewAllAttributesClick = onViewAllAttributesClick,
                                        showInfoSources = showInfoSources,
                                        isResidentialForSale = listing.isPropertyResidentialForSale(),
                                        isPropertyInsightsFeaturesEnabled = isPropertyInsightsFeaturesEnabled,
                                    )
                                    // Residential rental listings get an extra 8 dp of space below
                                    // the details, inside the same item.
                                    if (listing.isPropertyResidentialToRent()) {
                                        Spacer(Modifier.height(8.dp))
                                    }
                                }

                                // Same container and arguments as the placement above; only the
                                // visibility value and the top padding differ.
                                if (!isPoiUninitialized && poiTravelTimesVisibility == POIContainerVisibility.VISIBLE_BELOW) {
                                    item {
                                        poiComposableProvider.poiLDPContainer(
                                            Modifier
                                                .padding(top = 24.dp)
                                                .padding(horizontal = 16.dp),
                                            poiTravelTimes,
                                            onPOIEvent
                                        )
                                    }
                                }

                                // The item is always added but draws only when a video model
                                // exists. The fallback drawable comes from the listing-details
                                // module's resources.
                                item {
                                    videoModel?.let {
                                        VideoSection(
                                            it,
                                            nz.co.fenrevel.property.listingdetails.R.drawable.no_photo_property,
                                            onVideoClick,
                                            Modifier
                                                .padding(top = 16.dp)
                                                .padding(horizontal = 16.dp)
                                        )
                                    }
                                }

                                // A null open-homes list draws nothing, while an empty list is
                                // still passed on. The three listener methods are passed as
                                // references, so taps go straight to openHomeClickListener.
                                item {
                                    openHomes?.let {
                                        OpenHomeSection(
                                            it,
                                            openHomeClickListener::onOpenHomeInfoClicked,
                                            openHomeClickListener::onAddOpenHomeToCalendarClicked,
                                            openHomeClickListener::onViewAllOpenHomesClicked,
                                            Modifier.padding(top = 32.dp)
                                        )
                                    }
                                }

                                // Viewing times appear only on Success. The VIEWING_SECTION key
                                // gives this item its own identity in the list.
                                if (viewingTimesResponse is Async.Success) {
                                    item(key = PropertyListingContentSections.VIEWING_SECTION) {
                                        ViewingTimesSection(
                                            viewingTimesResponse(),
                                            viewingTimeClick,
                                            onRequestViewingClicked,
                                            { onCancelViewingClicked() },
                                            onAddViewingToCalendarClicked,
                                            Modifier.padding(top = 32.dp)
                                        )
                                    }
                                }

                                // Agent updates appear only on Success. The trailing lambda
                                // reports a watchlist tap with the AgentUpdates origin, using the
                                // same onWatchlistTapped as the toolbar.
                                if (agentUpdates is Async.Success) {
                                    item {
                                        AgentUpdatesContainer(
                                            Modifier.padding(top = 16.dp),
                                            agentUpdates(),
                                            isWatchlisted,
                                            enableDemoMode = enableDemoMode,
                                        ) {
                                            onWatchlistTapped(WatchlistOrigin.AgentUpdates)
                                        }
                                    }
                                }

                                // Added for every state except Uninitialized. The whole Async goes
                                // to the container together with the header state and the unlock,
                                // retry, file and show-more callbacks.
                                if (propertyFiles !is Async.Uninitialized) {
                                    item {
                                        PropertyFilesContainer(
                                            Modifier.padding(top = 16.dp),
                                            propertyFiles,
                                            propertyFilesHeaderState,
                                            onTapPropertyFilesUnlock,
                                            onTapPropertyFilesRetry,
                                            onTapPropertyFile,
                                            onTapPropertyFilesShowMore
                                        )
                                    }
                                }

                                // Schools are mapped to the section's UI state only on Success;
                                // other states give an empty item.
                                item {
                                    if (schoolData is Async.Success) {
                                        SchoolsSection(
                                            Modifier.padding(top = 24.dp),
                                            schoolData().toSectionUiState(),
                                            onSchoolsMoreClick
                                        )
                                    }
                                }

                                // Insights need both a Success result and a non-null
                                // propertyInsight. Trends are passed through as given, possibly
                                // null.
                                item {
                                    if (propertyInsights is Async.Success) {
                                        val insights = propertyInsights()
                                        if (insights.propertyInsight != null) {
                                            PropertyInsightsSection(
                                                modifier = Modifier
                                                    .padding(top = 36.dp)
                                                    .padding(horizontal = 16.dp),
                                                propertyInsight = insights.propertyInsight,
                                                onActionClick = propertyInsightsClickListener::onInsightClicked,
                                                propertyTrends = propertyTrends,
                                                onTrendsInfoClick = onMediaItemVisible,
                                            )
                                        }
                                    }
                                }

                                // Sales events appear only on Success, with 16 dp of bottom
                                // padding as well as the top padding.
                                item {
                                    if (propertySalesEvents is Async.Success) {
                                        PropertyEventsSection(
                                            propertySalesEvents(),
                                            Modifier
                                                .padding(horizontal = 16.dp)
                                                .padding(top = 36.dp, bottom = 16.dp)
                                        )
                                    }
                                }

                                // The carousel needs Success with at least one property, so an
                                // empty result adds no content. Errors are reported by the toast
                                // set up above, not here.
                                item {
                                    if (nearbyPropertiesResponse is Async.Success &&
                                        nearbyPropertiesResponse().properties.isNotEmpty()
                                    ) {
                                        NearbySoldPropertiesCarousel(
                                            Modifier.padding(top = 36.dp),
                                            stringResource(R.string.nearby_sold_properties),
                                            16.dp,
                                            nearbyPropertiesResponse(),
                                            onNearbyPropertiesCardAdded,
                                            onNearbySoldPropertyTapped,
                                        )
                                    }
                                }

                                // Partner cards are a plain list rather than an Async and draw
                                // only when the list is non-empty.
                                item {
                                    if (partnerCardsResponse.isNotEmpty()) {
                                        PartnerCardsSection(
                                            partnerCardsResponse,
                                            onPartnerCardClick,
                                            Modifier
                                                .padding(top = 32.dp)
                                                .padding(horizontal = 16.dp)
                                        )
                                    }
                                }

                                // The ad section always gets an item and receives adRequest in
                                // whatever state it is.
                                item {
                                    AdvertisementSection(
                                        adRequest,
                                        Modifier.padding(top = 40.dp)
                                    )
                                }

                                // The scroll observer watches this key for listings without rental
                                // sticky data. The item is added for every loaded listing, even
                                // when neither branch below draws.
                                item(key = PropertyListingContentSections.AGENT_SECTION) {
                                    // Listings with an agency show the agents section and others
                                    // show the private advertiser section. Each draws only when
                                    // its own data is non-null.
                                    if (listing.agency != null) {
                                        agentsSectionData?.let {
                                            AgentsSection(
                                                it,
                                                agentsClickListener::onCallAgentClicked,
                                                agentsClickListener::onAgentProfileClicked,
                                                agentsClickListener::onAgencyClicked,
                                                agentsClickListener::onEmailAgentClicked,
                                                agentsClickListener::onViewAgencyListingsClicked,
                                                Modifier
                                                    .padding(top = 48.dp)
                                                    .padding(horizontal = 16.dp)
                                            )
                                        }
                                    } else {
                                        // Reached only when the listing has no agency. The enquire
                                        // callback passed here is also the one the sticky
                                        // advertiser bar uses.
                                        privateAdvertiserSectionData?.let {
                                            PrivateAdvertiserSection(
                                                it,
                                                onPrivateAdvertiserOptionalClick,
                                                onPrivateAdvertiserEnquireClick,
                                                onPrivateAdvertiserPhoneClick,
                                                onPrivateAdvertiserFeedbackClick,
                                                Modifier
                                                    .padding(top = 48.dp)
                                                    .padding(horizontal = 16.dp)
                                            )
                                        }
                                    }
                                }

                                // The insurance banner appears only on Success. A new
                                // InsuranceBannerModel is built from the loaded model's category,
                                // title and URL and passed on with the click callback.
                                item {
                                    if (insuranceBannerModel is Async.Success) {
                                        val modifier = Modifier.padding(top = 40.dp)
                                        val model = insuranceBannerModel()
                                        InsuranceSection(
                                            InsuranceBannerModel(
                                                model.categoryMcat,
                                                model.title,
                                                model.urlString
                                            ),
                                            modifier,
                                            onInsuranceClick
                                        )
                                    }
                                }

                                // Related listings appear only on Success. Card taps and watchlist
                                // toggles go to their own callbacks, separate from this listing's
                                // watchlist button.
                                item {
                                    if (relatedListingsResponse is Async.Success) {
                                        RelatedListingsStripe(
                                            relatedListingsResponse(),
                                            onRelatedListingClick,
                                            onRelatedListingWatchlistClick,
                                            Modifier.padding(top = 32.dp)
                                        )
                                    }
                                }

                                // The scroll observer watches this key for rental listings. When
                                // footerSectionUiData is null the item is still added but draws
                                // nothing.
                                item(key = PropertyListingContentSections.FOOTER_SECTION) {
                                    footerSectionUiData?.let {
                                        FooterSection(
                                            it,
                                            reportThisListing,
                                            Modifier.padding(top = 16.dp)
                                        )
                                    }
                                }
                            }

                            // The sticky bars draw only while the watched item is off screen. Once
                            // it scrolls into view, isVisible turns false and both bars are
                            // removed.
                            if (isVisible) {
                                // The rental bar needs rental data. APPLY and ENQUIRE go to their
                                // callbacks, while BOOK scrolls the list instead.
                                rentalAdvertiserStickyData?.let {
                                    StickyRentalButtonBar(
                                        data = it,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .align(Alignment.BottomCenter)
                                            .padding(16.dp),
                                        onClick = { type ->
                                            when (type) {
                                                RentalStickyBarUiData.ButtonType.APPLY -> onRentalApplyClick()
                                                // BOOK calls no callback; it launches a scroll to
                                                // the first item, because scrollToItem suspends and
                                                // the click handler is not a coroutine.
                                                RentalStickyBarUiData.ButtonType.BOOK -> coroutineScope.launch {
                                                    lazyListState.scrollToItem(0)
                                                }

                                                RentalStickyBarUiData.ButtonType.ENQUIRE -> onRentalEnquireClick()
                                            }
                                        }
                                    )
                                }

                                // Drawn whenever advertiserData is non-null, whatever the rental
                                // data; both bars align to the bottom centre of the right pane.
                                // The enquire tap reuses the private advertiser enquire callback,
                                // and the width size class is passed in.
                                advertiserData?.let {
                                    StickyAdvertiserButtonBar(
                                        it,
                                        onPrivateAdvertiserEnquireClick,
                                        onAdvertiserStickyContactClick,
                                        windowSizeClass.widthWindowSizeClass,
                                        Modifier
                                            .fillMaxWidth()
                                            .align(Alignment.BottomCenter)
                                    )
                                }
                            }
                        }
                    }
                }
                // Placed after the Column in the outer Box, so it draws on top. It is centred
                // across the full width, not just the list pane, 40 dp from the top, and shows
                // while isRefreshing is true during the 500 ms window.
                PullRefreshIndicator(
                    isRefreshing,
                    pullRefreshState,
                    modifier = Modifier
                        .padding(top = 40.dp)
                        .align(Alignment.TopCenter),
                    backgroundColor = TangramTheme.colors.TGSurface
                )
            }
        }
    }
}
