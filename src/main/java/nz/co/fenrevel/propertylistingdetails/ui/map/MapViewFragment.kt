package nz.co.fenrevel.propertylistingdetails.ui.map

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration
import nz.co.fenrevel.propertylistingdetails.di.MapViewViewModelFactory
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent

/**
 * The listing's full-screen map. Its view model is made for the listing id of its arguments.
 */
@Instrumented
class MapViewFragment : Fragment() {

    @Inject lateinit var toolbarConfiguration: ToolbarConfiguration
    @Inject lateinit var viewModelFactory: MapViewViewModelFactory.Companion.Factory

    private val listingId: String
        get() = requireNotNull(requireArguments().getString(ARG_LISTING_ID))

    val viewModel: MapViewViewModel by viewModels {
        MapViewViewModelFactory(viewModelFactory, listingId)
    }

    override fun onAttach(context: Context) {
        // Injected before onCreate, so the factory is set by the time the view model is asked for.
        getPropertyListingDetailsComponent(context.applicationContext).inject(this)
        super.onAttach(context)
    }

    companion object {
        private const val ARG_LISTING_ID = "listing_id"

        fun newInstance(listingId: String): MapViewFragment =
            MapViewFragment().apply { arguments = bundleOf(ARG_LISTING_ID to listingId) }
    }
}
