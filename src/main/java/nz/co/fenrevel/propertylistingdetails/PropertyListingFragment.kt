/*
 * Inflates a view-based layout and fills it from two view models. The parent fragment's shared
 * view model loads the listing and reports refreshes, errors and its own navigation events, while
 * this fragment's view model holds the listing state. In onViewCreated the fragment wires up the
 * refresh, the watchlist button and the gallery, composes the branding and the sections, then
 * observes the shared listing and collects the state flow while the view is started. Most
 * navigation events from either source end up in executeWatchlistUIEvent, which hands them to
 * FragmentNavigationComponentImpl with the injected navigators.
 */
package nz.co.fenrevel.propertylistingdetails

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.engagement.api.EngagementManagerProvider
import nz.co.fenrevel.engagement.api.ReviewPromptProvider
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator
import nz.co.fenrevel.feature.property.pointofinterest.api.view.POIComposableProvider
import nz.co.fenrevel.extensions.listing.property.canShowFloodMaps
import nz.co.fenrevel.extensions.listing.property.canShowMapAddress
import nz.co.fenrevel.extensions.listing.property.propertyLocation
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.feature.property.schools.view.SchoolsSection
import nz.co.fenrevel.fenrevel.feature.property.schools.view.toSectionUiState
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.CallingInteractionable
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.memberprofile.api.config.MemberProfileConfig
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSection
import nz.co.fenrevel.property.openhome.ui.OpenHomeSection
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator
import nz.co.fenrevel.propertylistingdetails.databinding.FragmentPropertyListingDetailsBinding
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent
import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider
import nz.co.fenrevel.propertylistingdetails.ui.components.FragmentNavigationComponentImpl
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewFragment
import nz.co.fenrevel.property.viewingtimes.ui.ViewingTimesSection
import nz.co.fenrevel.propertylistingdetails.ui.section.DetailsSection
import nz.co.fenrevel.propertylistingdetails.ui.section.FooterSection
import nz.co.fenrevel.propertylistingdetails.ui.section.MapSection
import nz.co.fenrevel.propertylistingdetails.ui.section.QuickAttributeSection
import nz.co.fenrevel.propertylistingdetails.viewmodel.BrandingSectionContent
import nz.co.fenrevel.propertylistingdetails.viewmodel.OpenHomeListener
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel
import nz.co.fenrevel.propertylistingdetails.viewmodel.UiEventNavigationHandler
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.title.property.ui.TitleSection
import nz.norbenex.compose.buttons.TGButton
import nz.co.fenrevel.torvinex.state.FragmentNavigation as ListingNavigation
import nz.co.fenrevel.torvinex.state.UIEvent as ListingUIEvent
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.model.GeographicLocation
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime

/**
 * The property listing details page. The parent listing fragment's [SharedListingViewModel] loads the
 * listing; this fragment hands it to its [PropertyListingViewModel], shows the listing's media in
 * the gallery and its sections below, and runs the screens the view model's events ask for.
 */
@Instrumented
class PropertyListingFragment : Fragment(), CallingInteractionable {

    /**
     * Set by onAttach through the component's inject call; each is lateinit, so reading one before
     * then throws.
     */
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

    /**
     * Taken from the parent fragment's view model store, so it is the same instance the parent and
     * its other children see. requireParentFragment throws if this fragment has no parent.
     */
    private val sharedViewModel: SharedListingViewModel by viewModels({ requireParentFragment() }) { sharedViewModelFactory }
    /**
     * Scoped to this fragment alone, and created on first read after injection.
     */
    val viewModel: PropertyListingViewModel by viewModels { listingViewModelFactory }
    /**
     * Runs the listing navigation events for executeWatchlistUIEvent; one instance serves the
     * fragment's whole life.
     */
    private val fragmentNavigationComponent = FragmentNavigationComponentImpl()

    /**
     * Null whenever the fragment has no view.
     */
    var binding: FragmentPropertyListingDetailsBinding? = null

