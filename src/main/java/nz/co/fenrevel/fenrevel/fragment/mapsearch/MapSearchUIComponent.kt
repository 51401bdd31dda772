/*
 * Connects a search fragment to a Google Map. It turns on only for categories that pass a code
 * check, and only when map config is enabled. setUpMapSearch binds the map and Compose overlays,
 * then loadMap asks for the map; onMapReady keeps it in gMap and draws any results that arrived
 * earlier. updateWithSearchResults groups listings by coordinates into markers whose tags are the
 * group ids. Marker taps, cards and watchlist toggles then look groups up in searchResults by that
 * tag. The navigationType and zoomToFitMarkers flags stop a camera move started by the code from
 * being reported back to the fragment as a new search area.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.database.model.Category
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModel
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelListing
import nz.co.fenrevel.fenrevel.fragment.BaseSearchContainerFragment.LayoutType
import nz.co.fenrevel.fenrevel.fragment.mapsearch.permission.LocationRequester
import nz.co.fenrevel.fenrevel.fragment.mapsearch.ui.ListingCardsComposeView
import nz.co.fenrevel.fenrevel.fragment.mapsearch.ui.LoadMoreUIData
import nz.co.fenrevel.fenrevel.fragment.mapsearch.ui.MapTypeSwitchComposeView
import nz.co.fenrevel.fenrevel.fragment.mapsearch.ui.ShowMoreComposeView
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.watchlist.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.WatchlistState
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry
import nz.co.fenrevel.wrapper.model.Listing
import java.util.Date

/**
 * The my-location layer is only switched on inside the callback LocationRequester calls once
 * permission is granted, so lint's permission check is suppressed for the whole class.
 */
