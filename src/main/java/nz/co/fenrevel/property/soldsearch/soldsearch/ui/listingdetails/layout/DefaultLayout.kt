/*
 * Builds the sold-listing details screen as a scrolling list, with a header first and the content
 * sections after it, and a top app bar drawn over the list. DefaultLayout collects separate pieces
 * of the view model's state with lifecycle awareness. It passes those values, along with view
 * model method references, into soldListingContent, so taps and scroll events go back to the view
 * model. The list's LazyListState is shared with FadeInAppBar, which reads the scroll position to
 * fade the bar in and shrink the button shadows as the header leaves view. One value,
 * contentWidth, sets both the header height and the fade distance, so the fade follows the
 * header's own scroll.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.ListingDetailsHeader
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.soldListingContent
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme.SoldSearchTheme
import nz.co.fenrevel.shared.property.sold.search.ui.ToolbarButton
import nz.norbenex.R
import nz.norbenex.compose.TGTopAppBar

/**
 * Each selector lambda picks one field of the view model state, and the results feed the list
 * items below. The screen's share button uses the view model's share, not the onShareClick
 * parameter.
 */
@Composable
internal fun DefaultLayout(
    viewModel: SoldListingDetailsViewModel,
    onBackPressed: () -> Unit,
    onShareClick: (() -> Unit)? = null,
    onSuburbClicked: (() -> Unit)? = null,
) {
    // This serves as both the header height and the app bar fade distance, so changing it changes
    // both together.
    val contentWidth = 410.dp
    val listState = rememberLazyListState()
    // The collected value is a function: it is invoked as titleSectionUiData() when the content is
    // built.
    val titleSectionUiData by viewModel.collectAsStateWithLifecycle { it.titleSectionUiData }
    val lastUpdated by viewModel.collectAsStateWithLifecycle { it.estimatedValueRevisionDate }
    val showTitleSectionDialogBox by viewModel.collectAsStateWithLifecycle { it.isDisplayedTitleSectionDialog }
    val trackingStatus by viewModel.collectAsStateWithLifecycle { it.trackedStatus }
    val timelineEvents by viewModel.collectAsStateWithLifecycle { it.timelineItems }
    val insight by viewModel.collectAsStateWithLifecycle { it.propertyInsights }
    val agents by viewModel.collectAsStateWithLifecycle { it.agents }
    val nearbySoldProperties by viewModel.collectAsStateWithLifecycle { it.nearbySoldProperties }
    val forSaleProperties by viewModel.collectAsStateWithLifecycle { it.nearbyForSaleProperties }
    val showShareButton by viewModel.collectAsStateWithLifecycle { it.showShareButton }
    val reseneCampaignData by viewModel.collectAsStateWithLifecycle { it.reseneCampaignMetadata }
    val mapCoordinates by viewModel.collectAsStateWithLifecycle { it.latLng }
    val trends by viewModel.collectAsStateWithLifecycle { it.trends }
    // When false, seeAllNearbyForSale is passed as null rather than a method reference.
    val canSeeAllNearbyForSale by viewModel.collectAsStateWithLifecycle { it.supportsSearchNavigation }
    // The selector passes the view model's live redirect flag into liveListingInfo, so the result
    // depends on both the state and that flag.
    val liveListingInfo by viewModel.collectAsStateWithLifecycle { it.liveListingInfo(viewModel.isLiveLDPRedirectEnabled()) }
    val layoutType =
        LocalSoldListingDetailsComposition.current
            .layoutType
    // Only TabletPortrait counts as a tablet. A tablet gets 32dp side padding and no gap between
    // items. Every other layout type gets 16dp padding and 8dp gaps.
    val isTablet = layoutType == LayoutType.TabletPortrait
    val horizontalPadding = if (isTablet) 32.dp else 16.dp
    val itemSpacing = if (isTablet) 0.dp else 8.dp
    SoldSearchTheme {
        // The Box lets the app bar, added after the list, draw on top of it.
        Box {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(itemSpacing),
                state = listState,
            ) {
                // The header must stay the first item (index 0). The fade calculation treats any
                // first visible index above 0 as the header being fully scrolled away.
                item {
                    ListingDetailsHeader(
                        viewModel = viewModel,
                        height = contentWidth,
                    )
                }
                // soldListingContent adds its items to this LazyColumn's scope, after the header.
                soldListingContent(
                    showTitleSectionDialogBox = showTitleSectionDialogBox,
                    titleSectionUiData = titleSectionUiData(),
                    homeTrackingStatus = trackingStatus,
                    mapCoordinates = mapCoordinates,
                    onMapTap = viewModel::onMapTap,
                    reseneCampaignData = reseneCampaignData,
                    openReseneTerms = viewModel::openReseneTerms,
                    trackHome = viewModel::trackHome,
                    timelineEvents = timelineEvents,
                    trends = trends,
                    lastUpdated = lastUpdated,
                    onFeedbackClick = viewModel::onFeedbackClick,
                    insight = insight,
                    toggleTitleSectionDialogBox = viewModel::toggleTitleSectionDialogBox,
                    openAppraisalApplicationForm = viewModel::openAppraisalApplicationForm,
                    openSluggedAppraisalApplicationForm = viewModel::openSluggedAppraisalApplicationForm,
                    openSluggedProfile = viewModel::openSluggedProfile,
                    openInsightsBrowserUrl = viewModel::openInsightsBrowserUrl,
                    openPlatinumPartnerInfo = viewModel::openPlatinumPartnerInfo,
                    openSoldProperty = viewModel::openSoldProperty,
                    openPropertyForSale = viewModel::openPropertyForSale,
                    track = viewModel::track,
                    agents = agents,
                    defaultPadding = horizontalPadding,
                    nearbySoldProperties = nearbySoldProperties,
                    seeAllNearbyForSale = if (canSeeAllNearbyForSale) viewModel::seeAllNearbyForSale else null,
                    nearbyForSaleProperties = forSaleProperties,
                    seeAllNearbyProperties = viewModel::seeAllNearbyProperties,
                    onCarouselDisplayed = viewModel::onCarouselDisplayed,
                    onSuburbClick = onSuburbClicked,
                    liveListingInfo = liveListingInfo,
                    onTapForSaleCard = viewModel::openForSaleListing,
                    isRMAEnabled = viewModel.isRMAEnabled(),
                    sendReviewAnalyticsToRMA = viewModel::sendReviewAnalyticsToRMA,
                    requestNextPageOfRMA = viewModel::fetchNextPageOfReviewsAndTestimonials,
                )
            }
            // When sharing is hidden, the action is null and FadeInAppBar leaves out the share
            // button.
            val shareAction =
                if (showShareButton) {
                    // remember keyed on viewModel keeps the same function reference across
                    // recompositions until the view model changes.
                    remember(viewModel) { viewModel::share }
                } else {
                    null
                }
            // fade in app bar on scroll
            FadeInAppBar(
                listState = listState,
                fadeDistance = contentWidth,
                onBackPressed = onBackPressed,
                onShareClick = shareAction,
            )
        }
    }
}

