/*
 * Drives a map of search results inside a host fragment that must implement MapViewProvider.
 * setUpMapSearch decides from the category whether map search applies, binds the map,
 * listing-card, map-type and show-more views, and requests the map; onMapReady configures the
 * GoogleMap and stores it in gMap. updateWithSearchResults groups listings that share a location
 * into MapBasedSearchResult entries held in searchResults, and addMarkers redraws one tagged
 * marker per entry. Marker, card and watchlist clicks look entries up by that tag or by listing id
 * and pass actions back to the fragment, while onCameraIdle reports user pans so the fragment can
 * search the visible region. Lifecycle methods save and restore the selected marker id and drop
 * gMap on stop.
 */
package nz.co.fenrevel.mapsearch

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.R.attr
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.mapsearch.analytics.Event
import nz.co.fenrevel.mapsearch.analytics.EventAction
import nz.co.fenrevel.fenrevel.fragment.mapsearch.DisplayType
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences
import nz.co.fenrevel.fenrevel.fragment.mapsearch.MapViewProvider
import nz.co.fenrevel.fenrevel.fragment.mapsearch.MapPinIcon
import nz.co.fenrevel.fenrevel.fragment.mapsearch.MapType
import nz.co.fenrevel.fenrevel.fragment.mapsearch.MarkerState
import nz.co.fenrevel.fenrevel.fragment.mapsearch.NavigationType
import nz.co.fenrevel.mapsearch.config.ShowMoreVariant
import nz.co.fenrevel.fenrevel.fragment.mapsearch.MapBasedSearchResult
import nz.co.fenrevel.fenrevel.fragment.mapsearch.permission.LocationRequester
import nz.co.fenrevel.fenrevel.fragment.mapsearch.ui.ListingCardsComposeView
import nz.co.fenrevel.fenrevel.fragment.mapsearch.ui.MapTypeSwitchComposeView
import nz.co.fenrevel.mapsearch.ui.ShowMoreComposeView
import nz.co.fenrevel.mapsearch.ui.LoadMoreUIData
import nz.co.fenrevel.search.api.LayoutType
import nz.co.fenrevel.search.api.model.SearchResultModel
import nz.co.fenrevel.mapsearch.model.SearchResultModelListing
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.GeographicLocation
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Suppresses the missing-permission lint check for the whole class; in the code shown, the
 * my-location layer is switched on only inside LocationRequester granted callbacks.
 */
