/*
 * A bottom-sheet refine dialog that, when the view model enables the local search filter, shows a
 * two-page tab pager whose second page holds a map, a radius seek bar and location buttons.
 * Otherwise it falls back to the base dialog's own view, and every view getter below returns null.
 * User input (seek bar drags, camera moves, button taps, page changes) goes to the view model. The
 * view model's state pairs come back through onViewStateChanged, which sets the page, seek bar,
 * radius label, camera, search-area overlay and user marker. Dependencies must be injected in
 * onCreate before the view model is fetched, and the view model is wired up only once a search
 * info provider is present, either in onViewCreated or in the onResumeDialog call that first
 * supplies one.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.location

import android.animation.ValueAnimator
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.viewpager.widget.ViewPager
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.search.local.util.LocalSearchUtil
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterDisplayResolver
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.fenrevel.config.searchSubConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.LocalSearchFilterContentBinding
import nz.co.fenrevel.fenrevel.databinding.LocalSearchFilterDialogBinding
import nz.co.fenrevel.fenrevel.feature.local.search.dagger.LocalSearchComponent
import nz.co.fenrevel.fenrevel.feature.local.search.domain.Loading
import nz.co.fenrevel.fenrevel.feature.local.search.domain.LocalSearchFilterViewEvent
import nz.co.fenrevel.fenrevel.feature.local.search.domain.LocalSearchFilterViewState
import nz.co.fenrevel.fenrevel.feature.local.search.domain.NotSelected
import nz.co.fenrevel.fenrevel.feature.local.search.domain.Position
import nz.co.fenrevel.fenrevel.feature.local.search.domain.RefreshDialog
import nz.co.fenrevel.fenrevel.feature.local.search.domain.ShowingMap
import nz.co.fenrevel.fenrevel.feature.local.search.domain.StartLocationListener
import nz.co.fenrevel.fenrevel.feature.local.search.domain.toMapsLatLng
import nz.co.fenrevel.fenrevel.feature.local.search.presentation.LocalSearchFilterViewModel
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager
import nz.co.fenrevel.location.api.LocationManager
import nz.co.fenrevel.fenrevel.feature.local.search.view.LocalSearchPagerAdapter
import nz.co.fenrevel.fenrevel.feature.local.search.view.applyBoldTextStyling
import nz.co.fenrevel.fenrevel.util.NonSwipeableViewPager
import nz.co.fenrevel.common.extension.viewLifecycleLazy
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.norbenex.FragmentContainerBottomSheet
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.ln

/**
 * A location refine dialog whose map state survives view recreation in mapStatus, while all view
 * references are derived from the per-view binding.
 */
