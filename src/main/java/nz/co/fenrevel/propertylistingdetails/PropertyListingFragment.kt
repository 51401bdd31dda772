package nz.co.fenrevel.propertylistingdetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.engagement.api.EngagementManagerProvider
import nz.co.fenrevel.engagement.api.ReviewPromptProvider
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator
import nz.co.fenrevel.feature.property.pointofinterest.api.view.POIComposableProvider
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.memberprofile.api.config.MemberProfileConfig
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator
import nz.co.fenrevel.propertylistingdetails.databinding.FragmentPropertyListingDetailsBinding
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent
import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider
import nz.co.fenrevel.propertylistingdetails.ui.components.FragmentNavigationComponentImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI
import nz.co.fenrevel.webview.api.TMWebView

/**
 * The property listing details page. The hosting activity's [SharedListingViewModel] loads the
 * listing; this fragment hands it to its [PropertyListingViewModel] and shows the watchlist
 * status and the screen's navigation events.
 */
@Instrumented
class PropertyListingFragment : Fragment() {

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var loginNavigator: LoginNavigator
    @Inject lateinit var watchlistCollectionManagerUI: WatchlistCollectionManagerUI
    @Inject lateinit var navigator: PropertyListingDetailsNavigator
    @Inject lateinit var memberProfileNavigation: MemberProfileNavigation
    @Inject lateinit var webView: TMWebView
    @Inject lateinit var listingViewModelFactory: ViewModelFactory<PropertyListingViewModel>
    @Inject lateinit var sharedViewModelFactory: ViewModelFactory<SharedListingViewModel>
    @Inject lateinit var memberProfileConfig: MemberProfileConfig
    @Inject lateinit var reviewPromptProvider: ReviewPromptProvider
    @Inject lateinit var engagementManagerProvider: EngagementManagerProvider
    @Inject lateinit var navigationProvider: PropertyListingDetailsNavigationProvider
    @Inject lateinit var poiNavigator: POINavigator
    @Inject lateinit var poiComposableProvider: POIComposableProvider

    private val sharedViewModel: SharedListingViewModel by activityViewModels { sharedViewModelFactory }
    private val viewModel: PropertyListingViewModel by viewModels { listingViewModelFactory }
    private val fragmentNavigationComponent = FragmentNavigationComponentImpl()

    /**
     * Null whenever the fragment has no view.
     */
    private var binding: FragmentPropertyListingDetailsBinding? = null

    override fun onAttach(context: Context) {
        getPropertyListingDetailsComponent(context.applicationContext).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_property_listing_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPropertyListingDetailsBinding.bind(view).also { binding = it }

        binding.swipeRefreshLayout.setOnRefreshListener { sharedViewModel.loadListing() }
        binding.fabWatchlist.setOnClickListener { viewModel.onWatchlistTapped(WatchlistOrigin.ListingDetailsFab) }

        sharedViewModel.getListing().observe(viewLifecycleOwner) { result ->
            val listing = result.first
            binding.swipeRefreshLayout.isRefreshing = false
            binding.toolbar.title = listing.title
            viewModel.setListingDetails(listing, sharedViewModel.listingRequestDetails)
        }
        sharedViewModel.getListingError().observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        sharedViewModel.getUiEvent().observe(viewLifecycleOwner) { uiEvent ->
            executeUIEvent(uiEvent)
            sharedViewModel.uiEventHandled()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.onWatchlist.collect { binding.fabWatchlist.isSelected = it }
                }
                launch {
                    viewModel.uiEvent.collect { uiEvent ->
                        if (uiEvent !is UIEvent.Uninitialized) {
                            executeUIEvent(uiEvent)
                            viewModel.uiEventHandled()
                        }
                    }
                }
            }
        }
    }

    private fun executeUIEvent(uiEvent: UIEvent) {
        fragmentNavigationComponent.executeUIEvents(
            uiEvent = uiEvent,
            fragment = this,
            loginNavigator = loginNavigator,
            propertyNavigator = navigator,
            memberProfileNavigation = memberProfileNavigation,
            specificFragmentNavigation = {},
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
