package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import javax.inject.Inject
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus

/**
 * The sold search: a map of sold properties for the area or address searched, and the cards of
 * the marker picked on it, which open the sold listing or track the home.
 */
class SoldSearchFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: SoldSearchViewModel.Factory

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var navigationProvider: PropertySoldNavigationProvider

    @Inject
    lateinit var config: RemoteConfig

    private val args: SoldSearchFragmentArgs by lazy { SoldSearchFragmentArgs.fromBundle(requireArguments()) }

    private val viewModel: SoldSearchViewModel by lazy {
        ViewModelProvider(this, SoldSearchViewModel.factory(viewModelFactory, args.initialParameters))[SoldSearchViewModel::class.java]
    }

    // The action that asked for a login, resumed when the login succeeds.
    private var pendingAfterLoginAction: AfterLoginAction? = null

    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val action = pendingAfterLoginAction
            pendingAfterLoginAction = null
            if (action != null && it.resultCode == android.app.Activity.RESULT_OK) {
                viewModel.handleAfterLoginAction(action)
            }
        }

    override fun onAttach(context: Context) {
        DaggerInjectionUtil.getApplicationComponent(context).soldSearchComponentBuilder.build().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.loadDefaultStyle()
            val initialAddress = args.initialAddress
            when {
                initialAddress != null -> viewModel.loadByAddress(initialAddress)
                args.soldSearchEntryType is EntryCoordinates.CUSTOM ->
                    viewModel.setInitialEntryCoordinatesAndZoom(
                        (args.soldSearchEntryType as EntryCoordinates.CUSTOM).latLng,
                        ZoomLevel.INITIAL_ZOOM.value,
                    )
                args.soldSearchEntryType is EntryCoordinates.AUCKLAND ->
                    viewModel.setInitialEntryCoordinatesAndZoom(EntryCoordinates.AUCKLAND.latLng, ZoomLevel.INITIAL_ZOOM.value)
                else -> viewModel.loadDefaultLocation()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { SoldSearchContent(viewModel) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.subscribeToState(SoldSearchState::uiEvent, viewLifecycleOwner) { event ->
            if (event != UIEvent.Uninitialized) {
                handleEvent(event)
                viewModel.resetUiEventState()
            }
        }
    }

    private fun handleEvent(event: UIEvent) {
        val activity = requireActivity()
        when (event) {
            is UIEvent.OpenSoldInsightsLDP ->
                navigationProvider.openSoldProperty(
                    activity,
                    event.propertyId,
                    event.tmListingId.orEmpty(),
                    event.propertySaleType.orEmpty(),
                )

            is UIEvent.RequireLogin -> {
                pendingAfterLoginAction = event.afterLoginAction
                loginLauncher.launch(loginNavigator.getLoginIntent(activity))
            }

            is UIEvent.TrackHomeSuccess, is UIEvent.UnTrackHomeSuccess -> Unit

            UIEvent.TrackedHomesLimitReached ->
                Toast.makeText(activity, R.string.track_home_limit_reached_body, Toast.LENGTH_LONG).show()

            UIEvent.ErrorEvent ->
                Toast.makeText(activity, R.string.sold_search_error, Toast.LENGTH_LONG).show()

            UIEvent.Uninitialized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun start(args: SoldSearchFragmentArgs): SoldSearchFragment =
            SoldSearchFragment().apply { arguments = args.toBundle() }
    }
}

@Composable
private fun SoldSearchContent(viewModel: SoldSearchViewModel) {
    val mapData by viewModel.collectAsStateWithLifecycle { it.mapData }
    val soldCards by viewModel.collectAsStateWithLifecycle { it.soldCards }
    val initialEntryCoordinates by viewModel.collectAsStateWithLifecycle { it.initialEntryCoordinates }
    val reloadPromptData by viewModel.collectAsStateWithLifecycle { it.reloadPromptData }
    val cameraPositionState = rememberCameraPositionState()

    // A pending start position moves the camera once; the move then loads that area.
    LaunchedEffect(initialEntryCoordinates) {
        (initialEntryCoordinates as? InitialEntryCoordinates.COORDINATES)?.coordinates?.let {
            cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(it.latlng, it.zoomLevel))
            viewModel.onInitialEntryCoordinatesAndZoomSet()
        }
    }
    // Each time the camera stops, the visible area is handed to the view model.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (!cameraPositionState.isMoving) {
            cameraPositionState.projection?.visibleRegion?.let { region ->
                viewModel.onMapMoved(
                    listOf(region.farLeft, region.farRight, region.nearRight, region.nearLeft),
                    cameraPositionState.position.zoom,
                )
            }
        }
    }

    Column(Modifier.fillMaxSize()) {
        GoogleMap(
            modifier = Modifier.fillMaxWidth().weight(1f),
            cameraPositionState = cameraPositionState,
            onMapClick = { viewModel.hideSoldCards() },
        ) {
            mapData()?.mapItems?.let { items ->
                items.mapDots.forEach { dot ->
                    Marker(
                        state = MarkerState(LatLng(dot.point.lat, dot.point.long)),
                        onClick = {
                            viewModel.selectMarker(dot)
                            true
                        },
                    )
                }
                items.clusters.forEach { cluster ->
                    Marker(
                        state = MarkerState(LatLng(cluster.point.lat, cluster.point.long)),
                        title = cluster.property.size.toString(),
                        onClick = {
                            viewModel.selectCluster(cluster)
                            true
                        },
                    )
                }
            }
        }
        reloadPromptData?.let { data ->
            TextButton(onClick = { viewModel.reload(data) }) {
                Text(stringResource(R.string.sold_search_view_results))
            }
        }
        when (mapData) {
            is Async.Loading -> CircularProgressIndicator(Modifier.padding(16.dp))
            is Async.Error ->
                TextButton(onClick = { viewModel.onErrorStateClicked() }) {
                    Text(stringResource(R.string.sold_search_error_retry))
                }
            else -> Unit
        }
        soldCards()?.let { cards ->
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                itemsIndexed(cards) { index, card ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.onSoldCardClicked(index) }
                            .padding(16.dp),
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(card.propertyDetails.displayAddress)
                            Text(card.displayPrice)
                            Text(card.soldDate)
                        }
                        TextButton(
                            enabled = card.isTracked != PropertyTrackingStatus.LOADING,
                            onClick = { viewModel.trackHome(card.propertyId, card.isTracked != PropertyTrackingStatus.TRACKED) },
                        ) {
                            Text(
                                stringResource(
                                    if (card.isTracked == PropertyTrackingStatus.TRACKED) R.string.untrack_home_title else R.string.track_home_title,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
