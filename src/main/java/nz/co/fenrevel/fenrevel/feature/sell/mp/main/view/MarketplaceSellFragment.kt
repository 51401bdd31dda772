/*
 * Sets up the sell screen in lifecycle order: onAttach injects the factory, onCreate takes the
 * view model from the activity and starts observing its state, and onViewCreated builds the
 * binding and the Epoxy controller. Each state then goes through onViewStateChanged, which hides
 * the progress bar, gives the whole state to the controller and starts or finishes the photo
 * delete action mode. The binding, the controller and the action mode live only as long as the
 * view, and onDestroyView clears them. Row events are wrapped in small action objects, so the
 * controller calls plain functions and never holds the view model directly.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellMainFragmentBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy.MarketplaceSellEpoxyController
import nz.co.fenrevel.fenrevel.util.ToolbarUtil
import javax.inject.Inject

/**
 * The marketplace sell form: photos, title, categories, attributes, prices, shipping and payment
 * as Epoxy rows. Its view model lives in the activity, which also handles the view events; every
 * row's action goes straight to the view model. While photos are selected for deleting, an action
 * mode offers to delete them.
 */
@Instrumented
class MarketplaceSellFragment : Fragment() {

    /**
     * Filled by the inject call in onAttach, so it is set before onCreate reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MarketplaceSellViewModel>

    /**
     * Taken from the activity's ViewModelProvider, so it outlives this fragment's view and is the
     * same instance for anything else in that activity asking for this class.
     */
    private lateinit var viewModel: MarketplaceSellViewModel

    /**
     * Non-null only between onViewCreated and onDestroyView; every use goes through a safe call
     * for that reason.
     */
    private var binding: MarketplaceSellMainFragmentBinding? = null

    /**
     * Also view-scoped; onViewStateChanged returns early while it is null, so a state delivered
     * when no view exists is not drawn.
     */
    private var controller: MarketplaceSellEpoxyController? = null

    /**
     * Tracks the running delete mode so that repeated delete-mode states reuse it instead of
     * starting a second one; it is cleared by onDestroyActionMode or onDestroyView.
     */
    private var deleteActionMode: ActionMode? = null

    override fun onAttach(context: Context) {
        // A new component is built on each attach and fills the injected fields.
        DaggerInjectionUtil.getApplicationComponent(context)
            .getMarketplaceSellComponentBuilder()
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the activity, not this fragment, as the scope, so the state survives the fragment's
        // view being rebuilt.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MarketplaceSellViewModel::class.java]
        val onViewState = ViewStateChangedAction(this)
        // Observes with the fragment as lifecycle owner, not the view's owner, so the observer is
        // registered once per fragment; deliveries while no view exists hit the null-controller
        // guard.
        viewModel.viewStateLiveData.observe(this, onViewState::invoke)
    }

