/*
 * Hosts the selection content in a bottom sheet and reports the member's choice to whoever opened
 * it. While the view exists, the view model's chosen address, travel time and travel mode are
 * combined. Each new complete combination is serialized and set as a fragment result on the
 * activity's fragment manager. Without a parameter key no result is sent. newInstance packs the
 * arguments that onCreateView and onViewCreated read back.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import nz.co.fenrevel.feature.property.pointofinterest.api.PointOfInterestInfo
import nz.co.fenrevel.feature.property.pointofinterest.api.extenstions.toJsonString
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.co.fenrevel.feature.property.pointofinterest.view.theme.POIProperties
import nz.co.fenrevel.feature.property.pointofinterest.view.theme.localPOIProperties
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.theme.FenreVelTheme

/**
 * The sheet where the member picks a point of interest, its travel time and travel mode. Each
 * choice of an address with a travel time goes back to the caller as a fragment result on the
 * activity, keyed and holding the point of interest's JSON under the parameter key.
 */
class POISelectionFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var viewModelFactory: POISelectionViewModel.Companion.Factory

    private val viewModel: POISelectionViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection has to come before viewModel is first used, because the lazy view model is
        // built by the injected factory.
        DaggerInjectionUtil.getApplicationComponent(context).getPOIFeatureComponentBuilder().build().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Opened from a listing, the sheet takes the listing's styling.
        val entryPoint = if (arguments?.getBoolean(ARG_FROM_LISTING) == true) POIEntryPoint.LDP else POIEntryPoint.SRP
        // One geocoder is made per created view with the device locale, and the content passes it
        // on to the address search.
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        setContent {
            FenreVelTheme {
                // Makes the entry point available to nested composables through the POI properties
                // local, as well as through the parameter.
                CompositionLocalProvider(localPOIProperties provides POIProperties(entryPoint = entryPoint)) {
                    POISelectionContent(viewModel = viewModel, entryPoint = entryPoint, geocoder = geocoder)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing parameter key means there is nowhere to send a result, so nothing is
        // collected.
        val parameterKey = arguments?.getString(ARG_PARAMETER_KEY) ?: return
        // Runs in the view lifecycle's scope, so collection stops when the view is destroyed and a
        // new view launches it again.
        viewLifecycleOwner.lifecycleScope.launch {
            // These are state flows, so combine emits the current values at once. A view recreated
            // with an address and a time already chosen sends that result again.
            combine(viewModel.selectedAddress, viewModel.selectedTravelTime, viewModel.selectedTravelMode) { address, time, mode ->
                if (address == null || time == null) return@combine null
                // Coordinates are sent as strings and the mode may be null. A missing address or
                // time gives null, which filterNotNull drops, and distinctUntilChanged skips a
                // value equal to the last one sent.
                PointOfInterestInfo(address.address, address.latitude?.toString(), address.longitude?.toString(), time, mode)
            }.filterNotNull().distinctUntilChanged().collect { info ->
                requireActivity().supportFragmentManager
                    .setFragmentResult(parameterKey, bundleOf(parameterKey to info.toJsonString()))
            }
        }
    }

    companion object {
        const val TAG = "POISelectionFragment"
        const val ARG_FROM_LISTING = "from_listing"
        const val ARG_PARAMETER_KEY = "parameter_key"
        const val ARG_TITLE = "title"

        fun newInstance(fromListing: Boolean, parameterKey: String, title: String?): POISelectionFragment =
            POISelectionFragment().apply {
                arguments = bundleOf(
                    ARG_FROM_LISTING to fromListing,
                    ARG_PARAMETER_KEY to parameterKey,
                    ARG_TITLE to title,
                )
            }
    }
}
