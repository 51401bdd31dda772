package nz.co.fenrevel.feature.property.pointofinterest.view

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.login.api.LoginNavigator

/**
 * The sheet where the member picks a point of interest, its travel time and travel mode.
 */
class POISelectionFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var viewModelFactory: POISelectionViewModel.Companion.Factory

    private val viewModel: POISelectionViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        DaggerInjectionUtil.getApplicationComponent(context).getPOIFeatureComponentBuilder().build().inject(this)
        super.onAttach(context)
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
