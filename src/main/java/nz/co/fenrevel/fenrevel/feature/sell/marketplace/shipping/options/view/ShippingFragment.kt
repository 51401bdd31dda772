/*
 * Shows the shipping step of the marketplace sell flow as an Epoxy-backed list and relays the
 * user's choices to a ShippingViewModel shared at activity scope. List callbacks call the view
 * model. The view model pushes ShippingViewState to onViewStateChanged for rendering, and one-off
 * ShippingViewEvent values to onViewEvent, which launch the courier calculator, custom cost or
 * pickup pages. Each launched page returns through onActivityResult, keyed by the request code it
 * was started with, and its outcome is passed back to the view model. Loading starts only when the
 * sell activity reports this fragment's screen as viewed.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.TypedEpoxyController

import dagger.android.support.AndroidSupportInjection

import android.content.Context


import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.DialogFragmentTransparentActivity
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivity
import nz.co.fenrevel.fenrevel.activity.sell2.SellEvent
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.BaseMarketplaceSellFragment
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.CustomCostFragment
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ShippingEvent
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ShippingOptionType
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ShippingState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ShippingViewModel
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.ShippingEpoxyController
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.PickupActivity
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.PickupResult
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingCalculatorFragment
import nz.co.fenrevel.fenrevel.util.LogUtil

class ShippingFragment : BaseMarketplaceSellFragment(),
    ScaffoldView<ShippingState, ShippingEvent, ShippingViewState, ShippingViewEvent, ShippingViewModel> {

    companion object {

        internal val TAG = ShippingFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = ShippingFragment()
    }

    /**
     * Set by injection in onAttach and used to record the screen view.
     */
    lateinit var analytics: Analytics

    /**
     * Assigned in onViewCreated. It must be set before any view state other than ValidatedSuccess
     * reaches onViewStateChanged, which calls setData on it.
     */
    internal lateinit var epoxyController: TypedEpoxyController<ShippingViewState>

    /**
     * Obtained in onCreate from the activity's provider, so every fragment of the same activity
     * that asks for ShippingViewModel receives this same instance, and it outlives this fragment's
     * view.
     */
    override lateinit var viewModel: ShippingViewModel

    /**
     * Injected factory that builds the view model; it must be set before onCreate runs.
     */
    lateinit var viewModelFactory: ViewModelFactory<ShippingViewModel>


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are already set when
        // onCreate reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(ShippingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_marketplace_sell_shipping, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView(savedInstanceState) {

            LogUtil.log(Log.DEBUG, TAG, "onViewCreated")

            val resources = resources
            // Each list callback forwards straight to the view model: the pickup toggle, the
            // shipping toggle, and a selected option whose string key is turned into a
            // ShippingOptionType.
            epoxyController = ShippingEpoxyController(
                resources,
                { viewModel.onPickupToggled(it) },
                { viewModel.onShippingToggled(it) },
                { viewModel.onShippingOptionSelected(ShippingOptionType.fromString(it)) },
                requireContext().theme
            )

            // The adapter comes from the controller created just above, so the controller must
            // exist before this block runs.
            marketplaceShippingContentRecyclerView.apply {
                this.layoutManager = LinearLayoutManager(requireContext())
                adapter = epoxyController.adapter
            }
        }
    }

    override fun onEvent(event: SellEvent) {
        when (event) {
            is SellEvent.ScreenView -> {
                // Only screen views whose class name matches this fragment are acted on. They
                // enable Next, inform the view model, record analytics and then load data, in that
                // order.
                if (event.screenClass.simpleName == ShippingFragment::class.simpleName) {
                    (requireActivity() as SellActivity).setNextButtonEnabled(true)
                    viewModel.onPageVisible()
                    analytics.track(Screen.ScreenView.MarketplaceSellShipping(event.sellProcessId))
                    viewModel.load()
                }
            }

            is SellEvent.Validation -> {
                // Validation requests carry a page index, and only index 8 triggers validation
                // here, so this check follows the step's position in the sell flow.
                if (event.sellPageIndex == 8) { // todo hardcoded index of page
                    viewModel.onValidate()
                }
            }
            else -> Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Request codes match those passed by the three start methods below: 242 for the courier
        // calculator, 406 for custom costs, 407 for the pickup location.
        when (requestCode) {
            242 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A non-OK result from either cost page is ignored, leaving the view model
                    // untouched.
                    viewModel.onCostsSpecified(ShippingOptionType.TRADE_ME)
                }
            }
            406 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.onCostsSpecified(ShippingOptionType.CUSTOM)
                }
            }
            407 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // An OK pickup result must carry an intent. Its "pickup_result" parcelable
                        // is passed on, and a missing intent throws.
                        if (intent != null) {
                            val pickupResult =
                                intent.getParcelableExtra<PickupResult>("pickup_result")
                            viewModel.onPickupLocationSelected(pickupResult)
                        } else
                            throw IllegalArgumentException("Expected data to be non-null for OK result from PickupSuburb: $intent")
                    }
                    Activity.RESULT_CANCELED -> {
                        viewModel.onPickupCancelled()
                    }
                    // Besides OK and cancel, the pickup page can report that the seller will
                    // provide a location later. Any other result code throws.
                    PickupActivity.RESULT_UNDECIDED -> {
                        viewModel.onPickupProvideLater()
                    }
                    else -> throw IllegalArgumentException("Failed requirement.")
                }
            }
        }
    }

    override fun onViewStateChanged(state: ShippingViewState?, newViewState: ShippingViewState) {
        LogUtil.log(Log.DEBUG, TAG, "new :$newViewState")

        // ValidatedSuccess is not drawn. It is handed back to the view model, while every other
        // state replaces the list contents.
        if (newViewState == ShippingViewState.ValidatedSuccess)
            viewModel.onValidationSuccess()
        else
            epoxyController.setData(newViewState)
    }

    override fun onViewEvent(viewEvent: ShippingViewEvent) {
        when (viewEvent) {
            is ViewModelInitialized -> {
                LogUtil.log(Log.DEBUG, TAG, "viewModelInitialized")
            }
            is Validated -> {
                // Tells the sell flow, through its event hub, that this screen passed validation.
                sellEventHub().publish(SellEvent.SimpleEvent("event_screen_validated"))
            }
            is MoveToCourierPage -> {
                startShippingCalculatorPage(viewEvent.categoryId)
            }
            is MoveToCustomOptionsPage -> {
                startCustomOptionsPage()
            }
            is MoveToPickupLocationPage -> {
                startPickupLocationPage()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This fragment's state is written through saveState before the base class saves its own.
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun startShippingCalculatorPage(categoryId: Int) {
        // Opens the calculator fragment inside a transparent host activity, passing the fragment
        // class and category id as extras. Its result returns under request code 242.
        val intent = Intent(activity, DialogFragmentTransparentActivity::class.java)
        intent.putExtra("fragment_class_to_attach", PagedShippingCalculatorFragment::class.java)
        intent.putExtra("extra_category_id", categoryId)

        val options = ActivityOptions.makeSceneTransitionAnimation(activity)
        startActivityForResult(intent, 242, options.toBundle())
    }

    private fun startCustomOptionsPage() {
        CustomCostFragment.startForResult(this, 406)
    }

    private fun startPickupLocationPage() {
        PickupActivity.startForResult(this, 407)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}

// View accessors of layout fragment_marketplace_sell_shipping (formerly synthetic view properties)
private val androidx.fragment.app.Fragment.marketplaceShippingContentRecyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.marketplaceShippingContentRecyclerView)
