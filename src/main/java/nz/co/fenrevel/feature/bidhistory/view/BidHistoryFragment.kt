/*
 * Hosts the bid history screen in a ComposeView. Injection in onAttach supplies the view model
 * factory and the listener before the lazily created view model is first read during composition.
 * State is collected into BidHistoryScreen, refreshes go to the view model, and a bid click passes
 * the listing id and bidder id to the listener.
 */
package nz.co.fenrevel.feature.bidhistory.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.feature.bidhistory.api.BidHistoryListener
import nz.co.fenrevel.feature.bidhistory.di.bidHistoryComponent
import nz.co.fenrevel.theme.FenreVelTheme

/**
 * The bids placed on one listing, newest first, with pull to refresh. Tapping a bid hands its
 * bidder to the [BidHistoryListener].
 */
class BidHistoryFragment : Fragment() {

    @Inject
    lateinit var viewModeFactory: Factory

    @Inject
    lateinit var listener: BidHistoryListener

    /**
     * Created on first access, which happens in setContent after onAttach has injected
     * viewModeFactory. It is scoped to this fragment, so it survives view recreation.
     */
    private val viewModel: BidHistoryViewModel by viewModels {
        BidHistoryViewModelFactory.factory(viewModeFactory, listingId)
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so the fields are set before any later lifecycle step can
        // read them.
        context.bidHistoryComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            val state by viewModel.collectAsStateWithLifecycle()
            FenreVelTheme {
                BidHistoryScreen(
                    state = state,
                    onRefresh = BidHistoryRefreshFunction(viewModel),
                    onBidClick = { bid -> listener.onMemberClick(requireActivity(), listingId, bid.bidderId) },
                )
            }
        }
    }

    /**
     * The listing id travels as an intent extra, and the fragment class is put in as a
     * Serializable Class value for the host activity to read.
     */
    companion object {
        /**
         * The host activity attaches the fragment named by "fragment_class_to_attach" and hands it
         * the "listingId" extra as its arguments.
         */
        fun startingIntent(activity: Activity, listingId: String, hostActivityClass: Class<*>): Intent =
            Intent(activity, hostActivityClass)
                .putExtra("listingId", listingId)
                .putExtra("fragment_class_to_attach", BidHistoryFragment::class.java)
    }
}
