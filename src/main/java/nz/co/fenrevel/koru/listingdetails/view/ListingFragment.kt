/*
 * Shows the details screen for one listing in a Compose view that ListingViewModel state drives.
 * Dependencies are injected at attach time. In onViewCreated the fragment registers an
 * activity-result launcher and fragment-result listeners, sets the Compose content, and subscribes
 * to navigation events and one-shot UI events, all tied to the view lifecycle. Results coming back
 * from launched activities and dialogs become refreshes, toasts, watchlist toggles or a
 * "listings_updated" result for the parent. The launcher is assigned before the navigation
 * subscription starts, because every navigation event hands it to the handler.
 */
package nz.co.fenrevel.koru.listingdetails.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.lifecycleScope
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import javax.inject.Inject
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.dialog.GenericDialog
import nz.co.fenrevel.common.extension.viewLifecycleLazy
import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.koru.listingdetails.databinding.FragmentListingBinding
import nz.co.fenrevel.koru.listingdetails.di.getKoruListingComponent
import nz.co.fenrevel.koru.listingdetails.events.ListingNavigationHandler
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.view.layout.ListingDetails
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIErrorEventType
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.navigation.BackButtonListener
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI
import nz.norbenex.R as TangramR
import nz.norbenex.compose.theme.TangramTheme
import kotlinx.coroutines.launch

@Instrumented
class ListingFragment : Fragment(R.layout.fragment_listing), HasDefaultViewModelProviderFactory, BackButtonListener, TraceFieldInterface {

    /**
     * The binding is declared nullable, so every use goes through ?. and is skipped when it is
     * null; it binds to requireView(), so it is only usable while a view exists.
     */
    private val binding: FragmentListingBinding? by viewLifecycleLazy { FragmentListingBinding.bind(requireView()) }

    @Inject
    lateinit var viewModelFactory: ListingViewModel.Factory

    @Inject
    lateinit var watchlistCollectionManagerUI: WatchlistCollectionManagerUI

    @Inject
    lateinit var listingNavigationHandler: ListingNavigationHandler

    /**
     * Assigned near the start of onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException, which is why the navigation subscription is set up
     * after the assignment.
     */
    internal lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Created lazily on first access, which first happens in onViewCreated, by passing the
     * injected factory plus listingId and searchQueryId to ListingViewModel.factory.
     */
    internal val viewModel: ListingViewModel by viewModels {
        ListingViewModel.factory(viewModelFactory, listingId, searchQueryId)
    }

    override fun onAttach(context: Context) {
        // Injection runs at attach, before any view exists, so viewModelFactory is set by the time
        // the lazy viewModel is first read.
        context.getKoruListingComponent().inject(this)
        super.onAttach(context)
    }

