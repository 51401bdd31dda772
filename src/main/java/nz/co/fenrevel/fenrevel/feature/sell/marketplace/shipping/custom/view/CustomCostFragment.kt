/*
 * Screen for editing the seller's own shipping costs, opened for a result through startForResult.
 * The fragment mostly relays: the Save menu item goes to the view model, each Loaded state gives
 * its options to the Epoxy controller, a ValidatedSuccess state hands its options back to the view
 * model, and a Validated event sets RESULT_OK and finishes the activity. After recreation, state
 * comes back through saveState and setupView rather than a reload.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model.CustomCostEvent
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model.CustomCostState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model.CustomCostViewModel
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.epoxy.CustomCostEpoxyController

/**
 * The seller's own shipping options, each a cost and a description, shown in [CustomCostActivity].
 * Saving validates them, writes them to the listing template and answers RESULT_OK.
 */
class CustomCostFragment : Fragment(),
    ScaffoldView<CustomCostState, CustomCostEvent, CustomCostViewState, CustomCostViewEvent, CustomCostViewModel> {

    companion object {

        internal val TAG = CustomCostFragment::class.java.simpleName

        @JvmStatic
        fun startForResult(fragment: Fragment, requestCode: Int) {
            // CustomCostActivity learns which fragment class to attach from the
            // SimpleFragmentActivity extra.
            val intent = Intent(fragment.requireContext(), CustomCostActivity::class.java)
                .putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, CustomCostFragment::class.java)
            // The result returns to the calling fragment's onActivityResult under requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    lateinit var viewModelFactory: ViewModelFactory<CustomCostViewModel>

    /**
     * Created on first access, which needs viewModelFactory to be set; reading it before injection
     * in onAttach throws for the uninitialised lateinit.
     */
    override val viewModel: CustomCostViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CustomCostViewModel::class.java]
    }

    /**
     * Must be set before the first Loaded state arrives, or setData throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var epoxyController: CustomCostEpoxyController

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so the injected fields are set before the base lifecycle
        // can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the Save item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_marketplace_sell_shipping_custom_cost, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(savedInstanceState, OnViewCreatedAction(this, view))
        // Only a fresh start loads; after recreation the state restored by setupView is used and
        // the page-visible call is not repeated.
        if (savedInstanceState == null) {
            viewModel.onPageVisible()
            viewModel.load()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.menu_save, Menu.NONE, R.string.save)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menu_save) {
            // Save does not close the screen itself; closing waits for the ValidatedSuccess state
            // and the Validated event.
            viewModel.onSaveButtonClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onViewStateChanged(oldViewState: CustomCostViewState?, newViewState: CustomCostViewState) {
        when (newViewState) {
            is CustomCostViewState.Loading -> Unit
            is CustomCostViewState.Loaded -> epoxyController.setData(newViewState.options)
            is CustomCostViewState.ValidatedSuccess -> viewModel.onValidationSuccess(newViewState.options)
        }
    }

    override fun onViewEvent(viewEvent: CustomCostViewEvent) {
        when (viewEvent) {
            is CustomCostViewEvent.ViewModelInitialized -> Unit
            is CustomCostViewEvent.Validated -> {
                // Sets the result before finish so that it reaches the caller; no data Intent is
                // attached, only RESULT_OK.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }
}
