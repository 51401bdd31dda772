/*
 * Shows courier quotes through a CourierQuotesViewModel scoped to this fragment and turns its view
 * events into navigation. On a first creation it loads filters from the category, packaging
 * details and calculated flag in its arguments; a restored fragment skips that. Each new view
 * state goes whole to one Epoxy controller. Adding results sends OnAddCourierRates to the
 * activity's ShippingSelectionViewModel store and goes back to shipping, while recalculating
 * reopens the courier booking with clearBackStack set.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCourierQuotesFragmentBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.OnAddResultsClicked
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.OnRecalculateClicked
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.epoxy.CourierQuotesEpoxyController
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.CourierCost
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.PackagingDetails
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.OnAddCourierRates
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingNavigationViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewModel

/**
 * The courier quotes for a package: filters, the signature toggle and the rates. Adding the rates
 * hands them with the package to the shipping selection of the sell flow and returns there.
 */
@Instrumented
class CourierQuotesFragment :
    Fragment(),
    ScaffoldView<CourierQuotesState, CourierQuotesEvent, CourierQuotesViewState, CourierQuotesViewEvent, CourierQuotesViewModel> {

    /**
     * Injected before super.onAttach; onCreate uses it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CourierQuotesViewModel>

    override lateinit var viewModel: CourierQuotesViewModel

    private lateinit var navigationViewModel: ShippingNavigationViewModel

    private var binding: MarketplaceCourierQuotesFragmentBinding? = null

    /**
     * Held so onViewStateChanged can reach it; null before setup and after onDestroyView, and the
     * safe call then drops the state.
     */
    private var controller: CourierQuotesEpoxyController? = null

    override fun onAttach(context: Context) {
        DaggerInjectionUtil.getApplicationComponent(context)
            .getCourierComponentBuilder()
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed on this fragment rather than the activity, so each quotes screen has its own view
        // model, kept across configuration changes and cleared when the fragment is finally
        // removed.
        viewModel = ViewModelProvider(this, viewModelFactory)[CourierQuotesViewModel::class.java]
        navigationViewModel = ViewModelProvider(requireActivity())[ShippingNavigationViewModel::class.java]
        // Only a first creation loads filters; a non-null bundle means the fragment is being
        // restored.
        if (savedInstanceState == null) {
            val arguments = requireArguments()
            // BundleCompat.getParcelable returns null when the key is absent, and requireNotNull
            // then throws, so the fragment cannot start without packaging details.
            val packagingDetails = requireNotNull(
                BundleCompat.getParcelable(arguments, ARG_PACKAGING_DETAILS, PackagingDetails::class.java)
            )
            // getInt and getBoolean fall back to 0 and false when their keys are missing.
            viewModel.loadFilters(arguments.getInt(ARG_CATEGORY_ID), packagingDetails, arguments.getBoolean(ARG_IS_CALCULATED))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.marketplace_courier_quotes_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MarketplaceCourierQuotesFragmentBinding.bind(view)
        setupView(savedInstanceState) {
            // Callbacks are bound references to the fragment's view model; their results come back
            // as view states to the controller and as view events to onViewEvent.
            val quotesController = CourierQuotesEpoxyController(
                onFilterSelected = viewModel::onFilterSelected,
                onSignatureSelected = viewModel::onSignatureSelect,
                onAddResultsClicked = viewModel::onAddResultsClicked,
                onRecalculateClicked = viewModel::onRecalculate
            ).also { controller = it }
            // Safe calls wire the list only while a binding exists.
            binding?.courierQuotesRecyclerView?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = quotesController.adapter
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        controller = null
        binding = null
    }

    override fun onViewStateChanged(oldViewState: CourierQuotesViewState?, newViewState: CourierQuotesViewState) {
        // Every state reaches the controller as it is; the old state is not compared here.
        controller?.setData(newViewState)
    }

    override fun onViewEvent(viewEvent: CourierQuotesViewEvent) {
        when (viewEvent) {
            is OnAddResultsClicked -> {
                // The shipping selection of the sell flow lives in the activity; it takes the package
                // and its rates as the listing's courier costs.
                ViewModelProvider(requireActivity())[ShippingSelectionViewModel::class.java].store.send(
                    OnAddCourierRates(
                        packagingDetails = viewModel.store.state.packagingDetails,
                        courierRates = viewEvent.shippingRates.map {
                            // Example: company X with rate Y and amount A becomes a CourierCost
                            // with description "X Y" and cost A; the amount passes through
                            // unchanged.
                            CourierCost(description = "${it.company} ${it.rate}", cost = it.amount)
                        }
                    )
                )
                // The rates are sent before navigating, so the shipping step has been given them
                // by the time this screen leaves.
                navigationViewModel.backToShipping()
            }
            // The navigation view model decides what clearBackStack removes on the way to the
            // courier booking.
            OnRecalculateClicked -> navigationViewModel.openBookACourier(clearBackStack = true)
        }
    }

    companion object {
        private const val ARG_CATEGORY_ID = "category_id"
        private const val ARG_PACKAGING_DETAILS = "packaging_details"
        private const val ARG_IS_CALCULATED = "is_calculated"

        /**
         * [isCalculated] is true when the quotes are those of a package already added to the
         * listing, which then offers to recalculate.
         */
        fun newInstance(categoryId: Int, packagingDetails: PackagingDetails, isCalculated: Boolean): CourierQuotesFragment =
            CourierQuotesFragment().apply {
                // The keys match the reads in onCreate.
                arguments = bundleOf(
                    ARG_CATEGORY_ID to categoryId,
                    ARG_PACKAGING_DETAILS to packagingDetails,
                    ARG_IS_CALCULATED to isCalculated
                )
            }
    }
}