    private fun showSuccessMessage(message: String) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handles the result codes returned by activities launched from this screen
        val activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == 305) {
                // Result code 305 only reloads the listing, with no message or extra data read.
                viewModel.refresh()
            } else if (result.resultCode == 161) {
                val intent = result.data
                if (intent != null) {
                    // Code 161 shows a long toast only when the intent and its "extra_text" string
                    // are both present; otherwise nothing happens.
                    val message = intent.getStringExtra("extra_text")
                    if (message != null) {
                        showSuccessMessage(message)
                    }
                }
            } else if (result.resultCode == LoginActivity.RESULT_LOGGED_IN) {
                // A missing extra falls back to -1, which matches no branch below, so the login
                // result is then ignored.
                val message = result?.data?.getIntExtra("result_data", -1)
                when (message) {
                    // After login, 301 toggles the watchlist status, while 305, 304 and 512 all
                    // reload the listing; any other value does nothing.
                    301 -> {
                        viewModel.changeWatchListStatus()
                    }
                    305 -> {
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.refresh()
                        }
                    }
                    304 -> {
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.refresh()
                        }
                    }
                    512 -> {
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.refresh()
                        }
                    }
                }
            } else {
                // Codes 1426 and 1407 post an empty "listings_updated" result to the parent
                // fragment manager; every other code is dropped.
                when (result.resultCode) {
                    1426,
                    1407,
                    -> {
                        parentFragmentManager.setFragmentResult("listings_updated", Bundle.EMPTY)
                    }
                }
            }
        }

        this.activityResultLauncher = activityResultLauncher
        // This listener is on the child manager, so the offer-submitted result must be posted by a
        // child fragment; it is removed when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "result_offer_submitted",
            viewLifecycleOwner,
        ) { _, _ ->
            viewModel.refresh()
        }

        // Listens on the parent manager, so the confirmation dialog must post its result there;
        // only the exact "decline_offer" value sends the decline, after which the listing reloads.
        parentFragmentManager.setFragmentResultListener(
            "decline_offer_confirmation_dialog_request",
            viewLifecycleOwner,
        ) { _, bundle ->
            val isDecline = bundle.getString("decline_offer_confirmation_dialog_result") == "decline_offer"
            if (isDecline) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The decline runs in the view lifecycle scope, so it is cancelled if the view
                    // is destroyed first.
                    declineOffer(bundle, this@ListingFragment)
                }
            }
        }

        // Each of the five state properties is collected on its own, and the values feed one
        // RenderListingDetails call; refresh serves as both the pull-to-refresh and the retry
        // action.
        binding?.composeView?.setContent {
            TangramTheme {
                val watchlistState by viewModel.collectAsStateWithLifecycle(ListingState::watchlistState)
                val sections by viewModel.collectAsStateWithLifecycle(ListingState::sections)
                val title by viewModel.collectAsStateWithLifecycle(ListingState::title)
                val isRefreshing by viewModel.collectAsStateWithLifecycle(ListingState::isRefreshing)
                val sectionGetFocused by viewModel.collectAsStateWithLifecycle(ListingState::sectionToFocus)
                RenderListingDetails(
                    async = sections,
                    isRefreshing = isRefreshing,
                    title = title,
                    watchlistState = watchlistState,
                    retry = viewModel::refresh,
                    sectionFocus = sectionGetFocused,
                )
            }
        }

        // Events are skipped while the fragment has no host activity; otherwise they go to the
        // navigation handler along with the launcher registered above.
        viewModel.navigationEventStore.subscribe(viewLifecycleOwner) { event ->
            val activity = activity ?: return@subscribe
            listingNavigationHandler.handleNavigationEvent(
                activity = activity,
                event = event,
                activityResultLauncher = this.activityResultLauncher,
                fragmentManager =  parentFragmentManager
            )
        }

        // The listing starts being watched before UI events are subscribed to.
        enableAutoReload()
        // resetUiEvent runs after every event, including the types the when branches ignore.
        viewModel.subscribeToState(
            ListingState::uiEvent,
            owner = viewLifecycleOwner,
            subscriber = { uiEvent ->
                when (uiEvent) {
                    is UIEvent.ErrorEvent -> {
                        when (val type = uiEvent.type) {
                            is UIErrorEventType.WatchlistError -> {
                                val context = context

                                when (type.type) {
                                    UIErrorEventType.WatchlistError.WatchlistErrorType.ADD_REMOVE_ERROR, UIErrorEventType.WatchlistError.WatchlistErrorType.UNKNOWN -> {
                                        // ADD_REMOVE_ERROR and UNKNOWN share one generic short
                                        // toast.
                                        Toast.makeText(context, TangramR.string.error_generic, Toast.LENGTH_SHORT).show()
                                    }
                                    UIErrorEventType.WatchlistError.WatchlistErrorType.BID_ERROR -> {
                                        // BID_ERROR instead shows an OK-only dialog on the child
                                        // manager, tagged "dialogError".
                                        val errMessage = GenericDialog.newInstance(
                                            requireActivity(),
                                            GenericDialog.DialogType.OK,
                                            resources.getString(TangramR.string.listing_remove_from_watchlist),
                                            resources.getString(R.string.error_watchlist_cant_remove),
                                        )
                                        errMessage.show(childFragmentManager, "dialogError")
                                    }
                                }
                            }

                            UIErrorEventType.GeneralError -> Toast.makeText(requireContext(), TangramR.string.error_generic, Toast.LENGTH_SHORT).show()
                            // JobApplyError is deliberately given no handling on this screen.
                            UIErrorEventType.JobApplyError -> {}
                        }
                    }

                    is UIEvent.NavigationEvent -> {
                        when (val navigation = uiEvent.fragmentNavigation) {
                            is FragmentNavigation.WatchlistCollectionBottomSheetEvent -> {
                                // The bottom sheet and the snackbar both attach to the child
                                // manager, so they are dismissed along with this fragment.
                                watchlistCollectionManagerUI.showManageCollectionBottomSheet(
                                    fragmentManager = childFragmentManager,
                                    watchlistState = navigation.watchlistState,
                                )
                            }
                            is FragmentNavigation.WatchlistCollectionSnackbarEvent -> {
                                watchlistCollectionManagerUI.showSnackbar(
                                    parentView = binding?.root,
                                    fragmentManager = childFragmentManager,
                                    listingId = navigation.watchlistState.listingId,
                                )
                            }

                            is FragmentNavigation.LoginEvent -> {
                                // A login navigation event only triggers a reload; the login
                                // screen itself is launched elsewhere.
                                viewLifecycleOwner.lifecycleScope.launch { viewModel.refresh() }
                            }

                            else -> Unit
                        }
                    }

                    else -> Unit
                }
                viewModel.resetUiEvent()
            },
        )
    }

    /**
     * The ID is copied into a local and watched in the view lifecycle scope, so watching stops
     * when the view is destroyed.
     */
    private fun enableAutoReload() {
        viewLifecycleOwner.lifecycleScope.launch {
            val listingId = listingId
            viewModel.watchListing(listingId)
        }
    }

    /**
     * Adapts fragment state into ListingDetails: back defaults to viewModel.onBackPressed, and
     * share, watchlist and scroll-completed go straight to the view model.
     */
    @Composable
    private fun RenderListingDetails(
        async: Async<List<Section>>,
        isRefreshing: Boolean,
        title: String,
        watchlistState: ListingState.WatchlistState,
        back: () -> Unit = { viewModel.onBackPressed() },
        retry: () -> Unit,
        sectionFocus: Section?,
    ) {
        ListingDetails(
            onBackPressed = back,
            title = title,
            sections = async,
            watchlistState = watchlistState,
            onShareListingPressed = { viewModel.shareListing() },
            onWatchlistPressed = viewModel::changeWatchListStatus,
            onScrollCompleted = viewModel::onScrollCompleted,
            isRefreshing = isRefreshing,
            onRefresh = retry,
            section = sectionFocus,
        )
    }

    /**
     * Every resume launches a fresh viewModel.onResume call in the view lifecycle scope.
     */
    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onResume()
        }
    }

    /**
     * Always returns false without doing anything; the in-screen back action instead goes through
     * viewModel.onBackPressed.
     */
    override fun onBackButtonClicked() = false

    override fun _nr_setTrace(trace: Trace?) = Unit

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object
}
