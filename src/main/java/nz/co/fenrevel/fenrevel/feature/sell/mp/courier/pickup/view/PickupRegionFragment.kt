/*
 * Lists the pickup regions passed in its arguments and hands the tapped region's id to the
 * activity's CourierCostViewModel before popping itself off the back stack. The view is a plain
 * RecyclerView built in code and filled once by an Epoxy controller from the argument list mapped
 * to RegionViewState. Nothing here observes the view model, so the list stays as it was built
 * while shown.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.pickup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.RegionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.pickup.view.epoxy.PickupRegionEpoxyController
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.CourierPickupRegion

/**
 * The list of courier pickup regions. The graph injects nothing here: the courier cost screen that
 * opens this list has already put its [CourierCostViewModel] in the activity, and a picked region
 * goes to it before the list closes.
 */
@Instrumented
class PickupRegionFragment : Fragment() {

    private lateinit var viewModel: CourierCostViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity's store returns the instance the courier cost screen created; the default
        // factory would only be used if none were stored.
        viewModel = ViewModelProvider(requireActivity())[CourierCostViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            // Layout params are set here because the view is built in code rather than inflated
            // from a layout.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(inflater.context)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller's adapter is set on the view from onCreateView, which is always a
        // RecyclerView, so the cast below holds.
        val controller = PickupRegionEpoxyController(::onRegionSelected)
        (view as RecyclerView).adapter = controller.adapter
        // An absent list becomes empty through orEmpty, so the screen shows no rows instead of
        // failing.
        val regions = requireArguments().getParcelableArrayList<CourierPickupRegion>(ARG_REGIONS).orEmpty()
        controller.setData(regions.map { RegionViewState(regionId = it.regionId, regionName = it.name) })
    }

    /**
     * The id reaches the view model first and the pop follows; popBackStack is queued, so the
     * screen below comes back after this call returns.
     */
    fun onRegionSelected(regionId: Long) {
        viewModel.onRegionSelected(regionId)
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARG_REGIONS = "regions"

        fun newInstance(regions: List<CourierPickupRegion>): PickupRegionFragment = PickupRegionFragment().apply {
            // ArrayList(regions) copies the list into the concrete list type stored under
            // ARG_REGIONS.
            arguments = bundleOf(ARG_REGIONS to ArrayList(regions))
        }
    }
}
