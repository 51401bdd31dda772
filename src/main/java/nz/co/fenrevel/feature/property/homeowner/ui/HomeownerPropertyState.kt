package nz.co.fenrevel.feature.property.homeowner.ui

import com.braze.models.cards.Card
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.SoldPropertyListing
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends

/**
 * The homeowner screen's state: the owner's property and its trends, the content cards shown with
 * them, the bottom sheet and the one-off [uiEvent].
 */
internal data class HomeownerPropertyState(
    val propertyId: String,
    val trackPropertyConfig: TrackPropertyConfig,
    val property: Async<SoldPropertyListing> = Uninitialized,
    val trends: Async<PropertyTrends> = Uninitialized,
    val contentCards: List<Card> = emptyList(),
    val showBottomSheet: Boolean = false,
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.None,
    val loggedCarouselEvents: List<String> = emptyList(),
    val uiEvent: UIEvent = UIEvent.None,
) : ChassisState

/**
 * What the homeowner bottom sheet shows: nothing, the tracking reasons, or the demand metrics
 * explanation.
 */
internal sealed class BottomSheetContent {
    data object None : BottomSheetContent()

    data class Tracking(val trackingReasons: TrackingReasons) : BottomSheetContent()

    data object DemandMetrics : BottomSheetContent()
}

/**
 * One-off events the homeowner screen acts on, then hands back through onUIEventHandled.
 */
internal sealed class UIEvent {
    data object None : UIEvent()

    /** A failed load or action; a silent one is not shown over content already on screen. */
    data class Error(val isSilent: Boolean) : UIEvent()

    data class TrackHomeSuccess(val isTracked: Boolean, val address: String) : UIEvent()

    data class OpenWebView(val url: String) : UIEvent()

    data class OpenListing(val listingId: String) : UIEvent()

    data class OpenSoldListing(val propertyId: String) : UIEvent()

    data class SeeAllNearby(val latitude: Double, val longitude: Double) : UIEvent()

    data class OpenSearch(val slug: String, val parameters: HashMap<String, String>) : UIEvent()

    data class OpenPhotoViewer(val album: MediaAlbum, val index: Int) : UIEvent()
}
