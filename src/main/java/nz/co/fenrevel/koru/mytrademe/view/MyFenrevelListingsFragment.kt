/*
 * Renders one tab of the member's listings in Compose. The tab uses a view model keyed by the
 * tab's listings type and data source, and an activity-scoped count view model shared with other
 * fragments. Screen callbacks are wrapped in action objects that call the view model. The view
 * model answers by placing a UIEvent in its state, which onUiEvent carries out through
 * ExternalActionProvider and then marks as consumed. A back press goes to the view model first and
 * reaches the host only when the view model does not take it.
 */
package nz.co.fenrevel.koru.mytrademe.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.mytrademe.di.myFenrevelListingsComponent
import nz.co.fenrevel.koru.mytrademe.presentation.CardViewMode
import nz.co.fenrevel.koru.mytrademe.presentation.ListingCountViewModel
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsState
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsViewModel
import nz.co.fenrevel.koru.mytrademe.presentation.UIEvent
import nz.co.fenrevel.koru.mytrademe.view.ui.MyFenrevelListingsScreen
import nz.co.fenrevel.logging.api.Logger
import nz.norbenex.compose.theme.TangramTheme

/**
 * One tab of My Trade Me's listings (selling, won, lost, sold, unsold, offers or drafts), hosted by
 * the activity that attaches the class named in "fragment_class_to_attach". Its arguments name the
 * tab ("listings_type"), the data source ("data_source_type") and the counts of the tabs its empty
 * state can lead to. The fields are written by [MyFenrevelListingsFragment_MembersInjector].
 */
class MyFenrevelListingsFragment : Fragment() {

    /**
     * Carries out the navigation for UI events and records the screen view in onViewCreated.
     */
    @Inject
    lateinit var actionProvider: ExternalActionProvider

    /**
     * Read only inside the viewModels factory lambda, which runs on the first access of viewModel,
     * after onAttach has injected it.
     */
    @Inject
    lateinit var viewModelFactory: MyFenrevelListingsViewModel.Factory

    @Inject
    lateinit var logger: Logger

    /**
     * Read from the arguments on every access. A missing value means LIVE, while a string that
     * names no ListingsType makes valueOf throw IllegalArgumentException.
     */
    private val listingsType: ListingsType
        get() = requireArguments().getString(ARG_LISTINGS_TYPE)?.let { ListingsType.valueOf(it) } ?: ListingsType.LIVE

    /**
     * Same rule as listingsType: a missing value means LEGACY, and an unknown name throws.
     */
    private val datasourceType: DatasourceType
        get() = requireArguments().getString(ARG_DATA_SOURCE_TYPE)?.let { DatasourceType.valueOf(it) } ?: DatasourceType.LEGACY

    /**
     * Created lazily on first access. Touching it before onAttach would find viewModelFactory
     * unset and throw.
     */
    internal val viewModel: MyFenrevelListingsViewModel by viewModels {
        MyFenrevelListingsViewModel.createFactory(viewModelFactory, listingsType, datasourceType)
    }

    /**
     * Scoped to the activity, so the card view mode and its update signal are shared with other
     * fragments in the same activity.
     */
    private val sharedViewModel: ListingCountViewModel by activityViewModels()

