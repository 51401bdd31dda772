package nz.co.fenrevel.feature.property.pointofinterest.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.co.fenrevel.feature.property.pointofinterest.view.screens.POISavedPlacesScreen
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.theme.FenreVelTheme

/**
 * The sheet listing the member's saved places.
 */
class POISavedPlacesFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var viewModelFactory: POISelectionViewModel.Companion.Factory

    private val viewModel: POISelectionViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        DaggerInjectionUtil.getApplicationComponent(context).getPOIFeatureComponentBuilder().build().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            FenreVelTheme {
                val savedPlaces by viewModel.savedPlaces.collectAsState()
                // The add, tap and menu actions lead to no screen: the saved place's detail screen
                // is out of the build.
                POISavedPlacesScreen(
                    entryPoint = POIEntryPoint.SRP,
                    savedPlaces = savedPlaces,
                    onSavedPlaceTapNew = {},
                    onSavedPlaceTapMenuAction = { _, _ -> },
                    onSavedPlaceTap = {},
                )
            }
        }
    }

    companion object {
        const val TAG = "POISavedPlacesFragment"
    }
}
