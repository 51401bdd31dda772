/*
 * Shows one package's entry form as an Epoxy list inside a page of the courier pager, picking its
 * slice of the shared courier cost view state by the position in its arguments. Form input goes
 * through bound callbacks to the activity's CourierCostViewModel, and each new view state
 * re-renders the controller with the package at that position. A position with no package in the
 * current state leaves the form as it last was.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCourierPackageFragmentBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy.CourierPackageEpoxyController

/**
 * One page of the courier cost screen: the entry form of the package at its position. It shares
 * the activity's [CourierCostViewModel] with [CourierCostFragment].
 */
@Instrumented
class CourierPackageFragment : Fragment() {

    /**
     * Injected in onAttach; it builds the view model only if no fragment has created one in the
     * activity yet.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CourierCostViewModel>

    private lateinit var viewModel: CourierCostViewModel

    private var binding: MarketplaceCourierPackageFragmentBinding? = null

    override fun onAttach(context: Context) {
        DaggerInjectionUtil.getApplicationComponent(context)
            .getCourierComponentBuilder()
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CourierCostViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.marketplace_courier_package_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MarketplaceCourierPackageFragmentBinding.bind(view)
        // A new controller for each view; every callback is a bound reference to the view model,
        // so input changes view model state and the new state comes back through the observer
        // below.
        val controller = CourierPackageEpoxyController(
            onPackageOptionSelect = viewModel::onPackageOptionSelected,
            onPackageSizeValueChange = viewModel::onPackageSizeChanged,
            onWeightOptionSelect = viewModel::onWeightOptionSelected,
            onTermsSelect = viewModel::onTermsSelection,
            onRuralSelect = viewModel::onRuralSelection,
            onPickupRegionSelect = viewModel::openPickupRegions,
            onResultClick = viewModel::onGetResultsClicked
        )
        binding?.packageRecyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = controller.adapter
        }
        // A missing argument reads as 0, which selects the first package.
        val position = requireArguments().getInt(ARG_POSITION)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not add a second observer; LiveData hands the latest value to a new
        // observer, so the form fills at once.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            viewState.packageViewStates.getOrNull(position)?.let(controller::setData)
        }
    }

    /**
     * The controller is local to onViewCreated, so only the binding has to be released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val ARG_POSITION = "position"

        /**
         * The position is the index into packageViewStates that the observer in onViewCreated
         * reads.
         */
        fun start(position: Int): CourierPackageFragment = CourierPackageFragment().apply {
            arguments = bundleOf(ARG_POSITION to position)
        }
    }
}
