/*
 * Shows the custom shipping costs as an Epoxy list in a RecyclerView built in code, with no layout
 * file. onCreate ties a fragment-scoped ShippingCostsViewModel to a parent view model held by the
 * activity-scoped selection view model. onViewCreated wires the controller's four edit callbacks
 * to the view model, and each new view state is handed whole to the controller. The screen has no
 * view events, so every change flows through view state alone.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.ShippingCostEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.ShippingCostsState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.presentation.ShippingCostsViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.presentation.ShippingCostsViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.view.epoxy.ShippingCostsEpoxyController
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewModel

/**
 * The custom shipping costs of the listing. Its store is seeded from and writes back to the
 * shipping selection's costs, which the activity-scoped [ShippingSelectionViewModel] holds.
 */
@Instrumented
class ShippingCostsFragment :
    Fragment(),
    ScaffoldView<ShippingCostsState, ShippingCostEvent, ShippingCostsViewState, Any, ShippingCostsViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ShippingCostsViewModel>

    @Inject
    lateinit var selectionViewModelFactory: ViewModelFactory<ShippingSelectionViewModel>

    @Inject
    lateinit var logger: Logger

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: ShippingCostsViewModel

    private var controller: ShippingCostsEpoxyController? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both factories are set by the time onCreate
        // reads them.
        DaggerInjectionUtil.getApplicationComponent(context)
            .getMarketplaceSellComponentBuilder()
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, unlike the selection view model: a new fragment gets a new
        // costs view model, while the costs held by the selection view model survive.
        viewModel = ViewModelProvider(this, viewModelFactory)[ShippingCostsViewModel::class.java]
        val selectionViewModel = ViewModelProvider(requireActivity(), selectionViewModelFactory)[ShippingSelectionViewModel::class.java]
        // Relinked on every onCreate, so a recreated view model is seeded from the selection's
        // current costs.
        viewModel.parentViewModel = selectionViewModel.shippingCostsParentViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(inflater.context)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView comes from ScaffoldView and also receives savedInstanceState, which saveState
        // fills in onSaveInstanceState.
        setupView(savedInstanceState) {
            // Cost and description edits, removal and addition all go straight to view model
            // methods; the controller keeps no state of its own.
            val costsController = ShippingCostsEpoxyController(
                onCostChange = viewModel::onCostChanged,
                onDescriptionChange = viewModel::onDescriptionChanged,
                onRemove = viewModel::onRemoveShippingCost,
                onAdd = viewModel::onAddShippingCost
            ).also { controller = it }
            (view as RecyclerView).adapter = costsController.adapter
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called after super so the scaffold's saved state sits in the same bundle as the
        // fragment's own.
        saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The RecyclerView is not held in a field, so the controller is the only reference to the
        // view that needs clearing.
        controller = null
    }

    override fun onViewStateChanged(oldViewState: ShippingCostsViewState?, newViewState: ShippingCostsViewState) {
        // Safe call: a view state arriving after onDestroyView is dropped rather than rendered
        // into a released view.
        controller?.setData(newViewState)
    }

    // The custom costs screen sends no view events of its own.
    override fun onViewEvent(viewEvent: Any) = Unit

    companion object {
        /**
         * Takes no arguments; the costs come from the selection view model.
         */
        fun newInstance(): ShippingCostsFragment = ShippingCostsFragment()
    }
}
