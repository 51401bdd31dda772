package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.fenrevel.feature.property.insights.model.PropertyInsight
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.platform.property.sold.config.ReseneCampaignData
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentSectionUiData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.TitleSectionUiData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.UserMessage
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends
import nz.co.fenrevel.propertytrends.data.model.SuburbTrends

/**
 * The state of the sold listing details screen: the listing's sections once loaded, the trends,
 * tracking and bottom sheet state, and the one-shot [uiEvent] the screen acts on.
 */
data class SoldListingDetailsState(
    val trackPropertyConfig: TrackPropertyConfig,
    val titleSectionUiData: Async<TitleSectionUiData> = Async.Uninitialized,
    val trackedStatus: PropertyTrackingStatus = PropertyTrackingStatus.UNTRACKED,
    val displayAddressShort: String? = null,
    val displayAddress: String? = null,
    val displayCity: String? = null,
    val displaySuburb: String? = null,
    val estimatedValueRevisionDate: String? = null,
    val showShareButton: Boolean = false,
    val timelineItems: List<PropertySalesEvent> = emptyList(),
    val propertyInsights: PropertyInsight? = null,
    val agents: List<AgentSectionUiData> = emptyList(),
    val photos: List<Media> = emptyList(),
    val tmListingId: String? = null,
    val isPremiumAgent: Int? = null,
    val propertyId: String? = null,
    val propertyStatus: PropertySaleType? = null,
    val nearbySoldProperties: PropertyCarouselModel? = null,
    val nearbyForSaleProperties: PropertyCarouselModel? = null,
    val latLng: LatLng? = null,
    val reseneCampaignMetadata: ReseneCampaignData? = null,
    val enableSuburbTrendsView: Boolean = false,
    val fenreVelSuburbId: Int? = null,
    val supportsSearchNavigation: Boolean = false,
    val trends: Async<PropertyTrends> = Async.Uninitialized,
    val suburbTrends: Async<SuburbTrends> = Async.Uninitialized,
    val trackingReasons: TrackingReasons? = null,
    val showBottomSheet: Boolean = false,
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.NONE,
    val isDisplayedTitleSectionDialog: Boolean = false,
    val userMessage: UserMessage? = null,
    val loggedCarouselEvents: List<String> = emptyList(),
    val uiEvent: UIEvent = UIEvent.Uninitialized,
) : ChassisState {
    /**
     * The first photo and the address shown on the card that leads to the property's live
     * listing, when the live listing redirect is on and the property is listed now; null otherwise.
     */
    fun liveListingInfo(isRedirectEnabled: Boolean): Pair<Photo?, String?>? =
        if (isRedirectEnabled && tmListingId != null) (photos.firstOrNull() as? Photo) to displayAddressShort else null
}

/**
 * An action that needed a login, resumed by the view model once the user has signed in.
 */
sealed class AfterLoginAction {
    data class LoadTrackHomeReasons(val propertyId: String) : AfterLoginAction()

    data class TrackHome(
        val propertyId: String,
        val track: Boolean,
        val trackingReasonKey: String?,
    ) : AfterLoginAction()
}

/**
 * One-shot events of the sold listing details screen; the screen acts on each and then resets it
 * to [Uninitialized].
 */
sealed class UIEvent {
    data object Uninitialized : UIEvent()

    /** [closeScreen] is set when the listing itself could not be loaded. */
    data class LoadError(val closeScreen: Boolean) : UIEvent()

    data object OpenTrackFlow : UIEvent()

    data object OpenLoginForTrack : UIEvent()

    data class RedirectToHomeowner(val propertyId: String) : UIEvent()

    data class IntentNavigationEvent(val intent: Intent) : UIEvent()

    data class OpenBrowserUrl(val url: String) : UIEvent()

    data class ShareSoldProperty(val address: String, val url: String) : UIEvent()

    data class RequireLogin(val afterLoginAction: AfterLoginAction) : UIEvent()

    data object TrackedHomesLimitReached : UIEvent()

    data class TrackHomeSuccess(
        val redirectPropertyId: String?,
        val address: String,
        val photo: String?,
    ) : UIEvent()

    data class UnTrackHomeSuccess(val address: String, val photo: String?) : UIEvent()

    data class SeeAllNearby(val position: EntryCoordinates) : UIEvent()

    data class OpenSoldProperty(
        val propertyId: String,
        val listingId: String?,
        val propertySaleType: String?,
    ) : UIEvent()

    data class OpenPropertyForSale(val listingId: String) : UIEvent()

    data class SendFeedbackEmail(
        val emailAddress: String,
        val propertyId: String,
        val memberId: String,
    ) : UIEvent()

    data class OpenSearch(
        val searchCategory: String,
        val attributes: HashMap<String, String>,
    ) : UIEvent()

    data class OpenPhotoViewer(val album: MediaAlbum, val index: Int) : UIEvent()
}
