/*
 * Hosts the Compose trade-in screen and passes its callbacks to a TradeInViewModel built from the
 * dealer and listing ids that start puts into the intent. Injection in onAttach sets the factory
 * before the lazy view model is first read in onCreateView. One-off events arrive in the state's
 * uiEvent field; onViewCreated acts on each one and then clears it through onEventHandled.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.feature.tradeins.model.Factory
import nz.co.fenrevel.fenrevel.feature.tradeins.model.TradeInViewModel
import nz.co.fenrevel.fenrevel.feature.tradeins.state.TradeInEvent
import nz.co.fenrevel.fenrevel.feature.tradeins.state.TradeInState
import nz.co.fenrevel.fenrevel.feature.tradeins.ui.TradeInScreen
import javax.inject.Inject

/**
 * The trade-in enquiry of a motors listing, sent to its dealer. The screen draws its own top bar,
 * so it is hosted without a toolbar; a sent enquiry closes it.
 */
@Instrumented
class TradeInFragment : Fragment() {

    /**
     * Filled in onAttach. It must be set before viewModel is first read, because the factory below
     * calls it.
     */
    @Inject
    lateinit var viewModelFactory: Factory

    /**
     * Created lazily on first access and kept across configuration changes, so the factory runs
     * only when this fragment has no view model yet.
     */
    private val viewModel: TradeInViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The ids come from the arguments that start sets. A missing id makes
                // requireNotNull throw IllegalArgumentException instead of building a form without
                // a dealer or listing.
                val arguments = requireArguments()
                return viewModelFactory.create(
                    dealerId = requireNotNull(arguments.getString(ARG_DEALER_ID)),
                    listingId = requireNotNull(arguments.getString(ARG_LISTING_ID))
                ) as T
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerInjectionUtil.getApplicationComponent(context).getListingComponentBuilder().build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so a rebuilt
        // view starts a fresh composition while the view model keeps the state.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val state: TradeInState by viewModel.collectAsStateWithLifecycle()
            FenreVelTheme {
                TradeInScreen(
                    state = state,
                    setFormData = viewModel::setFormData,
                    addPhotos = viewModel::addPhotos,
                    removePhotos = viewModel::removePhotos,
                    onClickBack = { requireActivity().finish() },
                    onClickMore = viewModel::onClickMore,
                    submitForm = viewModel::submitForm
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the handler is not called after the view is destroyed,
        // when the Toast and finish calls would have no view to work with.
        viewModel.subscribeToState(TradeInState::uiEvent, viewLifecycleOwner) { event ->
            when (event) {
                // The cleared value is not an event. Returning here also skips onEventHandled,
                // which would only set Uninitialized again.
                TradeInEvent.Uninitialized -> return@subscribeToState
                is TradeInEvent.Success -> {
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                    requireActivity().finish()
                }
                is TradeInEvent.Error ->
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                is TradeInEvent.FindOutMore ->
                    BrowserUtil.openUrlWithCustomTab(requireActivity(), event.url, true)
            }
            // Resets uiEvent after each real event, so that event is not handled a second time
            // when the state is observed again.
            viewModel.onEventHandled()
        }
    }

    companion object {
        private const val ARG_LISTING_ID = "listing_id"
        private const val ARG_DEALER_ID = "dealer_id"

        @JvmStatic
        fun start(context: Context, listingId: String, dealerId: String) {
            val intent = Intent(context, SimpleFragmentActivity::class.java).apply {
                putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, TradeInFragment::class.java)
                putExtra(ARG_LISTING_ID, listingId)
                putExtra(ARG_DEALER_ID, dealerId)
            }
            context.startActivity(intent)
        }
    }
}