@SuppressLint("MissingPermission")
class MapSearchUIComponent(
    val fragment: Fragment,
    val appPreferences: AppPreferences,
    initialCategory: Category?,
    private val isMapConfigEnabled: Boolean,
    private val watchlistCollectionManager: WatchlistCollectionManager
) : OnMapReadyCallback, OnCameraIdleListener {
    /**
     * Found in initViews; also the parent view for the permission-denied snackbar.
     */
    private var mapView: MapView? = null
    /**
     * Set only at the end of onMapReady and cleared in onStop and onDestroy; while null, markers
     * and camera moves are skipped and loadMap asks for the map again.
     */
    private var gMap: GoogleMap? = null

    private var mapSettingsView: MapTypeSwitchComposeView? = null
    private var showMoreComposeView: ShowMoreComposeView? = null
    private var listingCardsView: ListingCardsComposeView? = null

    /**
     * Created in onMapReady, so icon lookups return null before the map is ready.
     */
    private var markerIcon: MapPinIcon? = null
    /**
     * Cancelled every time the selected marker is reset.
     */
    private var watchlistObservationJob: Job? = null
    /**
     * Kept so each setUpMapSearch cancels the previous onboarding loop before starting a new one.
     */
    private var onboardingJob: Job? = null
    /**
     * Tag of the marker to reselect after the markers are redrawn; addMarkers clears it once it
     * has matched.
     */
    private var savedActiveMarkerId: String? = null

    /**
     * Gates every lifecycle hook and update, so a disabled component ignores search results and
     * saved state.
     */
    private var isMapSearchEnabled = false
    /**
     * Its tag holds the id of a MapBasedSearchResult, which is how the selection is matched back
     * to searchResults.
     */
    private var selectedMarker: Marker? = null
    /**
     * Lazy so the same instance is both registered in init and unregistered in onDestroy.
     */
    private val fragmentLifecycleCallbacks by lazy { MapViewFragmentStateLifecycleCallback() }

    companion object {
        /**
         * Camera target used at zoom 5 before any markers are fitted.
         */
        private val INITIAL_LATLNG = LatLng(-41.26602100535711, 173.3000429149191)
    }

    /**
     * Makes onCameraIdle ignore the first idle, which follows the initial moveCamera in
     * onMapReady.
     */
    private var initialTrigger = true
    /**
     * Written to the saved-state bundle and, in onStop, to app preferences.
     */
    private var activeSearchType = DisplayType.GALLERY
    /**
     * Current marker groups; their ids are compared with marker tags by selection, watchlist and
     * click code.
     */
    private var searchResults = emptyList<MapBasedSearchResult>()
    /**
     * MARKER_ZOOM marks a camera move started by zoomToFitMarkers, so the idle that follows is not
     * reported as a new search area.
     */
    private var navigationType = NavigationType.SEARCH
    private var selectedMapType: MapType = MapType.NORMAL
    /**
     * Set false before a user-driven area is reported, so the results that come back for that area
     * do not move the camera; addMarkers sets it back to true after each redraw.
     */
    private var zoomToFitMarkers = true
    /**
     * The fragment's lifecycleScope, cancelled in onDestroy.
     */
    private val scope = fragment.lifecycleScope

    /**
     * Assigned in init, because its callbacks need this instance.
     */
    private var locationRequester: LocationRequester

    fun isMapSearchEnabled(): Boolean = isMapSearchEnabled

    /**
     * Listings with the same geographicLocation (by that value's equality) become one group, and
     * listings with no location are dropped. Example: A and B at one point and C with no location
     * give one group holding A and B. The group counts as watchlisted if any of its listings is.
     */
    private fun groupListings(listings: List<Listing>): List<MapBasedSearchResult> {
        return listings.groupBy { it.geographicLocation }
            .mapNotNull { (location, listings) ->
                location?.let {
                    // Marker tags and savedActiveMarkerId are compared against this exact string.
                    val id = "${it.latitude}|${it.longitude}"
                    val isMapBasedSearchResultWatched = listings.any { listing -> listing.isOnWatchList }
                    MapBasedSearchResult(
                        id = id,
                        listings = listings,
                        coordinates = LatLng(it.latitude, it.longitude),
                        isWatchlisted = isMapBasedSearchResultWatched
                    )
                }
            }
    }
    // Map Setup

    init {
        // Later code casts fragment to MapViewProvider without checking, so this check fails fast
        // at construction.
        if (fragment !is MapViewProvider) {
            throw IllegalArgumentException("The fragment must implement MapViewProvider interface")
        }

        // The true flag also reports fragments nested under that manager's fragments.
        fragment.parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
        // A null category returns early and leaves map search off.
        updateMapSearchEnabled(initialCategory)
        // On grant, the my-location layer is turned on and, if a location was returned, the camera
        // centres on it.
        locationRequester = LocationRequester(
            fragment,
            onLocationPermissionGranted = {
                gMap?.isMyLocationEnabled = true
                it?.let { focusOnUserLocation(it) }
            },
            onRationaleOpen = {
                handleLocationPermissionAction(PermissionType.RATIONALE)
            },
            onPermissionDenied = {
                handleLocationPermissionAction(PermissionType.DENIED)
            }
        )
    }

    fun onViewCreated(savedInstanceState: Bundle?, layoutType: LayoutType) {
        if (!isMapSearchEnabled) return
        // A marker id in the bundle takes precedence; otherwise the id kept by onStop is used.
        savedActiveMarkerId = savedInstanceState?.getString("property_selected_marker_id") ?: savedActiveMarkerId
        scope.launch { restoreMapSearchState(savedInstanceState, layoutType) }
    }

    fun onSaveInstanceState(outState: Bundle) {
        if (isMapSearchEnabled) {
            outState.putString("property_active_search_type", activeSearchType.name)
            // Uses the same key that onViewCreated reads.
            outState.putString("property_selected_marker_id", selectedMarker?.tag.toString())
        }
    }

    /**
     * The display type is saved to preferences off the calling path. gMap is dropped so the next
     * loadMap asks for a fresh map.
     */
    fun onStop() {
        if (isMapSearchEnabled) {
            scope.launch { appPreferences.setMapSearchViewType(activeSearchType.name) }
            savedActiveMarkerId = selectedMarker?.tag.toString()
            gMap = null
        }
    }

    fun onDestroy() {
        // Unregisters the callback instance that init registered. clearMapData then runs while
        // gMap is still set, so the map is cleared before it is dropped.
        fragment.parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        clearMapData()
        gMap = null
        try {
            // An IllegalStateException from cancelling the scope is caught and ignored.
            scope.cancel()
        } catch (e: IllegalStateException) {
        }
    }

    fun setUpMapSearch(selectedCategory: Category?, layoutType: LayoutType) {
        // LIST and MAP both become MAP, so only GALLERY keeps the gallery display.
        activeSearchType = when (layoutType) {
            LayoutType.GALLERY -> DisplayType.GALLERY
            LayoutType.LIST, LayoutType.MAP -> DisplayType.MAP
        }
        if (fragment is MapViewProvider) {
            updateMapSearchEnabled(selectedCategory)
            // initViews must run before loadMap, because loadMap needs mapView from the layout to
            // request the map.
            if (isMapSearchEnabled) {
                (fragment as MapViewProvider).mapLayout?.also { initViews(it) }
                (fragment as MapViewProvider).setupMapToggle(activeSearchType)
                showOnboarding()
                loadMap()
            } else {
                (fragment as MapViewProvider).removeMapToggle()
            }
        }
    }

    /**
     * Flips between the two display types; nothing is redrawn here.
     */
    fun toggleClicked() {
        activeSearchType = when (activeSearchType) {
            DisplayType.GALLERY -> DisplayType.MAP
            DisplayType.MAP -> DisplayType.GALLERY
        }
    }

    private fun showOnboarding() {
        onboardingJob?.cancel()
        onboardingJob = scope.launch {
            // repeatOnLifecycle runs onboarding again each time the fragment resumes, until
            // onboardingJob is cancelled.
            fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                fragment.runOnboarding(this@MapSearchUIComponent)
            }
        }
    }

    private fun handleLocationPermissionAction(type: PermissionType) {
        when (type) {
            PermissionType.RATIONALE -> {
                // The rationale dialog's positive button asks for location again through
                // locationRequester; the negative button only dismisses.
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
                // The snackbar is anchored to the activity's bottom bar so it sits above it;
                // nothing is shown until mapView is bound.
                val bottomNav = fragment.activity?.findViewById<View>(R.id.bottomBar)
                mapView?.let { mapView ->
                    val snackbar = Snackbar.make(
                        mapView,
                        R.string.location_permission_denied,
                        Snackbar.LENGTH_LONG
                    )
                        .setAnchorView(bottomNav)
                        .setAction(R.string.settings) {
                            // The Settings action opens this app's system settings page.
                            startSettingsIntent()
                        }
                    snackbar.setActionTextColor(
                        ColourAttributeUtil.getColorFromAttribute(
                            fragment.requireContext(),
                            R.attr.colorPrimary
                        )
                    ).show()
                }
            }
        }
    }

    private fun startSettingsIntent() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The package URI points the settings screen at this app's own details page.
        intent.data = Uri.fromParts("package", fragment.requireContext().packageName, null)
        fragment.startActivity(intent)
    }

    private fun updateMapSearchEnabled(selectedCategory: Category?) {
        // A null category keeps the previous enabled value instead of turning map search off.
        selectedCategory ?: return
        // Enabled only when mcat starts with "0350-" but is not exactly "0350-", and map config is
        // on.
        isMapSearchEnabled = selectedCategory.mcat != null &&
            selectedCategory.mcat != "0350-"
            && selectedCategory.mcat?.startsWith("0350-") ?: false &&
            isMapConfigEnabled
    }

    // Watchlist Management
    internal fun changeSelectedMarkerState(isWatchlisted: Boolean) {
        // Does nothing if no marker is selected or its group is missing. The icon is drawn from a
        // copy with the new flag, then the stored group is updated so later redraws keep it.
        val currentResult = searchResults.firstOrNull { it.id == selectedMarker?.tag } ?: return
        selectedMarker?.setIcon(
            markerIcon(
                searchResult = currentResult.copy(isWatchlisted = isWatchlisted),
                state = MarkerState.SELECTED
            )
        )
        searchResults.forEach {
            if (it.id == selectedMarker?.tag) {
                it.isWatchlisted = isWatchlisted
            }
        }
    }

    /**
     * Only restores the default icon; callers clear selectedMarker themselves, or
     * setMarkerSelected replaces it.
     */
    private fun resetSelectedMarker() {
        watchlistObservationJob?.cancel()
        val currentResult = searchResults.firstOrNull { it.id == selectedMarker?.tag } ?: return
        selectedMarker?.run {
            setIcon(markerIcon(currentResult, MarkerState.DEFAULT))
            // The default pin uses the bottom-centre anchor, as setMarkerSelected does, so the
            // pin's tip sits on the point.
            setAnchor(0.5f, 1.0f)
        }
    }

    private fun setMarkerSelected(marker: Marker) {
        // A marker whose tag matches no group is left unselected.
        val searchResult = searchResults.firstOrNull { it.id == marker.tag } ?: return
        marker.setIcon(markerIcon(searchResult, MarkerState.SELECTED))
        marker.setAnchor(0.5f, 1.0f)
        selectedMarker = marker
    }

    /**
     * A null isWatchlisted flips the matching card, so a card showing true becomes false. Only
     * cards whose listingId matches are changed.
     */
    internal fun toggleListingCardWatchlistFold(
        listing: Listing,
        isWatchlisted: Boolean?
    ) {
        val cards = listingCardsView?.listingData
            ?.map { card ->
                if (card.listingId == listing.listingId) {
                    card.copy(isOnWatchlist = isWatchlisted ?: !card.isOnWatchlist)
                } else card
            }?.also { listingCardsView?.listingData = it }
        // The marker shows as watchlisted while any of its listings' cards is on the watchlist.
        searchResults.firstOrNull { it.id == selectedMarker?.tag }?.let {
            // Falls back first to the given value, then to the inverse of the group's flag, when
            // there are no cards.
            changeSelectedMarkerState(cards?.any { card -> card.isOnWatchlist } ?: isWatchlisted ?: !it.isWatchlisted)
        }
    }

    private fun initViews(layout: ViewGroup) {
        // Binds mapView, the listing cards, the map-type switch and the show-more view from the
        // fragment's map layout.
        mapView = layout.findViewById(R.id.search_map_view)

        val markerListingView: ListingCardsComposeView =
            layout.findViewById(R.id.compose_view_listing_card)
        markerListingView.setRootActivity(fragment.activity)
        // Searches every group's listings, because a card may come from any marker.
        markerListingView.setWatchlistClickListener { listingCardUiData ->
            val foldedListing = searchResults
                .flatMap { it.listings }
                .firstOrNull { it.listingId == listingCardUiData.listingId }

            // validateUserLogin is only called once the listing is found. If
            // watchlistCollectionManager is enabled the toggle runs on IO; otherwise the cards and
            // marker update at once and the fragment does the toggle.
            if (foldedListing != null && (fragment as MapViewProvider).validateUserLogin(foldedListing)) {
                if (watchlistCollectionManager.isEnabled()) {
                    scope.launch(Dispatchers.IO) {
                        toggleWatchlistInBackground(foldedListing, this@MapSearchUIComponent)
                    }
                } else {
                    // Update some instant UI related to clicked Marker
                    toggleListingCardWatchlistFold(foldedListing, null)
                    // Toggle Watchlist with the FS
                    toggleWatchlistOnSearch(foldedListing)
                }
            } else {
                // The same error toast covers both a missing listing and a failed login check.
                Toast.makeText(
                    fragment.requireContext(),
                    markerListingView.resources.getString(R.string.watchlist_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Opening a card looks the listing up across all groups and hands it to the fragment.
        markerListingView.setListingClickListener { listingCardUiData ->
            val listing = searchResults
                .flatMap { it.listings }
                .firstOrNull { it.listingId == listingCardUiData.listingId }

            if (listing != null) {
                (fragment as MapViewProvider).mapListingClicked(listing)
            } else {
                Toast.makeText(
                    fragment.requireContext(),
                    markerListingView.resources.getString(R.string.open_listing_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        listingCardsView = markerListingView

        mapSettingsView = layout.findViewById<MapTypeSwitchComposeView>(
            R.id.compose_view_map_switch
        ).apply {
            setMapTypeOptions(listOf(MapType.NORMAL, MapType.SATELLITE, MapType.HYBRID))
            // selectedMapType survives view recreation, so a rebound switch shows the last choice.
            setMapType(selectedMapType)
            setOnMapTypeClickListener {
                selectedMapType = it
                // The choice is always stored, but applied only if the map is already loaded.
                gMap?.mapType = when (it) {
                    MapType.NORMAL -> GoogleMap.MAP_TYPE_NORMAL
                    MapType.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                    MapType.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
                }
            }
            setOnUserLocationClick {
                // Because the map's own my-location button is disabled, this button is how the
                // user asks for location.
                locationRequester.requestLastLocation()
            }
        }

        showMoreComposeView =
            layout.findViewById<ShowMoreComposeView>(R.id.compose_view_show_more).apply {
                val mapSearchUIComponent = this@MapSearchUIComponent
                setShowMoreClickListener(showMoreClickListener(this, mapSearchUIComponent))
            }
    }

    private fun clearListingCards() {
        // Disposing the composition along with hiding the cards and emptying their data releases
        // the Compose content.
        listingCardsView?.apply {
            listingData = emptyList()
            visibility = View.GONE
            disposeComposition()
        }
    }

    private fun toggleWatchlistOnSearch(listing: Listing) {
        (fragment as MapViewProvider).watchlistToggle(listing)
    }

    /*
     * Watchlist Collection Manager related
     */
    internal fun observeWatchlistState(watchlistState: WatchlistState): Job = scope.launch(Dispatchers.IO) {
        // The entry is stamped with the current time. collectLatest drops work on an older value
        // when a newer one arrives. The returned Job lets the caller stop observing.
        watchlistCollectionManager.watchlistRepository.isOnWatchlistFlow(
            WatchlistCacheEntry(
                watchlistState.listingId,
                watchlistState.isOnWatchlist,
                Date()
            )
        ).collectLatest {
            watchlistFlowCollector(it)
        }
    }

    fun updateWithSearchResults(
        searchResult: List<SearchResultModel>?,
        totalCount: Int,
        isTruncated: Boolean
    ) {
        // Results are ignored while map search is off or the list is null.
        if (isMapSearchEnabled && searchResult != null) {
            // Models that are not listings are dropped; for example 10 models with 8 listings
            // report listingCount 8 against totalCount.
            val listings = searchResult.map {
                val searchResultModelListing = it as? SearchResultModelListing
                return@map searchResultModelListing?.listing
            }.filterNotNull()
            showMoreComposeView?.setShowMoreUIData(
                Async.Success(
                    LoadMoreUIData(
                        listingCount = listings.size,
                        totalCount = totalCount,
                        isTruncated = isTruncated
                    )
                )
            )
            // Runs after the show-more data is set, so the counts reflect the same list that is
            // drawn.
            updateWithListings(listings = listings)
        }
    }

    private fun updateWithListings(listings: List<Listing>) {
        // searchResults is replaced even when there is no map yet, so onMapReady can draw it
        // later.
        searchResults = groupListings(listings)
        addMarkers(results = searchResults)
    }

    // Maps
    private fun loadMap() {
        // A map that is already loaded is not requested again.
        if (gMap == null) mapView?.getMapAsync(this)
    }

    /**
     * gMap is assigned only after the listeners and location request are set up, and results that
     * arrived earlier are drawn then. An IllegalStateException, such as requireContext on a
     * detached fragment, ends setup and leaves gMap null.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        try {
            markerIcon = MapPinIcon(fragment.requireContext())

            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(INITIAL_LATLNG, 5.0f)
            )
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    fragment.requireContext(),
                    R.raw.local_search_map_style
                )
            )
            // Matches the initial zoom, so the user cannot zoom out past the starting view.
            googleMap.setMinZoomPreference(5.0f)
            googleMap.setOnCameraIdleListener(this@MapSearchUIComponent)
            googleMap.setOnMarkerClickListener(markerClickListener)
            // Tapping empty map clears the selection and hides the cards.
            googleMap.setOnMapClickListener {
                resetSelectedMarker()
                selectedMarker = null
                clearListingCards()
            }

            // The built-in button is off; the map-type switch view provides its own location
            // button.
            googleMap.uiSettings.isMyLocationButtonEnabled = false

            locationRequester.requestLocationSimple(
                fragment.requireContext(),
                onPermissionGranted = {
                    locationFound(googleMap)
                },
                onPermissionDenied = {
                    locationDenied(googleMap)
                }
            )

            gMap = googleMap
            if (searchResults.isNotEmpty()) {
                addMarkers(searchResults)
            }
            mapView?.onResume()
        } catch (iaException: IllegalStateException) {
        }
    }
    /**
     * Returns true to consume the tap, so the map's default marker behaviour does not run.
     */
    private val markerClickListener =
        OnMarkerClickListener { marker ->
            clearListingCards()
            val searchResult = searchResults.firstOrNull { it.id == marker.tag }

            // A missing group counts as empty and takes the error branch.
            if (!searchResult?.listings.isNullOrEmpty()) {
                // Tapping the selected marker again keeps its icon and only reopens its cards.
                if (marker != selectedMarker) {
                    resetSelectedMarker()
                    setMarkerSelected(marker)
                }
                scope.launch(Dispatchers.Main) {
                    openMarkerResult(searchResult, this@MapSearchUIComponent)
                }
            } else {
                resetSelectedMarker()
                Toast.makeText(
                    fragment.requireContext(),
                    "Listing could not be found",
                    Toast.LENGTH_SHORT
                ).show()
            }
            true
        }

    /**
     * A group of one gets a state pin, while larger groups get a count icon; for example, three
     * listings show "3".
     */
    private fun markerIcon(searchResult: MapBasedSearchResult, state: MarkerState): BitmapDescriptor? {
        return if (searchResult.listings.size == 1) {
            markerIcon?.getStatePin(state, searchResult.isWatchlisted)
        } else {
            markerIcon?.generateNumberIcon(state, searchResult.isWatchlisted, searchResult.listings.size.toString())
        }
    }

    private fun addMarkers(results: List<MapBasedSearchResult>) {
        // Runs only when the map is ready. clearMapData also drops the selection and cards before
        // the new markers go in.
        gMap?.also { map ->
            clearMapData()
            results.forEach { result ->
                val icon = if (result.listings.size == 1) {
                    markerIcon?.getStatePin(state = MarkerState.DEFAULT, result.isWatchlisted)
                } else {
                    markerIcon?.generateNumberIcon(
                        state = MarkerState.DEFAULT,
                        result.isWatchlisted,
                        result.listings.size.toString()
                    )
                }
                val newMarker = map.addMarker(
                    MarkerOptions()
                        .position(result.coordinates)
                        .icon(icon)
                )
                // The tag carries the group id that all later lookups use.
                newMarker?.tag = result.id

                // Reselects the remembered marker by running the click listener, which also opens
                // its cards.
                if (savedActiveMarkerId != null && newMarker != null && savedActiveMarkerId == result.id) {
                    markerClickListener.onMarkerClick(newMarker)
                    savedActiveMarkerId = null
                }
            }
            // Skipped once after a user-driven search, then reset so the next redraw fits again.
            if (zoomToFitMarkers) {
                zoomToFitMarkers(results)
            }
            zoomToFitMarkers = true
        }
    }

    private fun clearMapData() {
        gMap?.clear()
        selectedMarker = null
        clearListingCards()
    }

    // Map State Signal

    override fun onCameraIdle() {
        // The first idle is ignored. Later idles are reported only in SEARCH mode, and
        // zoomToFitMarkers is set false first so the returned results keep the camera where it is.
        gMap?.also { gMap ->
            if (fragment is MapViewProvider) {
                val visibleRegion = gMap.projection.visibleRegion
                when {
                    initialTrigger -> initialTrigger = false
                    navigationType == NavigationType.SEARCH -> {
                        zoomToFitMarkers = false
                        (fragment as MapViewProvider).onCameraIdle(visibleRegion)
                    }
                }
            }

            // The idle that ends a fit animation restores SEARCH without reporting, so the next
            // user move is reported.
            if (navigationType == NavigationType.MARKER_ZOOM) {
                navigationType = NavigationType.SEARCH
            }
        }
    }

    private fun zoomToFitMarkers(results: List<MapBasedSearchResult>) {
        // LatLngBounds.Builder cannot build without at least one point, so an empty list returns
        // early.
        if (results.isEmpty()) return
        navigationType = NavigationType.MARKER_ZOOM

        val width = fragment.resources.displayMetrics.widthPixels
        val height = fragment.resources.displayMetrics.heightPixels
        // Padding is 20% of screen width; for example, 1080 px gives 216 px on each edge.
        val padding = (width * 0.20).toInt() // offset from edges of the map 20%

        val builder = LatLngBounds.Builder()
        for (marker in results) {
            builder.include(marker.coordinates)
        }

        val bounds = builder.build()
        // Uses the full screen size rather than the map view's size.
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
        gMap?.animateCamera(cu)
    }

    // User Location Signal

    private fun focusOnUserLocation(location: Location) {
        // Zooms to level 15 on the user's position.
        gMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude),
                15f
            )
        )
    }
}