    /**
     * A member who upgraded their profile to book a viewing goes on to book the time they chose.
     */
    internal val upgradeProfileLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Acts only on RESULT_OK. The chosen viewing time comes back in the viewing_time
                // extra and is passed as null when the extra is absent. The launcher is registered
                // in a field initializer, which runs at construction, as the activity result API
                // requires registration before the fragment is created.
                viewModel.userIntentBookViewingAfterLogin(
                    result.data?.getParcelableExtra<ViewingTrackerViewingTime>("viewing_time"),
                )
            }
        }

    /**
     * Null unless the listing response is a success with a listing id.
     */
    internal val listingId: String?
        get() = (viewModel.state.listingResponse as? Async.Success)?.invoke()?.listingId

    internal val searchQueryId: String?
        get() = viewModel._requestDetails.searchQueryId

    override fun onAttach(context: Context) {
        // Uses the application context to reach the component, then injects before super.onAttach
        // so the fields are ready for everything that follows.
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
        // The local binding shadows the field. The listeners and collectors below capture the
        // local, so they refer to this view's binding, not to whatever the field holds later.
        val binding = FragmentPropertyListingDetailsBinding.bind(view).also { binding = it }

        // Pulling to refresh asks the shared view model to load again; the listing or error
        // observer below clears the indicator.
        binding.swipeRefreshLayout.setOnRefreshListener { sharedViewModel.loadListing() }
        binding.fabWatchlist.setOnClickListener {
            viewModel.userIntentChangeWatchlistStatus(WatchlistOrigin.ListingDetailsFab)
        }
        // Gallery taps report the tapped item with its index in the gallery's media list.
        binding.gallery.onMediaClick = { index, media -> viewModel.userIntentMediaItemTapped(index, media) }
        // branding and composeView are nullable on the binding, so these calls run only when the
        // inflated layout contains those views.
        binding.branding?.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.branding?.setContent { BrandingSectionContent(this).invoke() }
        binding.composeView?.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView?.setContent {
            // Starts from the view model's current state and recomposes on each new emission.
            val state by viewModel.stateFlow.collectAsState(viewModel.state)
            FenreVelTheme { PropertyListingBody(state) }
        }

        // Runs for each listing delivered, including one after a refresh and the last value
        // redelivered when a new view starts observing. It stops the indicator, sets the toolbar
        // title and hands the listing and request details to the view model. It then tracks a
        // screen view and starts each section's load in turn.
        sharedViewModel.getListing().observe(viewLifecycleOwner) { result ->
            val listing = result.first
            binding.swipeRefreshLayout.isRefreshing = false
            binding.toolbar.title = listing.title
            viewModel.setListingDetails(listing, sharedViewModel.listingRequestDetails)
            viewModel.trackScreenViewEvent()
            viewModel.loadPropertyInsights()
            viewModel.loadSchoolsData()
            viewModel.loadPartnerCardsData()
            viewModel.loadSponsorAd()
            viewModel.loadAdvertisement()
            viewModel.loadRelatedListings()
        }
        // An error only stops the refresh indicator here.
        sharedViewModel.getListingError().observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // Uninitialized events are skipped. Any other event runs through executeWatchlistUIEvent
        // and is then reported handled to the shared view model.
        sharedViewModel.getUiEvent().observe(viewLifecycleOwner) { uiEvent ->
            if (uiEvent !is ListingUIEvent.Uninitialized) {
                executeWatchlistUIEvent(uiEvent)
                sharedViewModel.uiEventHandled()
            }
        }

        // The collectors run only while the view is at least started. They are cancelled on stop
        // and start again on the next start, each in its own coroutine so one cannot hold up the
        // others.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.stateFlow.map { it.mediaData }.distinctUntilChanged().collect {
                        // distinctUntilChanged resets the gallery only when the media data
                        // changes, and a null value gives an empty gallery.
                        binding.gallery.media = it().orEmpty()
                    }
                }
                launch {
                    viewModel.stateFlow.map { it.isOnWatchlist }.distinctUntilChanged().collect {
                        binding.fabWatchlist.isSelected = it
                    }
                }
                launch {
                    // Because of distinctUntilChanged, an event equal to the previous one is not
                    // run again. After running an event, uiEventConsumed tells the view model it
                    // was used.
                    viewModel.stateFlow.map { it.getUiEvent() }.distinctUntilChanged().collect { uiEvent ->
                        if (uiEvent !is UIEvent.Uninitialized) {
                            executeListingUIEvent(uiEvent)
                            viewModel.uiEventConsumed()
                        }
                    }
                }
                launch {
                    // Events from the view model's separate uiEvent flow take the same path as the
                    // shared ones and are acknowledged with uiEventHandled.
                    viewModel.uiEvent.collect { uiEvent ->
                        if (uiEvent !is ListingUIEvent.Uninitialized) {
                            executeWatchlistUIEvent(uiEvent)
                            viewModel.uiEventHandled()
                        }
                    }
                }
            }
        }
    }

    /**
     * The sections of the listing, top to bottom, once it has loaded: title and price, the quick
     * attributes, the map, the description with all attributes, open homes, viewing times, schools, the agents
     * or private advertiser, and the footer.
     */
    @Composable
    private fun PropertyListingBody(state: PropertyListingState) {
        // Draws nothing until the listing response is a success holding a listing.
        val listing = (state.listingResponse as? Async.Success)?.invoke() ?: return
        // The whole body scrolls as one column with 16 dp side padding.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            state.titleData?.let { TitleSection(Modifier.padding(top = 24.dp), it) }
            state.attributeGroups?.let { QuickAttributeSection(attributes = it.quickAttributes) }
            // The map appears only when the listing has a location. The pin shows only for ADDRESS
            // and ADMIN_PIN_POINT accuracy, so any other accuracy gives a map without a pin. The
            // map click's argument is passed to openMap as fromFloodRisk.
            listing.geographicLocation?.let { location ->
                MapSection(
                    address = listing.propertyLocation(),
                    showAddress = listing.canShowMapAddress(),
                    isExpandable = viewModel.configuration.propertyInsightsEnabled(),
                    showFloodMaps = listing.canShowFloodMaps(),
                    showPin = location.accuracy == GeographicLocation.Accuracy.ADDRESS ||
                        location.accuracy == GeographicLocation.Accuracy.ADMIN_PIN_POINT,
                    latLng = LatLng(location.latitude, location.longitude),
                    modifier = Modifier.padding(top = 32.dp),
                    onMapClick = {
                        openMap(listing.propertyLocation().orEmpty(), listing.region.orEmpty(), LatLng(location.latitude, location.longitude), listing.canShowFloodMaps(), it)
                    },
                    onDirectionsClick = viewModel::userIntentMapTap,
                )
            }
            // Shown for every loaded listing, with empty attribute lists when there are no
            // attribute groups.
            DetailsSection(
                data = state.details,
                attributes = state.attributeGroups?.attributes.orEmpty(),
                promotedAttributes = state.attributeGroups?.promotedAttributes.orEmpty(),
                onViewAllAttributesClick = viewModel::userIntentViewAllAttributes,
            )
            state.openHomeUIData?.let { openHomes ->
                val listener = OpenHomeListener(this@PropertyListingFragment)
                OpenHomeSection(
                    openHomes = openHomes,
                    onSeeMoreOpenHomes = listener::openOpenHomeBottomSheet,
                    addOpenHomeToCalendar = listener::addOpenHomeToCalendar,
                    onRequestAViewingClicked = listener::onRequestAViewingClicked,
                )
            }
            val viewingTimes = state.viewingTimesResponse
            // Viewing times and schools each appear only once their own response succeeds; loading
            // or failed responses show nothing.
            if (viewingTimes is Async.Success) {
                ViewingTimesSection(
                    viewingTimes = viewingTimes(),
                    onViewingTimeClick = viewModel::userIntentBookViewing,
                    onRequestClick = viewModel::userIntentRequestViewing,
                    onCancelViewingClick = viewModel::userIntentCancelViewingTimeBooking,
                    onAddViewingToCalendarClick = viewModel::userIntentViewingTimeAddToCalendar,
                    modifier = Modifier.padding(top = 32.dp),
                )
            }
            if (state.schoolsData is Async.Success) {
                SchoolsSection(
                    uiState = state.schoolsData().toSectionUiState(),
                    onClickMore = viewModel::userIntentOpenMoreSchools,
                )
            }
            // Agents and private advertiser buttons each depend on their own state field, so both
            // show if both are set.
            state.agentsSectionUiData?.let { agents ->
                AgentsSection(
                    agentsSectionUiData = agents,
                    onAgentTapped = viewModel::userIntentViewAgentProfile,
                    onAgentPhoneTapped = viewModel::userIntentOpenCallAgentsBottomSheet,
                    onAgentsMakeAnEnquiry = viewModel::userIntentContactAgent,
                    onPropertyPartnerTapped = viewModel::userIntentOpenPropertyPartnerBottomSheet,
                    onViewMoreFromThisOfficeTapped = viewModel::userIntentViewMoreFromThisOffice,
                    modifier = Modifier.padding(top = 48.dp),
                )
            }
            // The private advertiser gets a call button and an enquiry button; the enquiry uses
            // the same handler as contacting agents.
            state.privateAdvertiserData?.let {
                TGButton(text = stringResource(R.string.call), onClick = viewModel::userIntentOpenCallPrivateAdvertiserBottomSheet)
                TGButton(text = stringResource(R.string.make_an_enquiry), onClick = viewModel::userIntentContactAgent)
            }
            state.footerUiData?.let {
                // Reporting the listing goes to the shared view model, not to this fragment's view
                // model.
                FooterSection(footerSectionUiData = it, reportThisListing = sharedViewModel::reportListing)
            }
        }
    }

    /**
     * Opens the listing's map screen.
     */
    fun openMap(address: String, region: String, position: LatLng, showLayers: Boolean, fromFloodRisk: Boolean) {
        // Does nothing until the listing has an id. The MapViewFragment instance is built only to
        // produce its arguments, which are passed with its class to SimpleFragmentActivity.
        listingId?.let {
            val fragment = MapViewFragment.newInstance(it, address, region, position, showLayers, fromFloodRisk)
            SimpleFragmentActivity.start(requireContext(), MapViewFragment::class.java, fragment.arguments)
        }
    }

    /**
     * Runs an event of the listing state: the app's listing navigation for logins, web flows and
     * other listings, and [UiEventNavigationHandler] for the property screens.
     */
    private fun executeListingUIEvent(uiEvent: UIEvent) {
        // The login, web flow, listing and store navigations are rebuilt as their aliased listing
        // package equivalents with the same value, and run like the shared events. Any other
        // navigation goes to a new UiEventNavigationHandler. An intent navigation is wrapped the
        // same way, an error shows a short generic toast, and every other event is ignored.
        when (uiEvent) {
            is UIEvent.NavigationEvent -> when (val navigation = uiEvent.fragmentNavigation) {
                is FragmentNavigation.LoginEvent ->
                    executeWatchlistUIEvent(ListingUIEvent.NavigationEvent(ListingNavigation.LoginEvent(navigation.requestCode)))
                is FragmentNavigation.WebFlowEvent ->
                    executeWatchlistUIEvent(ListingUIEvent.NavigationEvent(ListingNavigation.WebFlowEvent(navigation.url)))
                is FragmentNavigation.ListingEvent ->
                    executeWatchlistUIEvent(ListingUIEvent.NavigationEvent(ListingNavigation.ListingEvent(navigation.listingId)))
                is FragmentNavigation.StoreEvent ->
                    executeWatchlistUIEvent(ListingUIEvent.NavigationEvent(ListingNavigation.StoreEvent(navigation.storePath)))
                else -> UiEventNavigationHandler(this).invoke(navigation)
            }
            is UIEvent.IntentNavigationEvent ->
                executeWatchlistUIEvent(ListingUIEvent.IntentNavigationEvent(uiEvent.intentNavigation))
            is UIEvent.ErrorEvent -> Toast.makeText(requireContext(), R.string.error_generic, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    private fun executeWatchlistUIEvent(uiEvent: ListingUIEvent) {
        // No navigation specific to this fragment is added.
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
        // Clears the field so the fragment holds no view once its view is gone; code reading
        // binding after this sees null.
        binding = null
    }
}
