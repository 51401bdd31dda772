/*
 * Shows the member's saved places in a bottom sheet that switches, inside one composition, between
 * the list and a single place's detail. The view model comes from the injected factory, so
 * injection in onAttach has to happen before viewModel is first read. Saving or deleting goes
 * through the view model, which fetches the saved places again, and the sheet then returns to the
 * list.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.extensions.toPOIAddress
import nz.co.fenrevel.feature.property.pointofinterest.util.POIMenuAction
import nz.co.fenrevel.feature.property.pointofinterest.view.screens.POISavedPlaceDetailScreen
import nz.co.fenrevel.feature.property.pointofinterest.view.screens.POISavedPlacesScreen
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.theme.FenreVelTheme

/**
 * The sheet listing the member's saved places; a tapped place (or a new one) opens its detail,
 * where it is saved or deleted.
 */
class POISavedPlacesFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var viewModelFactory: POISelectionViewModel.Companion.Factory

    private val viewModel: POISelectionViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Builds a fresh feature component on each attach and injects the login navigator and the
        // view model factory into this fragment.
        DaggerInjectionUtil.getApplicationComponent(context).getPOIFeatureComponentBuilder().build().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, which ties it to
        // the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            FenreVelTheme {
                val savedPlaces by viewModel.savedPlaces.collectAsState()
                // Tracks which place is open: null shows the list and a place shows its detail. It
                // is held with remember only, so it resets to the list if the composition is
                // recreated.
                var openPlace by remember { mutableStateOf<POISavedPlace?>(null) }
                // Copied to a local because a delegated state property can't be smart cast. The
                // local keeps the non-null cast valid through the else branch.
                val place = openPlace
                if (place == null) {
                    // A new place starts empty. A menu action other than Delete opens the place
                    // for editing, while Delete removes it straight from the list without opening
                    // it.
                    POISavedPlacesScreen(
                        entryPoint = POIEntryPoint.SRP,
                        savedPlaces = savedPlaces,
                        onSavedPlaceTapNew = { openPlace = POISavedPlace() },
                        onSavedPlaceTapMenuAction = { savedPlace, action ->
                            if (action == POIMenuAction.Delete) viewModel.onSavedPlaceDelete(savedPlace) else openPlace = savedPlace
                        },
                        onSavedPlaceTap = { openPlace = it },
                    )
                } else {
                    // The sheet has no address search: the place keeps its address.
                    POISavedPlaceDetailScreen(
                        travelModeOptions = viewModel.travelModeOptions,
                        labelOptions = viewModel.labelOptions,
                        savedPlace = place,
                        selectedAddress = place.toPOIAddress(),
                        onTapAddressChange = { _, _ -> },
                        onSavedPlaceSave = { address, transport, _, displayLabel ->
                            viewModel.onSavedPlaceSave(place, address, transport, displayLabel)
                            openPlace = null
                        },
                        onSavedPlaceDelete = {
                            viewModel.onSavedPlaceDelete(it)
                            openPlace = null
                        },
                    )
                }
            }
        }
    }

    companion object {
        const val TAG = "POISavedPlacesFragment"
    }
}
