/*
 * Hosts the shipping selection list and routes between it and its view model. View states go to a
 * ShippingSelectionEpoxyController, the controller's callbacks go to the view model's handlers,
 * and view events become navigation calls or the pick-up location activity. The view model is
 * created through an injected factory and wired to the sell view model's shipping parent in
 * onCreate, before the view exists. The pick-up location answer comes back through
 * onActivityResult and is passed to the view model.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellShippingFragmentBinding
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.PickupActivity
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.PickupResult
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.OpenBookACourier
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.OpenPickUpLocation
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.OpenShippingCosts
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingNavigationViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.epoxy.ShippingSelectionEpoxyController

/**
 * The shipping step of the marketplace sell flow: pick-up, shipping and its options. Its view model
 * lives in the activity and reads from and writes to the sell screen's shipping state, so the
 * custom costs and courier screens opened from here change the same selection.
 */
@Instrumented
class ShippingSelectionFragment :
    Fragment(),
    ScaffoldView<ShippingSelectionState, ShippingSelectionEvent, ShippingSelectionViewState, ShippingSelectionViewEvent, ShippingSelectionViewModel> {

    @Inject
    lateinit var selectionViewModelFactory: ViewModelFactory<ShippingSelectionViewModel>

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var sellViewModelFactory: ViewModelFactory<MarketplaceSellViewModel>

    override lateinit var viewModel: ShippingSelectionViewModel

    private lateinit var navigationViewModel: ShippingNavigationViewModel

    private var binding: MarketplaceSellShippingFragmentBinding? = null

    private var controller: ShippingSelectionEpoxyController? = null

    /**
     * Injects before super.onAttach, so the factories and logger are set before any later
     * lifecycle call uses them.
     */
    override fun onAttach(context: Context) {
        DaggerInjectionUtil.getApplicationComponent(context)
            .getMarketplaceSellComponentBuilder()
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the same instance survives this fragment's recreation and is
        // shared with other fragments of the activity.
        viewModel = ViewModelProvider(requireActivity(), selectionViewModelFactory)[ShippingSelectionViewModel::class.java]
        // No factory is passed, so this view model is built by the default factory without
        // injected arguments and shared through the activity.
        navigationViewModel = ViewModelProvider(requireActivity())[ShippingNavigationViewModel::class.java]
        val sellViewModel = ViewModelProvider(requireActivity(), sellViewModelFactory)[MarketplaceSellViewModel::class.java]
        // Assigning the parent sends Init with the sell screen's current shipping state, so each
        // onCreate reseeds the store from it; after that every store change is written back to the
        // parent.
        viewModel.parentViewModel = sellViewModel.shippingParentViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.marketplace_sell_shipping_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the already inflated view and cleared in onDestroyView, so the binding never
        // outlives the view.
        binding = MarketplaceSellShippingFragmentBinding.bind(view)
        setupView(savedInstanceState) {
            // Kept in a field so onViewStateChanged can feed it and onDestroyView can drop it
            // along with the binding.
            val selectionController = ShippingSelectionEpoxyController(
                onPickUpToggled = viewModel::onPickUpToggled,
                onShippingToggled = viewModel::onShippingToggled,
                onShippingOptionSelect = viewModel::onShippingOptionSelected,
                onLocationClick = viewModel::onLocationClicked
            ).also { controller = it }
            binding?.shippingEpoxyRecyclerView?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = selectionController.adapter
            }
        }
    }

    /**
     * Passes the bundle to ScaffoldView's saveState after the fragment's own state is written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the controller gone, onViewStateChanged does nothing while there is no view.
        controller = null
        binding = null
    }

    override fun onViewStateChanged(oldViewState: ShippingSelectionViewState?, newViewState: ShippingSelectionViewState) {
        // The whole new state is handed to the controller, which diffs it into the list.
        controller?.setData(newViewState)
    }

    override fun onViewEvent(viewEvent: ShippingSelectionViewEvent) {
        when (viewEvent) {
            OpenShippingCosts -> navigationViewModel.openShippingCosts()
            // A package already calculated opens its quotes again; otherwise the courier booking starts.
            is OpenBookACourier -> viewEvent.packagingDetails?.let {
                navigationViewModel.openCourierResults(it, true)
            } ?: navigationViewModel.openBookACourier(false)
            // The answer comes back to onActivityResult under REQUEST_PICKUP_LOCATION.
            OpenPickUpLocation -> PickupActivity.startForResult(this, REQUEST_PICKUP_LOCATION)
        }
    }

    @Deprecated("The pickup location page answers through the activity result.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to the superclass call above.
        if (requestCode != REQUEST_PICKUP_LOCATION) return
        // Any other result code, such as a cancel, leaves the state unchanged.
        when (resultCode) {
            // A missing intent or a missing extra drops the result without calling the view model.
            Activity.RESULT_OK -> data?.let {
                IntentCompat.getParcelableExtra(it, PICKUP_RESULT, PickupResult::class.java)
            }?.let(viewModel::onPickUpLocationSelected)
            PickupActivity.RESULT_UNDECIDED -> viewModel.onPickUpLocationUndecided()
        }
    }

    companion object {
        // The request code and result key the pickup location page answers with.
        private const val REQUEST_PICKUP_LOCATION = 407
        private const val PICKUP_RESULT = "pickup_result"
    }
}
