/*
 * Shows a seller the exchanges on one listing and opens a buyer's exchange when its row is tapped.
 * onCreate injects the fragment from the listing component, gets the view model and hands it the
 * listing id and title. onViewCreated wires the toolbar, the Epoxy controller and pull-to-refresh,
 * then observes the view model's states and events for the view's lifetime. Each state goes whole
 * to the controller, and the refresh spinner follows whether it is a RefreshingViewState. The
 * binding and the controller exist only between onCreateView and onDestroyView, so the callbacks
 * reach them through null-safe calls.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.scaffoldx.retain.retained
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentListingExchangesBinding
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeFragment
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.ExchangeListViewEvent
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.ExchangeListViewModel
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.ExchangeListViewState
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.HideLoading
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.RefreshingViewState
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.ShowLoading
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.ShowOffline
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view.epoxy.ExchangeListEpoxyController
import nz.co.fenrevel.wrapper.model.Member

/**
 * The seller's list of offer exchanges on one listing, one row per buyer. A row opens that
 * buyer's exchange; pulling down reloads the offers.
 */
@Instrumented
class ExchangeListFragment : Fragment() {

    /**
     * Built on first use, which is the inject call in onCreate, from the application component
     * reached through the fragment's context.
     */
    private val component by retained {
        DaggerInjectionUtil.getApplicationComponent(context)
            .listingComponentBuilder
            .build()
    }

    /**
     * Set by component.inject in onCreate and passed on to the navigation call that opens a
     * buyer's exchange.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Read in onCreate right after injection, so inject has to run before the ViewModelProvider
     * call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ExchangeListViewModel>

    /**
     * Scoped to this fragment through ViewModelProvider, so the same owner gets back the same
     * instance.
     */
    private lateinit var viewModel: ExchangeListViewModel

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no views after
     * they are torn down.
     */
    private var binding: FragmentListingExchangesBinding? = null

    private var epoxyController: ExchangeListEpoxyController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the next line, which reads viewModelFactory; an uninitialised lateinit
        // would throw there.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ExchangeListViewModel::class.java)
        // Runs on every onCreate, so a reused view model receives the same listing id and title
        // again.
        viewModel.onInit(listingId, listingTitle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root
        // itself.
        val binding = FragmentListingExchangesBinding.bind(
            inflater.inflate(R.layout.fragment_listing_exchanges, container, false)
        )
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails fast if onCreateView did not set the binding; from here on the local value is
        // non-null.
        val binding = requireNotNull(binding)
        binding.toolbarLayout.toolbarCollapse.apply {
            title = listingTitle
            // The back arrow goes through the dispatcher, so registered back callbacks run just as
            // for a system back.
            setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }
        // The row callback is a reference to onExchangeClicked, so a tap opens that buyer's
        // exchange.
        val controller = ExchangeListEpoxyController(requireContext(), ::onExchangeClicked)
        epoxyController = controller
        binding.offersRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = controller.adapter
        }
        // A pull only asks the view model to reload; the spinner stops with the next state that is
        // not a RefreshingViewState.
        binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh() }
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // with the new view.
        viewModel.viewStateLiveData.observeNonNull(viewLifecycleOwner, ExchangeListViewStateChangedFunction(this))
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner, ExchangeListViewEventChangedFunction(this))
    }

    override fun onDestroyView() {
        // Cleared before super, which is what the null-safe calls in onViewStateChanged and
        // onViewEventChanged rely on.
        epoxyController = null
        binding = null
        super.onDestroyView()
    }

    internal fun onViewStateChanged(viewState: ExchangeListViewState) {
        // Example: a RefreshingViewState shows the pull spinner; any other state hides it,
        // whatever the progress bar shows.
        binding?.refreshLayout?.isRefreshing = viewState is RefreshingViewState
        // The controller gets every state, refreshing ones included, and builds its rows from it.
        epoxyController?.setData(viewState)
    }

    internal fun onViewEventChanged(viewEvent: ExchangeListViewEvent) {
        // ShowOffline also hides the progress bar, so an offline result does not leave it showing
        // beside the toast.
        when (viewEvent) {
            ShowLoading -> binding?.progressBar?.isVisible = true
            HideLoading -> binding?.progressBar?.isVisible = false
            ShowOffline -> {
                binding?.progressBar?.isVisible = false
                Toast.makeText(requireContext(), R.string.empty_state_offline_title, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun onExchangeClicked(buyer: Member) {
        // Opens the exchange on the seller side for this listing and the tapped buyer's member id.
        ExchangeFragment.startAsSeller(requireActivity(), listingId, listingTitle, buyer.memberId, sessionManager)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, listingId: String, listingTitle: String, sessionManager: SessionManager) {
            // The activity attaches the class named under EXTRA_FRAGMENT_CLASS_TO_ATTACH; the
            // listing id and title ride along as "arg_listing_id" and "arg_listing_title".
            val intent = Intent(context, SimpleFragmentActivity::class.java)
            intent.putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, ExchangeListFragment::class.java)
            intent.putExtra("arg_listing_id", listingId)
            intent.putExtra("arg_listing_title", listingTitle)
            // Launched through BottomNavigationActivity.startFragment with the session manager,
            // not with context.startActivity.
            BottomNavigationActivity.startFragment(context, intent, sessionManager)
        }
    }
}
