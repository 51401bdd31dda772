/*
 * Shows one listing's map as Compose content inside a ComposeView. Everything it shows comes from
 * the bundle that newInstance builds. onAttach injects dependencies before super.onAttach.
 * onCreateView reads the address, region, position and flags once, collects the saved places from
 * the view model's state, and passes them to MapViewContent with the back, learn-more and
 * directions callbacks.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.fenrevel.util.navigation.IntentNavigation
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration
import nz.co.fenrevel.propertylistingdetails.di.MapViewViewModelFactory
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent
import nz.co.fenrevel.theme.FenreVelTheme

/**
 * The listing's full-screen map. Its view model is made for the listing id of its arguments; the
 * address, region and position come with them.
 */
@Instrumented
class MapViewFragment : Fragment() {

    @Inject lateinit var toolbarConfiguration: ToolbarConfiguration
    @Inject lateinit var viewModelFactory: MapViewViewModelFactory.Companion.Factory

    /**
     * This throws if the fragment has no arguments or no listing id, so the fragment must come
     * from newInstance or carry the same keys.
     */
    private val listingId: String
        get() = requireNotNull(requireArguments().getString(ARG_LISTING_ID))

    /**
     * The factory lambda runs only on first access, which happens inside setContent, not at
     * construction. By then onAttach has set viewModelFactory.
     */
    val viewModel: MapViewViewModel by viewModels {
        MapViewViewModelFactory(viewModelFactory, listingId)
    }

    override fun onAttach(context: Context) {
        // Injected before onCreate, so the factory is set by the time the view model is asked for.
        getPropertyListingDetailsComponent(context.applicationContext).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the content
            // doesn't outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val args = requireArguments()
            val address = args.getString(ARG_ADDRESS).orEmpty()
            // Missing coordinates read as 0.0, the same default newInstance writes.
            val position = LatLng(args.getDouble(ARG_LATITUDE), args.getDouble(ARG_LONGITUDE))
            // The city zoom resource plus five: for example, a resource value of 10 gives a zoom
            // of 15f.
            val zoom = resources.getInteger(R.integer.map_zoom_level_city) + 5f
            setContent {
                FenreVelTheme {
                    // Only the saved places are taken out of state here; the view model itself is
                    // also passed down.
                    val savedPlaces by viewModel.collectAsStateWithLifecycle { it.savedPlaces }
                    // Back goes through the activity's back dispatcher, so registered callbacks
                    // and the back stack decide what happens. Directions open only when
                    // buildMapsUri returns a URI. A learn-more tap switches the sheet to
                    // LEARN_MORE.
                    MapViewContent(
                        viewModel = viewModel,
                        savedPlaces = savedPlaces,
                        showLayersButton = args.getBoolean(ARG_SHOW_LAYERS),
                        address = address,
                        region = args.getString(ARG_REGION).orEmpty(),
                        onBackTapped = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        onLearnMoreFloodRisksTapped = { viewModel.updateSheetType(SheetType.LEARN_MORE) },
                        onDirectionsTapped = {
                            IntentUtil.buildMapsUri(position.latitude, position.longitude, address, null)
                                ?.let { startActivity(IntentNavigation.openMap(it)) }
                        },
                        cameraPosition = CameraPosition.fromLatLngZoom(position, zoom),
                        markerPosition = position,
                        openedFromFloodRisk = args.getBoolean(ARG_FROM_FLOOD_RISK),
                    )
                }
            }
        }

    companion object {
        /**
         * The keys are private, so within this class the bundle is written only by newInstance.
         */
        private const val ARG_LISTING_ID = "listing_id"
        private const val ARG_ADDRESS = "address"
        private const val ARG_REGION = "region"
        private const val ARG_LATITUDE = "latitude"
        private const val ARG_LONGITUDE = "longitude"
        private const val ARG_SHOW_LAYERS = "show_layers"
        private const val ARG_FROM_FLOOD_RISK = "from_flood_risk"

        fun newInstance(
            listingId: String,
            address: String = "",
            region: String = "",
            position: LatLng = LatLng(0.0, 0.0),
            showLayers: Boolean = false,
            openedFromFloodRisk: Boolean = false,
        ): MapViewFragment = MapViewFragment().apply {
            // Every key is always written, so onCreateView finds each one. A blank address or
            // region becomes an empty string, and the position becomes 0,0.
            arguments = bundleOf(
                ARG_LISTING_ID to listingId,
                ARG_ADDRESS to address,
                ARG_REGION to region,
                ARG_LATITUDE to position.latitude,
                ARG_LONGITUDE to position.longitude,
                ARG_SHOW_LAYERS to showLayers,
                ARG_FROM_FLOOD_RISK to openedFromFloodRisk,
            )
        }
    }
}
