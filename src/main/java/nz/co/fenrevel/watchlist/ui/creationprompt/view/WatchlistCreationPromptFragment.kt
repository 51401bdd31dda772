/*
 * Lets the member create a watchlist holding the shared listing and send its invite link, or send
 * only the listing text. The view model is built by an assisted factory from the listing id in the
 * arguments. The create tap records analytics and asks the view model for a watchlist named after
 * the listing's title, cut to 50 characters. The invite-link response is observed from
 * onViewCreated: success opens the share flow and closes the enclosing sheet, error shows a toast
 * and leaves the sheet open; both reset the response afterwards. The share-only path sends the
 * share text through a chooser and closes the sheet.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.analytics.CollectionsAnalytics
import nz.co.fenrevel.watchlist.di.getWatchlistCollectionComponent
import nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel.WatchlistCreationPromptState
import nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel.WatchlistCreationPromptViewModel
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.co.fenrevel.watchlist.util.ShareInviteLinkHandler

/**
 * The content of the watchlist creation prompt: create a watchlist with the listing and share its
 * invite link, or just share the listing.
 */
@Instrumented
class WatchlistCreationPromptFragment : Fragment() {

    @Inject
    lateinit var analytics: AnalyticsProvider

    @Inject
    lateinit var viewModelFactory: WatchlistCreationPromptViewModel.Factory

    @Inject
    lateinit var shareInviteLinkHandler: ShareInviteLinkHandler

    private lateinit var viewModel: WatchlistCreationPromptViewModel

    /**
     * Read from the arguments on each access; a missing value gives an empty string.
     */
    private val listingTitle: String get() = requireArguments().getString(KEY_LISTING_TITLE).orEmpty()

    private val shareText: String get() = requireArguments().getString(KEY_SHARE_TEXT).orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getWatchlistCollectionComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here because the view model needs it at creation; missing gives an empty id.
        val listingId = requireArguments().getString(KEY_LISTING_ID).orEmpty()
        // A one-off factory so the assisted factory can receive the listing id; ViewModelProvider
        // calls it only when no view model is stored for this fragment yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(listingId) as T
        })[WatchlistCreationPromptViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WatchlistTheme {
                    WatchlistCreationPromptContent(
                        onCreateWatchlist = {
                            analytics.track(CollectionsAnalytics.CreateTapped)
                            viewModel.createWatchlist(listingTitle.take(MAX_COLLECTION_NAME_LENGTH))
                        },
                        onJustShare = {
                            shareListing()
                            dismissSheet()
                        }
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.subscribeToState(WatchlistCreationPromptState::shareInviteLinkResponse, viewLifecycleOwner) { response ->
            when (response) {
                is Async.Success -> {
                    // Reads the name createWatchlist stored in state; when it is null the listing
                    // title is used as the watchlist name.
                    viewModel.withState {
                        shareInviteLinkHandler.shareInviteLink(
                            requireContext(),
                            response().shareUrl,
                            collectionName ?: listingTitle
                        )
                    }
                    // Reset before dismissing so the same success is not shared a second time.
                    viewModel.resetShareInviteLinkResponse()
                    dismissSheet()
                }
                is Async.Error -> {
                    Toast.makeText(requireContext(), getString(R.string.create_collection_error), Toast.LENGTH_SHORT).show()
                    // Cleared so the sheet stays usable and a later tap produces a fresh response.
                    viewModel.resetShareInviteLinkResponse()
                }
                else -> Unit
            }
        }
    }

    private fun shareListing() {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        // Wrapped in a chooser so the system always asks which app to share with.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_chooser_title)))
    }

    /**
     * Closes the enclosing sheet; when the parent is not a dialog fragment nothing happens.
     */
    private fun dismissSheet() {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    companion object {
        private const val KEY_LISTING_ID = "listingId"
        private const val KEY_LISTING_TITLE = "listingTitle"
        private const val KEY_SHARE_TEXT = "shareText"

        /** The longest collection name the create collection screen accepts. */
        private const val MAX_COLLECTION_NAME_LENGTH = 50

        /**
         * Stores the listing id, title and share text as arguments so they survive the fragment
         * being recreated.
         */
        fun newInstance(listingId: String, listingTitle: String, shareText: String): WatchlistCreationPromptFragment =
            WatchlistCreationPromptFragment().apply {
                arguments = bundleOf(
                    KEY_LISTING_ID to listingId,
                    KEY_LISTING_TITLE to listingTitle,
                    KEY_SHARE_TEXT to shareText
                )
            }
    }
}