@Composable
private fun BoxScope.FadeInAppBar(
    listState: LazyListState,
    fadeDistance: Dp,
    onBackPressed: () -> Unit,
    onShareClick: (() -> Unit)?,
) {
    // The scroll offset is in pixels, so the dp fade distance is converted with the current
    // density before dividing.
    val headerHeightPx = with(LocalDensity.current) { fadeDistance.toPx() }

    // 1 while the header is fully shown, falling to 0 once it has scrolled by fadeDistance
    val fadeProgress by remember {
        // For example, with a 1000px header and the list at index 0 scrolled by 800px, the
        // progress is 1 - 0.8 = 0.2. The app bar alpha is then 1 - 0.6 = 0.4. derivedStateOf means
        // readers update only when this value changes, not on every scroll pixel.
        derivedStateOf {
            (
                1f -
                    if (listState.firstVisibleItemIndex > 0) 1f else listState.firstVisibleItemScrollOffset /
                        headerHeightPx
            ).coerceIn(0f, 1f)
        }
    }
    // The app bar and both buttons share this colour, so the buttons blend into the bar once it is
    // opaque.
    val headBackgroundColour =
        if (isSystemInDarkTheme()) Color(0xFF272727) else Color.White
    // the app bar only appears during the last third of the fade
    val appbarAlpha = 1f - (3 * fadeProgress).coerceIn(0f, 1f)

    // the button shadow shrinks as the header scrolls away and is gone for the last 15%
    val shadowScale = (fadeProgress - .15f).coerceAtLeast(0f)

    // Drawing over the list depends on the BoxScope receiver, which places this row at the top
    // centre of the parent Box.
    Box(modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth()) {
        // The title is empty and alpha is applied to the bar alone, so the buttons stay fully
        // visible while the bar is transparent.
        TGTopAppBar(
            title = "",
            modifier = Modifier.alpha(appbarAlpha),
            backgroundColor = headBackgroundColour,
        )

        // The back button is always shown. Its elevation is 12dp times shadowScale: about 10.2dp
        // with the header fully shown (1 - 0.15 = 0.85), and 0dp once progress drops to 0.15 or
        // below.
        ToolbarButton(
            modifier =
                Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .align(Alignment.CenterStart)
                    .shadow(
                        12.dp * shadowScale,
                        RoundedCornerShape(16.dp),
                    ),
            backgroundColor = headBackgroundColour,
            onClick = onBackPressed,
        )

        // The share button is added only when an action was supplied. It uses the same padding,
        // shadow and colour as the back button, but sits at the end.
        if (onShareClick != null) {
            ToolbarButton(
                modifier =
                    Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .align(Alignment.CenterEnd)
                        .shadow(
                            12.dp * shadowScale,
                            RoundedCornerShape(16.dp),
                        ),
                iconRes = R.drawable.vd_share,
                backgroundColor = headBackgroundColour,
                onClick = onShareClick,
            )
        }
    }
}