    // A resumed draft may have been listed or changed, so the list is fetched again on return.
    private val resumeDraft = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        lifecycleScope.launch { refreshAfterDraft() }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every injected field is set before the view,
        // the view model factory or any UI event needs it.
        context.myFenrevelListingsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Each value collected below drives recomposition: state and cardViewMode redraw the
        // screen when they change, and the paging items come from the view model's listingsFlow.
        setContent {
            TangramTheme {
                val state by viewModel.collectAsStateWithLifecycle()
                // observeAsState can yield null before the LiveData holds a value, so LIST is both
                // the initial value and the fallback passed to the screen.
                val cardViewMode by sharedViewModel.cardViewMode.observeAsState(CardViewMode.LIST)
                val items = viewModel.listingsFlow.collectAsLazyPagingItems()
                // The has-items flags come from counts in the arguments, and a missing count reads
                // as 0 through getInt, so it gives false. onDelete uses the current listing type
                // as read at this composition.
                MyFenrevelListingsScreen(
                    count = state.totalCount,
                    cardViewMode = cardViewMode ?: CardViewMode.LIST,
                    type = state.filters[state.currentListingType],
                    listingsType = state.currentListingType,
                    items = items,
                    hideItemsState = state.hideItemsState,
                    hasUnsoldItems = requireArguments().getInt(ARG_UNSOLD_COUNT) > 0,
                    hasFixedPriceOfferItems = requireArguments().getInt(ARG_FPO_COUNT) > 0,
                    hasLiveItems = requireArguments().getInt(ARG_LIVE_LISTINGS_COUNT) > 0,
                    hasDraftItems = false,
                    onNavigateUp = BackPressAction(viewModel)::invoke,
                    onRefresh = OnRefreshAction(viewModel)::invoke,
                    onSelect = OpenListingAction(viewModel)::invoke,
                    onSelectToRemove = RemoveListingAction(viewModel)::invoke,
                    onListAnItemClick = ListAnItemAction(viewModel)::invoke,
                    onViewUnSoldItemsClick = ViewUnsoldListingsAction(viewModel)::invoke,
                    onViewFixedPriceOfferItemsClick = ViewFixedPriceOfferListingsAction(viewModel)::invoke,
                    onViewLiveItemsClick = ViewLiveListingsAction(viewModel)::invoke,
                    onDelete = { viewModel.onDelete(state.currentListingType) },
                    onClose = ResetHidingStateAction(viewModel)::invoke,
                    onChangeMode = sharedViewModel::setViewMode,
                    onClickRefine = OpenRefineDialogAction(viewModel)::invoke,
                    onReadyToHide = ReadyToDeleteAction(viewModel)::invoke,
                    onSelectAll = SelectAllAction(viewModel)::invoke,
                    onDeSelectAll = DeselectAllAction(viewModel)::invoke,
                    onDeleteLoadingDismissed = DeleteDismissedAction(viewModel)::invoke,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on a fresh creation: a fragment recreated with saved state does not record the
        // screen view again.
        if (savedInstanceState == null) {
            actionProvider.viewOpenMyFenrevelListings(listingsType)
        }
        // The subscription is tied to the view lifecycle, so events are handled only while a view
        // exists.
        viewModel.subscribeToState(MyFenrevelListingsState::uiEvent, viewLifecycleOwner) { event ->
            onUiEvent(event)
        }
        // Hidden listings change the counts shown by My Trade Me, so it reloads them.
        viewModel.subscribeToState(MyFenrevelListingsState::hideItemsState, viewLifecycleOwner) { hideItemsState ->
            if (hideItemsState.showSnackBar && hideItemsState.successCount > 0) {
                // Both conditions are needed. For example, a snackbar for a run where 0 of 3
                // listings were hidden does not trigger the update.
                sharedViewModel.update(true)
            }
        }
        // Registered with the view lifecycle owner, so the callback goes away with the view and a
        // new one is added for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A selection is cleared first; with nothing selected, or while the list is hidden behind another
                    // screen or tab, the press goes on to the host.
                    if (isHidden || !viewModel.onBackButtonPress()) {
                        // The callback disables itself before re-dispatching; otherwise
                        // onBackPressed would call it again. It is then re-enabled so the next
                        // press reaches the view model again.
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        )
    }

    /**
     * Uninitialized returns before uiEventConsumed, so only real events are marked as consumed.
     * Every other branch acts and then falls through to it.
     */
    private fun onUiEvent(event: UIEvent) {
        val activity = requireActivity()
        when (event) {
            UIEvent.Uninitialized -> return
            UIEvent.ListAnItem -> actionProvider.listAnItem(activity)
            // Other tabs open with this fragment's arguments, with only the type changed, so the
            // data source and counts carry over.
            UIEvent.ViewLiveListings -> actionProvider.viewListingsFragment(activity, argumentsFor(ListingsType.LIVE))
            UIEvent.ViewUnsoldListings -> actionProvider.viewListingsFragment(activity, argumentsFor(ListingsType.UNSOLD))
            UIEvent.ViewFixedPriceOfferListings ->
                actionProvider.viewListingsFragment(activity, argumentsFor(ListingsType.FIXED_PRICE_OFFER))
            // Dispatched through the back dispatcher, so the callback registered in onViewCreated
            // handles this press like a hardware one.
            UIEvent.BackPress -> activity.onBackPressedDispatcher.onBackPressed()
            is UIEvent.OpenSoldListing -> actionProvider.openSoldListing(activity, event.listingId)
            is UIEvent.OpenSellerHub -> actionProvider.openSellerHub(activity, event.listingId)
            is UIEvent.OpenListing ->
                actionProvider.openListing(activity, event.listingId, event.datasourceType, event.listingsType)
            is UIEvent.OpenTradeItem -> actionProvider.openTradeItem(
                activity,
                event.listingId,
                event.datasourceType,
                event.tradeId,
                event.listingsType
            )
            is UIEvent.OpenRefineDialog -> actionProvider.openRefineDialog(
                activity = activity,
                resources = resources,
                datasourceType = viewModel.datasourceType,
                listingsType = viewModel.listingsType,
                currentFilter = event.currentFilter,
                filter = viewModel::filterData,
                onDialogDismiss = {},
                cardViewMode = sharedViewModel.cardViewMode.value ?: CardViewMode.LIST,
                changeViewMode = sharedViewModel::setViewMode
            )
            is UIEvent.ResumeDraft ->
                resumeDraft.launch(actionProvider.createResumeDraftIntent(activity, event.latestDraftId, event.isKoru))
        }
        // Clears the handled event from the state, so the same event is not acted on a second
        // time.
        viewModel.uiEventConsumed()
    }

    /**
     * This fragment's arguments for another tab: the same data source and counts, another type.
     */
    private fun argumentsFor(type: ListingsType): Bundle =
        Bundle(requireArguments()).apply { putString(ARG_LISTINGS_TYPE, type.name) }

    companion object {
        private const val ARG_LISTINGS_TYPE = "listings_type"
        private const val ARG_DATA_SOURCE_TYPE = "data_source_type"
        private const val ARG_LIVE_LISTINGS_COUNT = "live_listings_count"
        private const val ARG_UNSOLD_COUNT = "unsold_count"
        private const val ARG_FPO_COUNT = "fpo_count"
    }
}
