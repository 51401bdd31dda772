/*
 * Decides which screen fills the watchlist tab and lays the invite join sheet over it. The view
 * model is injected through the watchlist collection component in onAttach and created in
 * onCreate, and its state is observed once the view exists. navigationEvent picks the child
 * screen, shareSummaryResponse feeds the compose sheet, and joinNavigationEvent either opens a
 * joined collection or raises the join error. Child screens are swapped into the fragment's own
 * root view, while the compose view sits above them. Each join result is reported back to the view
 * model once handled.
 */
package nz.co.fenrevel.watchlist.ui.watchlistcollection.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.di.getWatchlistCollectionComponent
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionDetailFragment
import nz.co.fenrevel.watchlist.ui.collectionlist.view.CollectionListFragmentArgumentsBuilder
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.JoinNavigationEvent
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.NavigationEvent
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.WatchlistCollectionContainerViewModel
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.WatchlistCollectionState

/**
 * Hosts the member's collections, or the plain watchlist when collections are off or the member
 * has none, and the sheet to join a collection shared with them.
 */
@Instrumented
class WatchlistCollectionContainerFragment : Fragment(R.layout.fragment_watchlist_collection_container) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<WatchlistCollectionContainerViewModel>

    @Inject
    lateinit var logger: Logger

    private lateinit var viewModel: WatchlistCollectionContainerViewModel

    private var joinCollectionView: WatchlistContainerAbstractComposeView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Has to run before onCreate, which reads viewModelFactory; the lateinit fields are unset
        // until this call.
        context.getWatchlistCollectionComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[WatchlistCollectionContainerViewModel::class.java]
        // Only on a fresh start; when saved state is being restored, the check is skipped.
        if (savedInstanceState == null) {
            viewModel.checkCollectionsState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's root is the container of the shown screen; the join sheet is drawn over it.
        view.id = R.id.fragment_container
        val composeView = WatchlistContainerAbstractComposeView(requireContext()).apply {
            onJoinCollection = viewModel::joinCollection
            onDismiss = viewModel::onJoinCollectionDismiss
            onTrackInvitationResponse = viewModel::trackInvitationResponse
            // Raises the sheet above the child screens, which are added to the same root later and
            // would otherwise draw over it.
            translationZ = 1f
        }
        (view as ViewGroup).addView(
            composeView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Kept so that state callbacks can update the sheet; it is cleared in onDestroyView so the
        // fragment does not hold the view past the view's lifetime.
        joinCollectionView = composeView

        // Bound to viewLifecycleOwner, so these callbacks stop with the view and are registered
        // again each time the view is recreated.
        viewModel.subscribeToState(WatchlistCollectionState::navigationEvent, viewLifecycleOwner) { event ->
            showScreen(event)
        }
        viewModel.subscribeToState(WatchlistCollectionState::shareSummaryResponse, viewLifecycleOwner) { response ->
            joinCollectionView?.shareSummaryResponse = response
        }
        viewModel.subscribeToState(WatchlistCollectionState::joinNavigationEvent, viewLifecycleOwner) { event ->
            handleJoinNavigation(event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only the first, unlike checkCollectionsState in onCreate.
        viewModel.checkConfigChange()
    }

    override fun onDestroyView() {
        joinCollectionView = null
        super.onDestroyView()
    }

    /**
     * Opens the collection shared with the member through [inviteToken].
     */
    fun showJoinInvitation(inviteToken: String) {
        // Only forwards the token; what the sheet shows arrives later through the
        // shareSummaryResponse subscription.
        viewModel.showJoinInvitation(inviteToken)
    }

    private fun showScreen(event: NavigationEvent?) {
        val fragment = when (event) {
            NavigationEvent.CollectionsEvent ->
                CollectionListFragmentArgumentsBuilder(argumentNeedsBackNavigation = false).buildFragment()
            is NavigationEvent.WatchlistEvent -> event.navigationProvider.watchlistSplitViewDestination()
            // No screen decided yet: nothing is shown and no transaction runs.
            null -> return
        }
        // The tag is the event's class name, so a second WatchlistEvent finds the existing
        // WatchlistEvent fragment and is skipped, while a later CollectionsEvent replaces that
        // fragment.
        val tag = event::class.java.simpleName
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commit()
        }
    }

    private fun handleJoinNavigation(event: JoinNavigationEvent?) {
        when (event) {
            is JoinNavigationEvent.NavigateToExistingCollectionEvent -> {
                // The joined collection opens over the shown screen; back returns to it.
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        CollectionDetailFragment.newInstance(event.collectionId, false, false, false, null)
                    )
                    .addToBackStack(null)
                    .commit()
                // Reported to the view model only after the transaction is committed, in the same
                // way as the error case.
                viewModel.joinNavigationEventConsumed()
            }
            JoinNavigationEvent.ShowJoinErrorSnackbar -> {
                // The compose sheet shows the error from this flag; this code sets it and never
                // clears it.
                joinCollectionView?.shouldShowJoinError = true
                viewModel.joinNavigationEventConsumed()
            }
            // No pending join result.
            null -> Unit
        }
    }
}