@SuppressLint("MissingPermission")
class MapSearchUIComponent(
    internal val fragment: Fragment,
    internal val mapSearchAppPreferences: MapSearchAppPreferences,
    initialCategory: Category?,
    private val isMapConfigEnabled: Boolean,
    private val isTangerineCampaignEnabled: Boolean,
    internal val watchlistCollectionManager: WatchlistCollectionManager,
    private val showMoreVariant: ShowMoreVariant,
    private val analytics: Analytics
) : OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    /**
     * The same instance is registered in init and unregistered in onDestroy, so unregistering
     * matches the registration.
     */
    private val fragmentLifecycleCallbacks by lazy { MapViewFragmentStateLifecycleCallback }

    /**
     * Stays false until updateMapSearchEnabled sees a non-null category; it gates onViewCreated,
     * onSaveInstanceState, onStop and updateWithSearchResults.
     */
    var isMapSearchEnabled = false
        private set

    // Map Views
    internal var mapView: MapView? = null
    private var mapSettingsView: MapTypeSwitchComposeView? = null
    internal var listingCardsView: ListingCardsComposeView? = null

    /**
     * Cancelled by resetSelectedMarker, so a watchlist observation tied to the previous selection
     * stops when the selection changes.
     */
    internal var watchlistObservationJob: Job? = null

    private var showMoreComposeView: ShowMoreComposeView? = null

    // Variables from user interaction
    private var initialTrigger = true
    /**
     * Marker tag to reselect. It is filled from the saved bundle or in onStop, then consumed and
     * cleared by addMarkers when a marker with the same id is drawn.
     */
    private var savedActiveMarkerId: String? = null
    /**
     * Set from the layout type in setUpMapSearch, flipped by toggleClicked, and written to the
     * bundle and to preferences.
     */
    internal var activeSearchType = DisplayType.GALLERY

    /**
     * The current grouped results; marker-tag and listing-id lookups in the click handlers all
     * read this list, so it must match the drawn markers.
     */
    private var searchResults: List<MapBasedSearchResult> = emptyList()
    /**
     * Null until onMapReady and again after onStop or onDestroy; map operations guarded by gMap?.
     * do nothing while it is null, and loadMap only requests a map when it is null.
     */
    private var gMap: GoogleMap? = null

    /**
     * Created in onMapReady; until then every marker icon resolves to null.
     */
    private var markerIcon: MapPinIcon? = null
    private var selectedMarker: Marker? = null

    private var selectedMapType = MapType.NORMAL
    /**
     * Cleared by onCameraIdle just before the fragment searches the visible region, so the markers
     * from that search do not move the camera away from where the user panned; addMarkers sets it
     * back to true after each draw.
     */
    private var zoomToFitMarkers: Boolean = true

    /**
     * Read lazily from string resources on first use; toFloat throws NumberFormatException if a
     * resource is not numeric.
     */
    private val initialZoom: Float by lazy { fragment.resources.getString(R.string.map_search_initial_zoom).toFloat() }
    private val minZoom: Float by lazy { fragment.resources.getString(R.string.map_search_min_zoom).toFloat() }
    private val initialLatLng: LatLng by lazy {
        val latitude = fragment.resources.getString(R.string.map_search_initial_latitude).toDouble()
        val longitude =
            fragment.resources.getString(R.string.map_search_initial_longitude).toDouble()
        LatLng(latitude, longitude)
    }

    /**
     * MARKER_ZOOM while zoomToFitMarkers animates the camera, so the camera-idle event that
     * follows does not start a search; onCameraIdle switches it back to SEARCH.
     */
    private var navigationType: NavigationType = NavigationType.SEARCH

    private var locationRequester: LocationRequester

    /**
     * The fragment's lifecycle scope, so coroutines launched here end with the fragment's
     * lifecycle.
     */
    internal val scope: LifecycleCoroutineScope = fragment.lifecycleScope

    init {
        // Throws IllegalArgumentException at construction otherwise; the later casts of fragment
        // to MapViewProvider rely on this check.
        require(fragment is MapViewProvider) { "The fragment must implement MapViewProvider interface" }
        // The true flag makes the callbacks also fire for fragments nested under those of the
        // parent fragment manager.
        fragment.parentFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentLifecycleCallbacks,
            true
        )
        // A null initial category leaves map search disabled until setUpMapSearch supplies one.
        updateMapSearchEnabled(initialCategory)
        // On grant, the my-location layer is enabled and, when a location comes back, the camera
        // animates to it; rationale and denial are handled by handleLocationPermissionAction.
        locationRequester = LocationRequester(
            fragment = fragment,
            grantedAction = { location ->
                gMap?.isMyLocationEnabled = true
                location?.let {
                    focusOnUserLocation(it)
                }
            },
            rationaleAction = { handleLocationPermissionAction(PermissionType.RATIONALE) },
            deniedAction = { handleLocationPermissionAction(PermissionType.DENIED) },
        )
    }

    /**
     * Cards are cleared first, so every tap starts from an empty card strip; the tapped marker's
     * tag is matched against searchResults ids.
     */
    private val markerClickListener: GoogleMap.OnMarkerClickListener =
        GoogleMap.OnMarkerClickListener { marker ->
            clearListingCards()
            val clickedMarker = searchResults.find { it.id == marker.tag }
            if (clickedMarker != null && clickedMarker.listings.isNotEmpty()) {
                // Tapping the already selected marker keeps its selected icon and only shows its
                // cards again.
                if (marker != selectedMarker) {
                    resetSelectedMarker()
                    setMarkerSelected(marker)
                }

                // Show listing cards
                scope.launch(Dispatchers.Main) {
                    // Runs on the main dispatcher because it updates views.
                    showMarkerResult(
                        mapBasedSearchResult = clickedMarker,
                        mapSearchUIComponent = this@MapSearchUIComponent
                    )
                }
            } else {
                // An unknown tag or an entry with no listings restores the old selection's default
                // icon and shows a toast.
                resetSelectedMarker()
                Toast.makeText(
                    fragment.requireContext(),
                    "Listing could not be found",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Returning true consumes the click, so the map's default marker behaviour (info
            // window, centring the camera) does not run.
            return@OnMarkerClickListener true
        }

    fun onViewCreated(savedInstanceState: Bundle?, layoutType: LayoutType) {
        if (isMapSearchEnabled) {
            // Restored before the async setup so that the first addMarkers can reselect the
            // marker; the key must match the one written in onSaveInstanceState.
            savedInstanceState?.getString("property_selected_marker_id")?.let {
                savedActiveMarkerId = it
            }
            scope.launch {
                onViewCreatedAsync(
                    savedInstanceState = savedInstanceState,
                    mapSearchUIComponent = this@MapSearchUIComponent,
                    currentLayout = layoutType
                )
            }
        }
    }

    /**
     * Writes nothing when map search is disabled; property_selected_marker_id is read back in
     * onViewCreated.
     */
    fun onSaveInstanceState(outState: Bundle) {
        if (isMapSearchEnabled) {
            outState.putString(
                "property_active_search_type",
                activeSearchType.name
            )
            outState.putString(
                "property_selected_marker_id",
                selectedMarker?.tag.toString()
            )
        }
    }

    /**
     * The view type is persisted in a coroutine; the selected marker's tag is kept and gMap is
     * dropped, so loadMap after a restart asks getMapAsync for a fresh map.
     */
    fun onStop() {
        if (isMapSearchEnabled) {
            scope.launch {
                mapSearchAppPreferences.setMapSearchViewType(activeSearchType.name)
            }
            // Remember the selected marker so it can be reselected when the markers are added again
            savedActiveMarkerId = selectedMarker?.tag.toString()
            gMap = null
        }
    }

    /**
     * Map data is cleared before gMap is nulled, because clearMapData needs the map reference to
     * remove the markers.
     */
    fun onDestroy() {
        // Unregister the fragment lifecycle callback
        fragment.parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)

        // Clean up map data
        clearMapData()

        // Reset map reference
        gMap = null

        // Cancel any ongoing coroutines in the scope
        try {
            // Any IllegalStateException from cancelling is swallowed so that teardown still
            // completes.
            scope.cancel()
        } catch (exception: IllegalStateException) {
            // Ignored
        }
    }

    /**
     * Sets the display type from the layout: GALLERY stays GALLERY, and both LIST and MAP become
     * MAP.
     */
    fun setUpMapSearch(selectedCategory: Category?, layoutType: LayoutType) {
        activeSearchType = when (layoutType) {
            LayoutType.GALLERY -> DisplayType.GALLERY
            LayoutType.LIST, LayoutType.MAP -> DisplayType.MAP
        }

        if (fragment is MapViewProvider) {
            // When enabled, views are bound before the toggle is set up and the map is requested;
            // when disabled, only the toggle is removed.
            updateMapSearchEnabled(selectedCategory)
            if (isMapSearchEnabled) {
                fragment.mapLayout?.let {
                    initViews(it)
                }

                // Setup Toggle Functionality
                fragment.setupMapToggle(activeSearchType)
                loadMap()
            } else {
                fragment.removeMapToggle()
            }
        }
    }

    /**
     * Only the stored display type flips; nothing in the views is changed here.
     */
    fun toggleClicked() {
        activeSearchType = when (activeSearchType) {
            DisplayType.GALLERY -> DisplayType.MAP
            DisplayType.MAP -> DisplayType.GALLERY
        }
    }

    // region Sub-methods for location enabling functionality
    private fun handleLocationPermissionAction(permissionType: PermissionType) {
        // RATIONALE shows a dialog whose Settings button asks for the last location again; DENIED
        // shows a snackbar with an action that opens the app's system settings.
        when (permissionType) {
            PermissionType.RATIONALE -> {
                // User denied purposely
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle("Permission Required")
                    .setMessage("You have to grant location access to show your location on the map")
                    .setNegativeButton("No thanks") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton("Settings") { dialog, _ ->
                        locationRequester.requestLastLocation()
                        dialog.dismiss()
                    }
                    .show()
            }
            PermissionType.DENIED -> {
                // Anchoring to the bottom bar keeps the snackbar above it; the snackbar is shown
                // only while mapView is set.
                val actualBottomBar =
                    fragment.activity?.findViewById<View>(nz.co.fenrevel.common.R.id.bottomBar)
                mapView?.let { view ->
                    Snackbar.make(
                        view,
                        R.string.location_permission_denied,
                        Snackbar.LENGTH_LONG
                    )
                        .setAnchorView(actualBottomBar)
                        .setAction(R.string.settings) { startSettingsIntent() }
                        .setActionTextColor(
                            ColourAttributeUtil.getColorFromAttribute(
                                fragment.requireContext(),
                                attr.colorPrimary
                            )
                        )
                        .show()
                }
            }
        }
    }

    /**
     * Opens the system details page for this app's package; FLAG_ACTIVITY_NEW_TASK starts it as a
     * new task.
     */
    private fun startSettingsIntent() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.fromParts("package", fragment.requireContext().packageName, null)
        fragment.startActivity(intent)
    }
    //endregion

    // region mapSearch Enable methods
    /**
     * Map search is enabled only for sub categories of "0350-" and categories starting with "2975",
     * and only when the map config is enabled.
     */
    private fun updateMapSearchEnabled(selectedCategory: Category?) {
        // A null category returns early and leaves isMapSearchEnabled unchanged, unlike a category
        // whose mcat is null, which disables it.
        if (selectedCategory == null) {
            // Keep the current state until a category is available
            return
        }
        val mCat: String? = selectedCategory.mcat
        // Examples: mcat "0350-12" or "2975-1" yield isMapConfigEnabled; exactly "0350-", null, or
        // "0123-" yield false.
        isMapSearchEnabled = if (mCat != null && mCat != "0350-") {
            if (mCat.startsWith("0350-") || mCat.startsWith(
                    "2975"
                )
            ) {
                // Depending on feature flag
                isMapConfigEnabled
            } else {
                false
            }
        } else {
            false
        }
    }
    // endregion

    private fun initViews(layout: ViewGroup) {
        // All views are looked up inside the layout supplied by the fragment's mapLayout.
        mapView = layout.findViewById(R.id.search_map_view)

        listingCardsView = layout.findViewById<ListingCardsComposeView>(R.id.compose_view_listing_card).apply {
            rootActivity = fragment.activity
            // Finds the tapped card's listing among all grouped results. After validateUserLogin
            // passes, it toggles through the collection manager on IO when that manager is
            // enabled; otherwise it flips the card and marker at once and asks the fragment to
            // toggle. A failed login check or a missing listing shows watchlist_error.
            watchlistClickListener = { cardData ->
                val listingForWatchlist = searchResults
                    .flatMap { it.listings }
                    .find { it.listingId == cardData.listingId }

                if (listingForWatchlist != null) {
                    val listener = fragment as MapViewProvider
                    if (listener.validateUserLogin(listingForWatchlist)) {
                        if (watchlistCollectionManager.isEnabled) {
                            scope.launch(Dispatchers.IO) {
                                toggleWatchlistAsync(listingForWatchlist, this@MapSearchUIComponent)
                            }
                        } else {
                            // Passing null flips the card's current watchlist flag instead of
                            // setting a value.
                            toggleListingCardWatchlistFold(listingForWatchlist, null)
                            toggleWatchlistOnSearch(listingForWatchlist)
                        }
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            resources.getString(R.string.watchlist_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        resources.getString(R.string.watchlist_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Resolves the card to its listing in the same way and hands it to the fragment; a
            // missing listing shows open_listing_error.
            listingClickListener = { cardData ->
                val listingForClick = searchResults
                    .flatMap { it.listings }
                    .find { it.listingId == cardData.listingId }

                if (listingForClick != null) {
                    val listener = fragment as MapViewProvider
                    listener.mapListingClicked(listingForClick)
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        resources.getString(R.string.open_listing_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Seeded from selectedMapType so a choice survives another initViews; each pick is stored
        // and applied to gMap when a map exists.
        mapSettingsView = layout.findViewById<MapTypeSwitchComposeView>(R.id.compose_view_map_switch).apply {
            mapTypeOptions = listOf(MapType.NORMAL, MapType.SATELLITE, MapType.HYBRID)
            mapType = selectedMapType
            onMapTypeClickListener = { mapType ->
                this@MapSearchUIComponent.selectedMapType = mapType
                gMap?.mapType =
                    when (mapType) {
                        MapType.NORMAL -> GoogleMap.MAP_TYPE_NORMAL
                        MapType.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                        MapType.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
                    }
            }
            // Asks for the last location; on grant, the requester's granted action moves the
            // camera there.
            onUserLocationClick = {
                locationRequester.requestLastLocation()
            }
        }

        // A click shows Loading at once, tracks the load-more event and asks the fragment for more
        // results; updateWithSearchResults replaces it with Success later.
        showMoreComposeView = layout.findViewById<ShowMoreComposeView>(R.id.compose_view_show_more).apply {
            variant = showMoreVariant
            showMoreClickListener = {
                showMoreUIData = Async.Loading()
                analytics.track(Event.MapBasedSearch(EventAction.LoadMore))
                (fragment as MapViewProvider).loadMoreResults()
            }
        }
    }

    /**
     * The selected icon is redrawn from a copy carrying the new flag, then the matching entry in
     * searchResults is updated so later redraws use the same state.
     */
    internal fun changeSelectedMarkerState(isWatchlisted: Boolean) {
        val markerResult = searchResults.find { it.id == selectedMarker?.tag }
        markerResult?.copy(isWatchlisted = isWatchlisted)
            ?.let { selectedMarker?.setIcon(markerIcon(it, MarkerState.SELECTED)) }
        searchResults.forEach { markerResult ->
            if (markerResult.id == selectedMarker?.tag) {
                markerResult.isWatchlisted = isWatchlisted
            }
        }
    }

    /**
     * Restores the default icon of the current selection but leaves selectedMarker set; callers
     * assign a new selection or null afterwards.
     */
    private fun resetSelectedMarker() {
        watchlistObservationJob?.cancel()
        val markerResult = searchResults.find { it.id == selectedMarker?.tag }
        if (markerResult != null) {
            selectedMarker?.let {
                it.setIcon(markerIcon(markerResult, MarkerState.DEFAULT))
                // An anchor of 0.5, 1 puts the bottom tip of the default pin on the location, as
                // for the pins addMarkers draws.
                it.setAnchor(0.5f, 1f)
            }
        }
    }

    /**
     * Returns without changing the selection when the marker's tag has no entry in searchResults.
     */
    private fun setMarkerSelected(marker: Marker) {
        val markerResult =
            searchResults.find { it.id == marker.tag } ?: return

        marker.setIcon(markerIcon(markerResult, MarkerState.SELECTED))
        marker.setAnchor(0.5f, 1f)
        selectedMarker = marker
    }

    /**
     * Sets the matching card's watchlist flag to isOnWatchlist, or flips it when that is null.
     * Example: cards A off and B on, toggle A with null, A turns on and the marker stays
     * watchlisted; with no card data the marker takes isOnWatchlist, or the inverse of its own
     * flag.
     */
    internal fun toggleListingCardWatchlistFold(listing: Listing, isOnWatchlist: Boolean?) {
        val markerResult = searchResults.find { it.id == selectedMarker?.tag }

        listingCardsView?.listingData?.map {
            if (it.listingId == listing.listingId) {
                it.copy(isOnWatchlist = isOnWatchlist ?: !it.isOnWatchlist)
            } else it
        }.also {
            if (it != null) listingCardsView?.listingData = it
            // The marker shows as watchlisted while any of its listings' cards is on the watchlist.
            if (markerResult != null) {
                changeSelectedMarkerState(
                    it?.any { card -> card.isOnWatchlist } ?: isOnWatchlist ?: !markerResult.isWatchlisted
                )
            }
        }
    }

    /**
     * Empties, hides and disposes the card view so no stale cards stay composed.
     */
    private fun clearListingCards() {
        listingCardsView?.apply {
            listingData = emptyList()
            visibility = View.GONE
            disposeComposition()
        }
    }

    private fun toggleWatchlistOnSearch(listing: Listing) {
        val listener = fragment as MapViewProvider
        listener.watchlistToggle(listing)
    }

    /**
     * Collects the manager's watchlist flow, seeded with the given state and the current time, on
     * IO; collectLatest drops an unfinished handler when a newer value arrives, and the returned
     * job lets callers stop the observation.
     */
    internal fun observeWatchlistState(watchlistState: WatchlistState): Job {
        return scope.launch(Dispatchers.IO) {
            watchlistCollectionManager.isOnWatchlistFlow(
                snapshot = WatchlistCacheEntry(
                    listingId = watchlistState.listingId,
                    isOnWatchlist = watchlistState.isOnWatchlist,
                    date = Date()
                )
            ).collectLatest { isOnWatchlist ->
                observeWatchlistChange(isOnWatchlist, this@MapSearchUIComponent)
            }
        }
    }

    /**
     * Ignored when map search is disabled or the list is null. Only SearchResultModelListing
     * entries are kept; for example, 3 models of which 2 are listings, with total 50, give
     * listingsCount 2 and totalListingsCount 50.
     */
    fun updateWithSearchResults(
        searchResult: List<SearchResultModel>?,
        totalCount: Int,
        isTruncated: Boolean
    ) {
        if (isMapSearchEnabled && searchResult != null) {
            val listings = searchResult
                .mapNotNull { if (it is SearchResultModelListing) it.listing else null }

            showMoreComposeView?.showMoreUIData = (
                Async.Success(
                    LoadMoreUIData(
                        listingsCount = listings.size,
                        totalListingsCount = totalCount,
                        isTruncated = isTruncated
                    )
                )
            )

            updateWithListings(listings)
        }
    }

    /**
     * searchResults is replaced before drawing so click lookups match the new markers; if the map
     * is not ready yet, onMapReady draws them later.
     */
    private fun updateWithListings(listings: List<Listing>) {
        val groupedListings: List<MapBasedSearchResult> = groupListings(listings)
        this.searchResults = groupedListings
        addMarkers(groupedListings)
    }

    /**
     * We group the listings by their geographic location and return a list of MapBasedSearchResult
     * It will allow us to group listings when they are in the same location
     */
    private fun groupListings(listings: List<Listing>): List<MapBasedSearchResult> {
        // The map keeps insertion order, so results follow the first listing seen at each
        // location.
        val groupedListings = mutableMapOf<GeographicLocation?, MutableList<Listing>>()
        listings.forEach { listing ->
            val key = listing.geographicLocation
            groupedListings.getOrPut(key) { mutableListOf() }.add(listing)
        }

        // Entries without a location are dropped. Example: A and B at 1.0, 2.0 and C with no
        // location give one result with id "1.0|2.0" and two listings; it is watchlisted when any
        // of its listings is.
        return groupedListings.mapNotNull { entry ->
            val geographicLocation = entry.key
            geographicLocation?.let {
                MapBasedSearchResult(
                    id = "${it.latitude}|${it.longitude}",
                    coordinates = LatLng(it.latitude, it.longitude),
                    listings = entry.value,
                    isWatchlisted = entry.value.any { listing -> listing.isOnWatchList }
                )
            }
        }
    }

    /**
     * Does nothing while a map is held; otherwise getMapAsync calls onMapReady later.
     */
    fun loadMap() {
        //This creates the initial google map view, once this is created calls onMapReady method of current class
        if (gMap == null) {
            mapView?.getMapAsync(this)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        // requireContext throws IllegalStateException when the fragment is detached; the catch
        // then leaves gMap null.
        try {
            // The icon builder is created before gMap is stored, so the addMarkers call below has
            // icons.
            markerIcon = MapPinIcon(fragment.requireContext())
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(initialLatLng, initialZoom))

            // passes the style defined to map
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    fragment.requireContext(),
                    R.raw.local_search_map_style
                )
            )

            // Listeners are registered before gMap is set, so the first camera idle reaches
            // onCameraIdle and is skipped there.
            googleMap.setMinZoomPreference(minZoom)
            googleMap.setOnCameraIdleListener(this)
            googleMap.setOnMarkerClickListener(markerClickListener)
            // Tapping empty map clears the selection and hides the cards.
            googleMap.setOnMapClickListener {
                resetSelectedMarker()
                selectedMarker = null

                clearListingCards()
            }

            //Disable google maps controls for simplicity
            googleMap.uiSettings.isMyLocationButtonEnabled = false
            googleMap.uiSettings.isCompassEnabled = false
            googleMap.uiSettings.isRotateGesturesEnabled = false
            googleMap.uiSettings.isTiltGesturesEnabled = false

            //Regardless of permissions we will at least try to show where the user is
            locationRequester.requestLocationSimple(
                context = fragment.requireContext(),
                grantedAction = { googleMap.isMyLocationEnabled = true },
                deniedAction = { googleMap.isMyLocationEnabled = false }
            )

            gMap = googleMap
            // Draws results that arrived before the map was ready.
            if (searchResults.isNotEmpty()) addMarkers(searchResults)
            // The map view is resumed only after the map is fully configured.
            mapView?.onResume()
        } catch (ex: IllegalStateException) {
            // The fragment is no longer attached
        }
    }

    /**
     * Detect if the current search result is a grouped listing or a single listing
     * and return the corresponding marker icon
     */
    private fun markerIcon(
        searchResult: MapBasedSearchResult,
        state: MarkerState
    ): BitmapDescriptor? {
        // Here markerIcon is the MapPinIcon property, not this function; with no builder the
        // result is null. A single listing gets a state pin, several get a pin showing their
        // count, such as "3".
        return markerIcon?.let {
            if (searchResult.listings.size == 1) { // not grouped listing
                it.getStatePin(state, searchResult.isWatchlisted)
            } else {
                it.generateNumberIcon(state, searchResult.isWatchlisted, searchResult.listings.size.toString())
            }
        }
    }

    /**
     * Does nothing without a map. Each run clears the map, which also drops the selection and
     * cards, draws every result with its default icon and tags it with the result id.
     */
    private fun addMarkers(results: List<MapBasedSearchResult>) {
        gMap?.let {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                clearMapData()
                results.forEach { searchResult ->
                    val statePin = if (searchResult.listings.size == 1) {
                        // not grouped listing
                        markerIcon?.getStatePin(MarkerState.DEFAULT, searchResult.isWatchlisted)
                    } else {
                        markerIcon?.generateNumberIcon(
                            MarkerState.DEFAULT,
                            searchResult.isWatchlisted,
                            searchResult.listings.size.toString()
                        )
                    }

                    val addedMarker = it.addMarker(
                        MarkerOptions()
                            .position(searchResult.coordinates)
                            .icon(statePin)
                    )
                    addedMarker?.tag = searchResult.id
                    // Reselects a saved marker once by sending it through the click listener,
                    // which also shows its cards, then forgets the id.
                    if (savedActiveMarkerId != null && addedMarker != null && savedActiveMarkerId == searchResult.id) {
                        markerClickListener.onMarkerClick(addedMarker)
                        savedActiveMarkerId = null
                    }
                }
                // Skipped once after a user pan, because onCameraIdle turned the flag off before
                // that search.
                if (zoomToFitMarkers) {
                    zoomToFitMarkers(results)
                }
                zoomToFitMarkers = true
            }
        }
    }

    /**
     * The selection is nulled because clearing the map removes its marker.
     */
    private fun clearMapData() {
        gMap?.clear()
        selectedMarker = null
        clearListingCards()
    }

    /**
     * The first idle, from the initial camera move, is skipped. Later idles in SEARCH mode send
     * the visible region to the fragment; an idle in MARKER_ZOOM comes from zoomToFitMarkers and
     * only resets the mode to SEARCH.
     */
    override fun onCameraIdle() {
        gMap?.let {
            if (fragment is MapViewProvider) {
                val visibleRegion = it.projection.visibleRegion
                if (initialTrigger) {
                    // Skip the first camera idle event
                    initialTrigger = false
                } else {
                    if (navigationType == NavigationType.SEARCH) {
                        zoomToFitMarkers = false
                        fragment.onCameraIdle(visibleRegion)
                    }
                }
            }
            if (navigationType == NavigationType.MARKER_ZOOM) {
                navigationType = NavigationType.SEARCH
            }
        }
    }

    /**
     * Does nothing for empty results. The padding is 20% of the smaller screen side; for example,
     * 1080 by 2340 pixels gives 216 pixels. The screen size is used, not the map view's size.
     */
    private fun zoomToFitMarkers(results: List<MapBasedSearchResult>) {
        if (results.isNotEmpty()) {
            navigationType = NavigationType.MARKER_ZOOM //Disabling search trigger

            val viewWidth = fragment.resources.displayMetrics.widthPixels
            val viewHeight = fragment.resources.displayMetrics.heightPixels
            val zoomPadding = viewWidth.coerceAtMost(viewHeight) * 0.2
            val latLngBounds = LatLngBounds.Builder()
            results.forEach { markerResult ->
                latLngBounds.include(markerResult.coordinates)
            }
            // Exceptions from building or applying the bounds are swallowed.
            try {
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                    latLngBounds.build(),
                    viewWidth,
                    viewHeight,
                    zoomPadding.toInt()
                )
                gMap?.animateCamera(cameraUpdate)
            } catch (ex: Exception) {
                // The bounds could not be applied to the map
            }
        }
    }

    /**
     * Uses a fixed zoom level of 15 and does nothing when no map is held.
     */
    private fun focusOnUserLocation(location: Location) {
        // Smoothly animate camera to user location
        gMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude),
                15f
            )
        )
    }
}
