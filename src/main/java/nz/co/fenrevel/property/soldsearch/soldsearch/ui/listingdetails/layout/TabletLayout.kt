/*
 * Shows a sold listing's details in a tablet layout: a toolbar on top, the photos on the left half
 * and a scrolling column of listing sections on the right. The first TabletLayout reads each piece
 * of screen state from the view model, binds the view model's handlers, and packs them into a
 * LazyListScope lambda built on soldListingContent. It then hands that lambda, the photos and the
 * callbacks to the second TabletLayout. The second one takes no view model and only arranges what
 * it is given.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.ui.MediaPager
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.components.PropertySaleTypeTag
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.soldListingContent
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.TitleSectionUiData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme.SoldSearchTheme
import nz.co.fenrevel.propertycarousel.ui.SoldPropertyEmptyPhotoState
import nz.co.fenrevel.shared.property.sold.search.ui.ToolbarButton
import nz.norbenex.R
import nz.norbenex.compose.TGTopAppBar

/**
 * Each collectAsStateWithLifecycle selector picks one field of the view model's state. A change to
 * any of them recomposes this function, which rebuilds the content lambda with the new values.
 */
@Composable
fun TabletLayout(
    viewModel: SoldListingDetailsViewModel,
    onBackPressed: () -> Unit,
    onShare: (() -> Unit)? = null,
    onSuburbClicked: (() -> Unit)? = null,
) {
    val photos by viewModel.collectAsStateWithLifecycle { it.photos }
    val titleSectionUiData by viewModel.collectAsStateWithLifecycle { it.titleSectionUiData }
    val lastUpdated by viewModel.collectAsStateWithLifecycle { it.estimatedValueRevisionDate }
    val showTitleSectionDialogBox by viewModel.collectAsStateWithLifecycle { it.isDisplayedTitleSectionDialog }
    val trackingStatus by viewModel.collectAsStateWithLifecycle { it.trackedStatus }
    val timelineEvents by viewModel.collectAsStateWithLifecycle { it.timelineItems }
    val insight by viewModel.collectAsStateWithLifecycle { it.propertyInsights }
    val agents by viewModel.collectAsStateWithLifecycle { it.agents }
    val nearbyProperties by viewModel.collectAsStateWithLifecycle { it.nearbySoldProperties }
    val nearbyForSaleProperties by viewModel.collectAsStateWithLifecycle { it.nearbyForSaleProperties }
    val isShareEnabled by viewModel.collectAsStateWithLifecycle { it.showShareButton }
    val mapCoordinates by viewModel.collectAsStateWithLifecycle { it.latLng }
    val reseneCampaignData by viewModel.collectAsStateWithLifecycle { it.reseneCampaignMetadata }
    val trends by viewModel.collectAsStateWithLifecycle { it.trends }
    val canSeeAllNearbyForSale by viewModel.collectAsStateWithLifecycle {
        it.supportsSearchNavigation
    }
    val liveListingInfo by viewModel.collectAsStateWithLifecycle {
        // The live listing info comes from the state together with the view model's
        // isLiveLDPRedirectEnabled flag, which is read inside the selector.
        it.liveListingInfo(viewModel.isLiveLDPRedirectEnabled())
    }

    // When sharing is off the callback is null, and the stateless layout then leaves out the share
    // button. remember keyed on the view model keeps the same bound reference across
    // recompositions until the view model changes.
    val shareCallback: (() -> Unit)? = if (isShareEnabled) (remember(viewModel) { viewModel::share }) else null

    // The lambda runs inside the right-hand LazyColumn, after the optional sale-type tag. The "see
    // all" action for nearby for-sale properties is passed as null unless supportsSearchNavigation
    // is true. titleSectionUiData is invoked at each use, here and again for the tag.
    val content: LazyListScope.() -> Unit = {
        soldListingContent(
            showTitleSectionDialogBox,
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
            defaultPadding = 16.dp,
            nearbySoldProperties = nearbyProperties,
            seeAllNearbyForSale = if (canSeeAllNearbyForSale) viewModel::seeAllNearbyForSale else null,
            nearbyForSaleProperties = nearbyForSaleProperties,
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

    // Kept with remember keyed on the view model, like the share callback, so the pager receives
    // the same handler on every recomposition.
    val onMediaClicked: ((Int) -> Unit)? = remember(viewModel) { viewModel::onMediaClicked }
    // Delegates to the stateless overload, which receives only values and callbacks.
    TabletLayout(
        photos = photos,
        onBackPressed = onBackPressed,
        onShare = shareCallback,
        content = content,
        onMediaClicked = onMediaClicked,
        titleSectionUiData = titleSectionUiData(),
    )
}

/**
 * Arranges the screen from plain values. onMediaClicked and titleSectionUiData may be null: a null
 * click handler makes photo taps do nothing, and a null title section hides the sale-type tag.
 */
@Composable
fun TabletLayout(
    photos: List<Media>,
    onBackPressed: () -> Unit,
    onShare: (() -> Unit)? = null,
    content: LazyListScope.() -> Unit,
    onMediaClicked: ((Int) -> Unit)? = {},
    titleSectionUiData: TitleSectionUiData? = null,
) {
    SoldSearchTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            // Toolbar with a back button and an optional share button
            Box {
                // The app bar gets an empty title and forms the toolbar background. The Box
                // overlays the back button at the start and the share button at the end.
                TGTopAppBar("")
                ToolbarButton(
                    modifier = Modifier.padding(horizontal = 8.dp).align(Alignment.CenterStart),
                    onClick = onBackPressed,
                )
                if (onShare != null) {
                    ToolbarButton(
                        modifier = Modifier.padding(horizontal = 8.dp).align(Alignment.CenterEnd),
                        iconRes = R.drawable.vd_share,
                        onClick = onShare,
                    )
                }
            }
            // Media on the left half, listing content on the right
            Row(modifier = Modifier.fillMaxSize()) {
                // The media column takes half of the row's width, and the LazyColumn after it
                // fills what is left. For example, a 1200dp row gives 600dp to the photos and
                // 600dp to the content.
                Column(modifier = Modifier.fillMaxWidth(0.5f)) {
                    if (photos.isNotEmpty()) {
                        // The pager's click callback receives an index and a second value. Only
                        // the index is passed on, and nothing happens when no handler was given.
                        MediaPager(
                            Modifier.fillMaxSize(),
                            photos,
                            { index, _ -> onMediaClicked?.invoke(index) },
                            scale = ContentScale.Fit,
                        )
                    } else {
                        // With no photos, the empty-photo placeholder fills the left half instead,
                        // inset by 96dp on each side.
                        SoldPropertyEmptyPhotoState(
                            contentModifier = Modifier.fillMaxSize().padding(horizontal = 96.dp),
                        )
                    }
                }
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // The tag is added only when a listing type is known. The null checks
                    // smart-cast titleSectionUiData, so its fields can be read inside the item.
                    if (titleSectionUiData?.listingType != null) {
                        item {
                            PropertySaleTypeTag(
                                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                                titleSectionUiData.soldDate,
                                titleSectionUiData.listingType,
                            )
                        }
                    }
                    // The listing sections come after the tag, so the tag, when present, is always
                    // the first item in the list.
                    content()
                }
            }
        }
    }
}
