package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.annotation.StringRes
import com.google.android.gms.maps.model.LatLng
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.platform.property.sold.model.AddressSuggestion
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards.SoldPropertyCard
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapData
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapDot
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.SuburbInfo
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.BathroomsSoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.BedroomsSoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.PriceSoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.PropertyTypeSoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.CoordinatesAndZoom
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.SelectedMarkerUIData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.UserMessage
import nz.co.fenrevel.property.soldsearch.soldsearch.util.encodePolyline
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons

/**
 * The sold search screen's state: the filters and the current search, the map results and the
 * cards opened from them, the address search, the bottom sheet and the one-off [uiEvent].
 */
data class SoldSearchState(
    val filters: List<SoldSearchFilter<*>>,
    val trackPropertyConfig: TrackPropertyConfig,
    val requestState: RequestState? = null,
    val mapData: Async<MapData> = Uninitialized,
    val soldCards: Async<List<SoldPropertyCard>> = Uninitialized,
    val polygons: List<List<LatLng>>? = null,
    val suburbInfo: SuburbInfo? = null,
    val reloadPromptData: ReloadPromptData? = null,
    val shouldDisplayReloadPrompt: Boolean = false,
    val initialEntryCoordinates: InitialEntryCoordinates = InitialEntryCoordinates.UNKNOWN,
    val selectedMarkerUIData: SelectedMarkerUIData? = null,
    val mapDataByAddress: Async<List<AddressSuggestion>> = Uninitialized,
    val selectedAddressSuggestion: AddressSuggestion? = null,
    val isShowingAddressSuggestionPage: Boolean = false,
    val fakeSearchBarText: String = "Search by address or location",
    val trackingReasons: TrackingReasons? = null,
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.None,
    val showBottomSheet: Boolean = false,
    val isHybridMap: Boolean = false,
    val isListViewVisible: Boolean = false,
    val forceNavigateBack: Boolean = false,
    val userMessage: UserMessage? = null,
    val uiEvent: UIEvent = UIEvent.Uninitialized,
) : ChassisState {
    /** The map dot standing at the street address picked from the suggestions, once loaded. */
    val suggestedProperty: MapDot?
        get() = selectedAddressSuggestion?.let { suggestion ->
            mapData()?.mapItems?.mapDots?.firstOrNull {
                it.point.lat == suggestion.point.lat && it.point.long == suggestion.point.long
            }
        }
}

/**
 * The filters a search starts with: every filter at its default, the sale type from [justSold].
 */
internal fun SoldSearchParameters.toSoldSearchFilters(): List<SoldSearchFilter<*>> =
    listOf(
        PropertyTypeSoldSearchFilter(if (justSold) PropertySaleType.RECENT_SALE else PropertySaleType.OFF_MARKET),
        PriceSoldSearchFilter(),
        BedroomsSoldSearchFilter(),
        BathroomsSoldSearchFilter(),
    )

/**
 * The search behind the current results, by address or by map area, with the last page loaded.
 */
sealed class RequestState {
    abstract val currentPage: Int

    abstract fun copyWithPage(page: Int): RequestState

    data class AddressSearch(
        val address: String,
        override val currentPage: Int = 0,
    ) : RequestState() {
        override fun copyWithPage(page: Int): RequestState = copy(currentPage = page)
    }

    /**
     * A map area search: the area's corners, sent as one closed encoded polyline. A null
     * [zoomLevel] means the area was not given by a camera move.
     */
    data class PolylineSearch(
        val latLngBounds: List<LatLng>?,
        val zoomLevel: Float?,
        val polyline: String,
        override val currentPage: Int = 0,
    ) : RequestState() {
        override fun copyWithPage(page: Int): RequestState = copy(currentPage = page)
    }

    companion object {
        fun fromAddress(address: String): RequestState = AddressSearch(address)

        fun fromArea(latLngBounds: List<LatLng>?, zoomLevel: Float?): RequestState =
            PolylineSearch(
                latLngBounds = latLngBounds,
                zoomLevel = zoomLevel,
                polyline = encodePolyline(latLngBounds.orEmpty().let { if (it.isEmpty()) it else it + it.first() }),
            )
    }
}

/**
 * The area and zoom a reload prompt searches when tapped.
 */
data class ReloadPromptData(
    val latLngBounds: List<LatLng>,
    val zoomLevel: Float,
)

/**
 * Where the map camera starts: not known yet, at the given coordinates, or already set.
 */
sealed class InitialEntryCoordinates {
    data object UNKNOWN : InitialEntryCoordinates()

    data class COORDINATES(val coordinates: CoordinatesAndZoom) : InitialEntryCoordinates()

    data object SET : InitialEntryCoordinates()
}

enum class ZoomLevel(val value: Float) {
    MINIMUM_ZOOM(5f),
    INITIAL_ZOOM(14f),
    ZOOM_IN_STANDARD(15f),
    ZOOM_PILL_ICON(16f),
}

/**
 * What the sold search bottom sheet shows: nothing, the filters (one filter when its name is
 * given), or the tracking reasons.
 */
sealed class BottomSheetContent {
    data object None : BottomSheetContent()

    data class Filters(@StringRes val nameResourceId: Int?) : BottomSheetContent()

    data object TrackingReasons : BottomSheetContent()
}

/**
 * What the member was doing when a login was asked for, resumed once logged in.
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
 * One-off events the sold search screen acts on, then resets to [Uninitialized].
 */
sealed class UIEvent {
    data object Uninitialized : UIEvent()

    data object ErrorEvent : UIEvent()

    data object TrackedHomesLimitReached : UIEvent()

    data class TrackHomeSuccess(
        val propertyId: String,
        val address: String,
        val imageUrl: String?,
    ) : UIEvent()

    data class UnTrackHomeSuccess(
        val address: String,
        val imageUrl: String?,
    ) : UIEvent()

    data class RequireLogin(val afterLoginAction: AfterLoginAction) : UIEvent()

    data class OpenSoldInsightsLDP(
        val propertyId: String,
        val tmListingId: String?,
        val propertySaleType: String?,
    ) : UIEvent()
}