    /**
     * Inflated without attaching to the container; the binding is made from this view in
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.marketplace_sell_main_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MarketplaceSellMainFragmentBinding.bind(view)
        // The arguments are positional, so their order must match the controller's constructor;
        // all actions wrap the view model except OpenUrlAction, which wraps this fragment.
        val sellController = MarketplaceSellEpoxyController(
            resources,
            PhotoReorderAction(viewModel),
            TitleChangedAction(viewModel),
            SubtitleChangedAction(viewModel),
            SecondaryCategoryClickedAction(viewModel),
            RemoveSecondCategoryAction(viewModel),
            ConditionChangeAction(viewModel),
            OpenAttributesAction(viewModel),
            AttributeSelectAction(viewModel),
            AddPhotoClickedAction(viewModel),
            PhotoTappedAction(viewModel),
            DescriptionChangedAction(viewModel),
            SelectCategoryClickedAction(viewModel),
            ShippingClickedAction(viewModel),
            PaymentClickedAction(viewModel),
            RunAuctionEnableAction(viewModel),
            StartPriceChangeAction(viewModel),
            ReservedPriceChangeAction(viewModel),
            BuyNowEnableAction(viewModel),
            BuyNowPriceChangeAction(viewModel),
            MakeOfferEnableAction(viewModel),
            PaymentInstructionsEnableAction(viewModel),
            DeclarationEnableAction(viewModel),
            DismissPingOnByDefaultInfoBoxAction(viewModel),
            ContinueClickAction(viewModel),
            SuggestedCategorySelectionAction(viewModel),
            ListingFeeCategoryCheck(viewModel),
            OpenUrlAction(this)
        ).also { controller = it }
        binding?.fastSellEpoxyView?.layoutManager = CarouselHidingLayoutManager(requireContext())
        binding?.fastSellEpoxyView?.setController(sellController)
        binding?.sellToolBar?.toolbarCollapse?.let { ToolbarUtil.setToolbarBackButtonIcon(it, requireContext()) }
        // Back on the toolbar goes through the activity's dispatcher, so any registered back
        // callbacks run just as for the system back.
        binding?.sellToolBar?.toolbarCollapse?.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // A state that arrived before the view existed is drawn now.
        viewModel.viewStateLiveData.value?.let { onViewStateChanged(it) }
    }

    /**
     * Sole draw path; it needs a view, and a state arriving with no controller is dropped.
     */
    internal fun onViewStateChanged(state: MarketplaceSellViewState) {
        val sellController = controller ?: return
        binding?.sellProgressBar?.visibility = View.GONE
        sellController.setData(state)
        updateDeleteMode(state)
    }

    private fun updateDeleteMode(state: MarketplaceSellViewState) {
        val photoGrid = state.photoGridViewState
        // When the state asks for delete mode, an existing mode is reused; otherwise one is
        // started and stored. startSupportActionMode may return null, hence the safe call on the
        // title.
        if (photoGrid.isDeletePhotosMode) {
            val mode = deleteActionMode
                ?: (requireActivity() as AppCompatActivity).startSupportActionMode(deleteModeCallback)
                    .also { deleteActionMode = it }
            // The title is refreshed on every state, so it follows the count text while the mode
            // stays open.
            mode?.title = photoGrid.deleteActionTitle
        } else {
            // finish leads to onDestroyActionMode, which clears the field; the state is already
            // out of delete mode there, so no exit call is sent back.
            deleteActionMode?.finish()
        }
    }

    private val deleteModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Returning true lets the mode start with the delete menu.
            mode.menuInflater.inflate(R.menu.menu_delete, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        // Only the delete item is handled; the mode is not finished here, so it closes only when a
        // later state leaves delete mode.
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean =
            if (item.itemId == R.id.menuDelete) {
                viewModel.onDeleteClicked()
                true
            } else {
                false
            }

        /**
         * Closing the mode, by back or by the view state leaving delete mode, ends the selection.
         */
        override fun onDestroyActionMode(mode: ActionMode) {
            // A mode that is no longer the tracked one is ignored; onDestroyView clears the field
            // before finishing, so its finish ends here.
            if (deleteActionMode !== mode) return
            deleteActionMode = null
            // Only reached when the user closes the mode while the state still says delete mode,
            // so the view model is told to leave it; when the state closed the mode, this call is
            // skipped.
            if (viewModel.viewStateLiveData.value?.photoGridViewState?.isDeletePhotosMode == true) {
                viewModel.onExitDeleteMode()
            }
        }
    }

    /**
     * Called through OpenUrlAction; requireActivity throws if the fragment is not attached.
     */
    internal fun openUrl(url: String) {
        BrowserUtil.openUrlWithCustomTab(requireActivity(), url, true)
    }

    override fun onDestroyView() {
        val mode = deleteActionMode
        // The field is cleared before finish, so onDestroyActionMode returns early and tearing
        // down the view does not make the view model leave delete mode.
        deleteActionMode = null
        mode?.finish()
        // Dropping the controller makes later states no-ops until a new view is created.
        controller = null
        binding = null
        super.onDestroyView()
    }
}