class LocationDialog :
    RefineDialog() {

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LocalSearchFilterViewModel>

    @Inject
    lateinit var localSearchPermissionManager: LocalSearchPermissionManager

    @Inject
    lateinit var locationManager: LocationManager

    private lateinit var viewModel: LocalSearchFilterViewModel

    /**
     * Holds map state shared by the listeners and animators. It belongs to the fragment, not the
     * view, so onDestroyView clears the marker reference explicitly.
     */
    private val mapStatus = MapStatus()
    /**
     * Consumed once in initializeViewModel and then reset, so a later re-initialisation does not
     * force the map page again.
     */
    private var startOnLocalSearchPage = false

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Bound lazily for each view lifecycle. It is null when the local search filter is off, which
     * turns every view access through the getters below into a no-op.
     */
    private val localSearchFilterDialogBinding:
        LocalSearchFilterDialogBinding? by viewLifecycleLazy() {
        if (viewModel.getShowLocalSearchFilter()) {
            LocalSearchFilterDialogBinding.bind(requireView())
        } else {
            null
        }
    }

    /**
     * Reads searchInfoProvider on every access instead of capturing it, so the component built in
     * onCreate sees a provider assigned later by onResumeDialog.
     */
    private val searchInfoProviderProxy: LocalSearchComponent.LocalSearchInfoProvider =
        object : LocalSearchComponent.LocalSearchInfoProvider {

        override val currentSearchInfo: SearchInfo<SearchResponse>?
            get() = searchInfoProvider?.currentSearchInfo
    }

    private val viewPager: NonSwipeableViewPager?
        get() = localSearchFilterDialogBinding?.viewPager

    private val tabLayout: TabLayout?
        get() = localSearchFilterDialogBinding?.tabLayout

    private val nearMeLayout: LocalSearchFilterContentBinding?
        get() = localSearchFilterDialogBinding?.nearMeLayout

    private val mapView: TouchInterceptingMapView?
        get() = nearMeLayout?.mapView

    private val seekBar: SeekBar?
        get() = nearMeLayout?.seekBar

    private val radiusTextView: TextView?
        get() = nearMeLayout?.radiusTextView

    private val mapHintTextView: TextView?
        get() = nearMeLayout?.mapHintTextView

    private val myLocationButton: ImageView?
        get() = nearMeLayout?.myLocationButton

    private val myLocationButtonCenter: ImageView?
        get() = nearMeLayout?.myLocationButtonCenter

    private val searchAreaMarkerView: LocalSearchAreaMarkerView?
        get() = nearMeLayout?.searchAreaMarkerView

    fun setStartOnLocalSearchPage(startOnLocalSearchPage: Boolean) {
        this.startOnLocalSearchPage = startOnLocalSearchPage
    }

    /**
     * Wires the pager, tabs, seek bar and LiveData observers. Nothing is wired when the local
     * search filter is off, although initialiseState still runs.
     */
    private fun initializeViewModel() {
        viewModel.initialiseState()

        if (viewModel.getShowLocalSearchFilter()) {
            viewPager?.adapter = LocalSearchPagerAdapter(resources)
            pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
                // Reports to the view model whether the selected page is the local search page.
                // Page 0 also refreshes results, and page 1 expands the bottom sheet.
                override fun onPageSelected(position: Int) {
                    (viewPager?.adapter as? LocalSearchPagerAdapter)?.let { pagerAdapter ->
                        viewModel.localSearchSelectionChanged(pagerAdapter.isPageLocalSearch(position))
                    }

                    when (position) {
                        0 -> updateSearchResults(true)
                        1 -> {
                            with(SearchFilterDialogs) {
                                this@LocationDialog.setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
                            }
                        }
                    }
                }
            }
            // The listener is kept in a field so onDestroyView can remove this exact instance.
            viewPager?.addOnPageChangeListener(pageChangeListener!!)
            tabLayout?.setupWithViewPager(viewPager)

            tabLayout?.applyBoldTextStyling()

            // Seek bar progress is offset by the minimum radius, so progress 0 means the minimum.
            // For example, with a minimum of 1 and a maximum of 50, max is 49 and progress 9
            // reports a radius of 10.
            seekBar?.max =
                config.searchSubConfig().local.maximumSearchRadius - config.searchSubConfig().local.minimumSearchRadius
            seekBar?.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Only drags are reported, because onViewStateChanged also sets progress
                        // and would otherwise feed its own value back to the view model.
                        if (fromUser) {
                            viewModel.searchRadiusChanged(progress + config.searchSubConfig().local.minimumSearchRadius)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                        // While dragging, initializeMapZoom jumps straight to the new zoom instead
                        // of starting a 150 ms animator for every progress step.
                        mapStatus.blockZoomAnimations = true
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        mapStatus.blockZoomAnimations = false
                    }
                })

            // Each emission carries the previous and current state, so onViewStateChanged can tell
            // a transition from a refresh.
            viewModel.viewStateStatefulLiveData.observe(this.viewLifecycleOwner) { pair ->
                if (pair != null) onViewStateChanged(pair.first, pair.second)
            }

            viewModel.viewEventLiveData.observeEvent(
                viewLifecycleOwner,
                ::onViewEvent
            )

            if (startOnLocalSearchPage) {
                viewPager?.currentItem = 1
                startOnLocalSearchPage = false
            }
        }
    }

    /**
     * Injection must come first because viewModelFactory is an injected lateinit used on the next
     * line.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injectDependencies()

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(LocalSearchFilterViewModel::class.java)
    }

    /**
     * Uses the same flag as the binding delegate, so the inflated layout and the binding always
     * agree.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        if (viewModel.getShowLocalSearchFilter()) {
            inflater.inflate(R.layout.local_search_filter_dialog, container, false)
        } else {
            super.onCreateView(inflater, container, savedInstanceState)!!
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // MapView must receive onCreate with the saved bundle before it can be used; the other
        // lifecycle overrides below forward the rest.
        mapView?.onCreate(savedInstanceState)

        if (searchInfoProvider != null) {
            initializeViewModel()
        }
    }

    /**
     * The marker belongs to the destroyed map, so its reference is dropped and drawUserLocation
     * adds a fresh one on the next map.
     */
    override fun onDestroyView() {
        mapView?.onDestroy()
        mapStatus.userLocationMarker = null

        seekBar?.setOnSeekBarChangeListener(null)
        pageChangeListener?.let { viewPager?.removeOnPageChangeListener(it) }

        super.onDestroyView()
    }

    fun onViewStateChanged(oldViewState: LocalSearchFilterViewState?, newViewState: LocalSearchFilterViewState) {
        when (newViewState) {
            is NotSelected -> {
                // The page switch is animated only when arriving from another state, not when
                // NotSelected repeats.
                viewPager?.setCurrentItem(0, oldViewState !is NotSelected)
            }
            is ShowingMap -> {
                viewPager?.setCurrentItem(1, false)
                if (isSmallScreen()) {
                    mapHintTextView?.visibility = View.GONE
                }

                // The state radius is in metres and the seek bar counts kilometres above the
                // minimum. For example, 10000 m with a minimum of 1 gives progress 9.
                seekBar?.progress = (newViewState.searchRadius / 1000) - config.searchSubConfig().local.minimumSearchRadius

                // The map work runs only when entering the map state or when the radius or user
                // location changes, which avoids a camera reset on every other state update.
                if (oldViewState !is ShowingMap
                    || oldViewState.searchRadius != newViewState.searchRadius
                    || oldViewState.userLocation != newViewState.userLocation
                ) {
                    mapView?.getMapAsync { googleMap ->
                        // The map result may arrive after the fragment has been removed
                        if (!isAdded) {
                            logger.log(Log.WARN, "LocationDialog", "ignoring mapView.getMapAsync result: fragment not added")
                            return@getMapAsync
                        }

                        with(SearchFilterDialogs) { this@LocationDialog.setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED) }

                        // When the map was already showing, the zoom change is animated; on first
                        // display it jumps.
                        applyViewStateToMap(googleMap, newViewState, oldViewState is ShowingMap)

                        focusOnNewLocationIfNeeded(googleMap, oldViewState, newViewState)
                    }
                }

                // Integer division truncates the label, so 10500 m shows as 10.
                radiusTextView?.text = getString(R.string.local_search_radius, newViewState.searchRadius / 1000)
            }

            is Loading -> {
            }
        }
    }

    override fun onClearClick() {
        super.onClearClick()
        viewModel.filtersCleared()
        with(SearchFilterDialogs) { this@LocationDialog.setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED) }
    }

    /**
     * Moves the camera only while the state asks to follow the next GPS fix and
     * getNewCameraPosition finds one, then tells the view model the focus happened.
     */
    private fun focusOnNewLocationIfNeeded(
        googleMap: GoogleMap,
        oldViewState: LocalSearchFilterViewState?,
        newViewState: ShowingMap
    ) {
        if (newViewState.focusOnNextGpsLocation) {
            val newCameraPosition = getNewCameraPosition(oldViewState, newViewState)
            if (newCameraPosition != null) {
                val mapCameraUpdate = CameraUpdateFactory.newLatLng(newCameraPosition)
                googleMap.animateCamera(mapCameraUpdate, 500, null)
                viewModel.userLocationFocused()
            }
        }
    }

    private fun applyViewStateToMap(googleMap: GoogleMap, viewState: ShowingMap, isMapUpdate: Boolean) {
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.local_search_map_style))
        // Zoom is held between 5 and 13 whatever calculateZoomLevel returns.
        googleMap.setMinZoomPreference(5f)
        googleMap.setMaxZoomPreference(13f)
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.uiSettings.setScrollGesturesEnabledDuringRotateOrZoom(false)

        initializeMapZoom(googleMap, viewState, isMapUpdate)

        setMapListeners(googleMap, viewState)

        // Falls back to the map centre when there is no LatLng user location; drawUserLocation
        // still draws nothing for a non-GPS position.
        drawUserLocation(googleMap, viewState.userLocation as? Position.LatLng ?: viewState.mapCenter)

        // On scrollable layouts all map gestures are turned off so the drag scrolls the sheet
        // instead.
        if (isSmallScreen()) {
            googleMap.uiSettings.setAllGesturesEnabled(false)
            mapHintTextView?.visibility = View.GONE
        }
    }

    /**
     * Returns a target only on the step from a non-GPS LatLng to a GPS LatLng, such as the first
     * fix after a default centre. Later GPS updates return null, so the camera is not recentred on
     * each one.
     */
    private fun getNewCameraPosition(oldViewState: LocalSearchFilterViewState?, newViewState: ShowingMap): LatLng? {
        val userLocation = newViewState.userLocation
        if (userLocation is Position.LatLng && userLocation.isFromGPS) {
            if (oldViewState is ShowingMap
                && oldViewState.userLocation is Position.LatLng
                && !(oldViewState.userLocation as Position.LatLng).isFromGPS
            ) {
                return userLocation.toMapsLatLng()
            }
        }
        return null
    }

    fun onViewEvent(viewEvent: LocalSearchFilterViewEvent) =
        when (viewEvent) {
            is StartLocationListener -> {
                // Starts listening for location updates when the view model asks.
                locationManager.observeLocationUpdates(requireActivity(), null)
            }
            is RefreshDialog -> {
                updateSearchResults(true)
            }
        }

    /**
     * Navigating on small screen can be difficult. If the content can scroll
     * vertically, then we should disable map interactions to allow the user
     * to scroll the main view.
     */
    private fun isSmallScreen(): Boolean {
        // True when the near-me content can still scroll down. A missing root counts as small.
        return nearMeLayout?.root?.canScrollVertically(1) ?: true
    }

    /**
     * Any running zoom animator is cancelled first so two animators never move the camera at once.
     */
    private fun initializeMapZoom(googleMap: GoogleMap, viewState: ShowingMap, animate: Boolean) {
        mapStatus.mapZoomAnimator?.cancel()
        if (animate && !mapStatus.blockZoomAnimations) {
            // Animates from the last drawn radius (stored in metres, hence /1000) to the new one
            // in km, zooming and redrawing the overlay each frame. Because drawSearchArea stores
            // each partial radius, an interrupted animation restarts from where it stopped.
            mapStatus.mapZoomAnimator = ValueAnimator.ofFloat(
                mapStatus.searchRadius / 1000,
                viewState.searchRadius / 1000f
            ).apply {
                addUpdateListener { animation ->
                    val animatedRadiusKm = animation.animatedValue as Float
                    googleMap.moveCamera(CameraUpdateFactory.zoomTo(calculateZoomLevel(animatedRadiusKm)))
                    drawSearchArea(googleMap, animatedRadiusKm * 1000)
                }
                interpolator = AccelerateDecelerateInterpolator()
                duration = 150
            }
            mapStatus.mapZoomAnimator?.start()
        } else {
            // The non-animated path also recentres on mapCenter; the animated path changes zoom
            // only.
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    viewState.mapCenter.toMapsLatLng(),
                    calculateZoomLevel(viewState.searchRadius / 1000f)
                )
            )
            drawSearchArea(googleMap, viewState.searchRadius.toFloat())
        }
    }

    /**
     * Shows the centre indicator when the camera target lies within 1000 m of the GPS location and
     * hides it otherwise.
     */
    private fun updateMyLocationButtonCenter(googleMap: GoogleMap, viewState: ShowingMap, animate: Boolean) {
        val userLocation = viewState.userLocation
        // Checked before the cast below, which relies on a GPS location being a LatLng.
        if (!viewState.hasGpsLocation) {
            myLocationButtonCenter?.alpha = 0f
            return
        }
        val targetAlpha = with(FloatArray(1)) {
            Location.distanceBetween(
                googleMap.cameraPosition.target.latitude, googleMap.cameraPosition.target.longitude,
                (userLocation as Position.LatLng).latitude, userLocation.longitude, this
            )
            if (this[0] < 1000) 1f else 0f
        }
        // The alpha is changed only when the target flips, so camera-move frames do not restart
        // the fade each time.
        if (targetAlpha != mapStatus.myLocationButtonCenterTargetAlpha) {
            mapStatus.myLocationButtonCenterTargetAlpha = targetAlpha
            myLocationButtonCenter?.let {
                if (animate) {
                    it.animate().alpha(targetAlpha).setDuration(100).start()
                } else {
                    it.alpha = targetAlpha
                }
            }
        }
    }

    /**
     * ignoreGesture is shared by the start and move listeners and begins as true, so camera moves
     * before any start callback count as programmatic.
     */
    private fun setMapListeners(googleMap: GoogleMap, viewState: ShowingMap) {
        var ignoreGesture = true

        googleMap.setOnCameraMoveStartedListener { reason ->
            ignoreGesture = reason != GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE

            mapHintTextView?.run {
                // Fades the hint on the first user gesture. The 0.9 check stops a fade that is
                // already running from restarting.
                if (!ignoreGesture && this.alpha >= 0.9f) {
                    this.animate().alpha(0f).start()
                }
            }
        }

        googleMap.setOnCameraMoveListener {
            if (!ignoreGesture) {
                // Redraws the overlay while the user drags the map.
                drawSearchArea(googleMap, viewState.searchRadius.toFloat())
            }
            updateMyLocationButtonCenter(googleMap, viewState, true)
        }

        updateMyLocationButtonCenter(googleMap, viewState, false)

        // The new centre is reported only when the camera settles, not on every frame.
        googleMap.setOnCameraIdleListener {
            val center = googleMap.cameraPosition.target
            viewModel.searchCenterChanged(center)
        }

        // With a GPS fix, this recentres on it. Without one, it requests permission, marks the
        // request in the view model and starts location updates.
        myLocationButton?.setOnClickListener {
            val userLocation = viewState.userLocation
            if (userLocation is Position.LatLng && userLocation.isFromGPS) {
                val latLng = userLocation.toMapsLatLng()
                viewModel.searchCenterChanged(latLng)
                drawSearchArea(googleMap, viewState.searchRadius.toFloat())

                googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng), 500, null)
                return@setOnClickListener
            }

            localSearchPermissionManager.requestPermissions(this)
            viewModel.userLocationRequested()

            locationManager.observeLocationUpdates(requireActivity())
        }
    }

    /**
     * Keeps a single marker per map and only moves it; non-GPS positions draw nothing.
     */
    private fun drawUserLocation(googleMap: GoogleMap, userLocation: Position.LatLng) {
        if (!userLocation.isFromGPS) {
            return
        }

        val latLng = userLocation.toMapsLatLng()
        mapStatus.userLocationMarker = mapStatus.userLocationMarker
            ?: googleMap.addMarker(createUserLocationMarkerOptions(latLng))
        mapStatus.userLocationMarker?.position = latLng
    }

    /**
     * zoom = 14.5 − log2(3·r), so each doubling of the radius lowers zoom by 1. For example, 1 km
     * gives 14.5 − 1.585 ≈ 12.9, and 10 km gives 14.5 − 4.907 ≈ 9.6.
     */
    private fun calculateZoomLevel(radiusKms: Float) = (14.5 - (ln(radiusKms * 3.0) / ln(2.0))).toFloat()

    /**
     * Stores the radius as the starting point for the next zoom animation, even when the views are
     * gone.
     */
    private fun drawSearchArea(googleMap: GoogleMap, radiusMeters: Float) {
        mapStatus.searchRadius = radiusMeters

        val mapView = this.mapView
        val markerView = this.searchAreaMarkerView
        if (mapView != null && markerView != null) {
            markerView.update(mapView, googleMap, radiusMeters)
        }
    }

    private fun createUserLocationMarkerOptions(center: LatLng): MarkerOptions {
        val userIcon = VectorDrawableCompat.create(resources, R.drawable.ic_marker, null)
        // The icon is drawn square at its intrinsic height, or at 16 px if the drawable did not
        // load.
        val size = userIcon?.intrinsicHeight ?: 16

        return MarkerOptions()
            .position(center)
            .anchor(0.5f, 0.5f)
            .icon(
                userIcon?.toBitmap(height = size, width = size)
                    ?.let { BitmapDescriptorFactory.fromBitmap(it) }
            )
    }

    /**
     * MapView needs each host lifecycle callback forwarded; the overrides here do only that.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission result is handled in the fragment's lifecycle scope, so the work is
        // cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            localSearchPermissionManager.onRequestPermissionsResult(this@LocationDialog, requestCode, permissions, grantResults)
        }
    }

    /**
     * Which search parameters this dialog shows is decided by parameterDisplayResolver.
     */
    override fun canShowParameter(paramName: String): Boolean {
        return parameterDisplayResolver.isLocationDialogParameter(paramName)
    }

    private fun injectDependencies() {
        DaggerInjectionUtil.getApplicationComponent(requireContext())
            .localSearchComponentFactory()
            .create(WeakReference(searchInfoProviderProxy), supportsLocalSearch)
            .inject(this)
    }

    override fun onResumeDialog(
        bottomSheet: FragmentContainerBottomSheet,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    ) {
        // Captured before super stores the new provider, so the view model is wired only on the
        // call where the provider goes from null to non-null.
        val initialiseViewModel = this.searchInfoProvider == null && searchInfoProvider != null
        super.onResumeDialog(bottomSheet, apiResponseStateProvider, filterDialogListener, searchInfoProvider)

        if (initialiseViewModel) {
            initializeViewModel()
        }
    }

    override val titleResource: Int get() = R.string.search_results_location

    /**
     * Any mutable state related to the map.
     */
    private data class MapStatus(
        var searchRadius: Float = 0f,
        var userLocationMarker: Marker? = null,
        var mapZoomAnimator: ValueAnimator? = null,
        var blockZoomAnimations: Boolean = false,
        var myLocationButtonCenterTargetAlpha: Float = 0f
    )

    companion object {
        @JvmStatic
        fun newInstance(searchInfo: SearchInfo<*>): LocationDialog {
            // Passes whether local search applies to the given search info to the generated
            // argument builder.
            return LocationDialogArgumentsBuilder(LocalSearchUtil.isLocalSearchApplicable(searchInfo)).buildFragment()
        }
    }
}
