/*
 * Shows the member's watchlist and collections in Compose, backed by a CollectionListViewModel
 * built from the injected factory. Injection in onAttach comes before onCreate, which builds the
 * view model and listens for the create collection sheet's result. The composition reads the
 * watchlist, collections and refreshing parts of the state and wires each tap to an action object
 * holding the view model. The view model answers with navigation events, observed from
 * onViewCreated; navigate acts on each one and then marks it consumed.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.di.getWatchlistCollectionComponent
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionDetailFragment
import nz.co.fenrevel.watchlist.extensions.setFragmentResultListener
import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.CollectionListState
import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.CollectionListViewModel
import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.FragmentNavigation
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionResult
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionResultContract
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme

/**
 * The member's watchlist and collections.
 */
@Instrumented
class CollectionListFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CollectionListViewModel>

    @Inject
    lateinit var watchlistCollectionsConfig: WatchlistCollectionsFeatureSettings

    lateinit var viewModel: CollectionListViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate, which reads viewModelFactory to build the view model.
        context.getWatchlistCollectionComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance comes back after the fragment is
        // recreated, and the factory is used only when none is stored yet.
        viewModel = ViewModelProvider(this, viewModelFactory)[CollectionListViewModel::class.java]
        // Only a Success, which carries the new id, navigates; a Failure result has no id and is
        // ignored here.
        setFragmentResultListener(CreateCollectionResultContract) { result ->
            if (result is CreateCollectionResult.Success) {
                viewModel.navigateToNewCollection(result.collectionId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, so it does not outlive
            // the view after onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val watchlistResponse by viewModel.collectAsState(CollectionListState::watchlistResponse)
                // Kept as the state holder rather than a delegated value, because
                // showAllSavedListingsIfSoleCollection takes the holder; the screen is given its
                // current value.
                val collectionsResponse = viewModel.collectAsState(CollectionListState::collectionsResponse)
                val isRefreshing by viewModel.collectAsState(CollectionListState::isRefreshing)
                showAllSavedListingsIfSoleCollection(collectionsResponse, this@CollectionListFragment)
                WatchlistTheme {
                    CollectionListScreen(
                        watchlistResponse = watchlistResponse,
                        collectionsResponse = collectionsResponse.value,
                        isRefreshing = isRefreshing,
                        showCollaborate = watchlistCollectionsConfig.isSharedWatchlistEnabled,
                        onRefresh = RefreshCollectionListAction(viewModel),
                        onCollectionClick = ShowWatchlistAction(viewModel),
                        onCreateCollectionClick = CreateCollectionAction(viewModel),
                        onCollaborateClick = CollaborateWithFriendsAction(viewModel)
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed; a null
        // event means there is nothing to act on.
        viewModel.subscribeToState(CollectionListState::navigationEvent, viewLifecycleOwner) { event ->
            event?.let { navigate(it) }
        }
    }

    private fun navigate(event: FragmentNavigation) {
        when (event) {
            // Opens the create sheet with no listings, so the new collection starts empty; it is
            // shown on this fragment's own child manager.
            FragmentNavigation.CreateCollectionEvent ->
                CreateCollectionBottomSheet.newInstance(emptyList()).start(childFragmentManager)
            is FragmentNavigation.WatchlistEvent ->
                event.navigationProvider.watchlistDestinationFragment(requireContext(), null)()
            is FragmentNavigation.AllSavedListingsAsCollectionEvent ->
                showCollection(event.collectionSummary.id, isDefaultCollection = true, shouldAutoInvite = false)
            is FragmentNavigation.CollectionEvent -> event.navigationProvider.openCollection(
                activity = requireActivity(),
                collectionId = event.collectionSummary.id,
                isDefaultCollection = event.isDefaultCollection,
                startInSelectMode = false,
                shouldAutoInvite = false,
                targetCollectionId = null
            )
            is FragmentNavigation.NewCollectionCreatedEvent ->
                showCollection(event.collectionId, isDefaultCollection = false, shouldAutoInvite = event.shouldAutoInvite)
        }
        // Runs after whichever branch handled the event, clearing it from the state so it is acted
        // on once.
        viewModel.navigationEventConsumed()
    }

    /**
     * Shows the collection in place of this list, in the container that holds it; back returns to
     * the list.
     */
    private fun showCollection(collectionId: String, isDefaultCollection: Boolean, shouldAutoInvite: Boolean) {
        // Uses this fragment's own container id, so the detail fragment takes its place in the
        // same container, and the back stack entry lets back restore the list.
        parentFragmentManager.beginTransaction()
            .replace(
                id,
                CollectionDetailFragment.newInstance(
                    collectionId,
                    isDefaultCollection,
                    false,
                    shouldAutoInvite,
                    null
                )
            )
            .addToBackStack(null)
            .commit()
    }
}
