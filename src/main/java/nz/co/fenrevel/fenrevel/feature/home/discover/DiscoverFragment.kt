/*
 * Hosts the Discover home screen and acts as the view for DiscoverPresenter: user input (search
 * field, image-search banner, pull-to-refresh, stripe taps, scrolling) goes to the presenter, and
 * the presenter calls back the View methods here to draw the stripes, show dialogs or open other
 * screens. Dagger fills the fields from a HomeFeedComponent that createComponent builds.
 * onViewCreated wires the views, observes the view model and fragment results, and then calls
 * presenter.onViewCreated. The adapter and the local-search binding exist only between
 * setupAdapter or setupLocalSearch and onDestroyView. The activity-result launchers are registered
 * at construction or in onAttach, before the fragment is created.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy
import java.io.File
import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.braze.api.BrazeContentCardsAdapterFactory
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.favourites.config.FavouritesSubConfig
import nz.co.fenrevel.favourites.model.FavouriteSearchType
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesDialogFragmentArgumentsBuilder
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewEvent
import nz.co.fenrevel.feature.about.api.AboutNavigator
import nz.co.fenrevel.feature.account.api.AccountNavigator
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.koru.sdui.search.KoruSearchFragment
import nz.co.fenrevel.koru.sdui.search.KoruSearchFragmentArgumentsBuilder
import nz.co.fenrevel.location.api.LocationManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.notifications.api.config.NotificationsConfig
import nz.co.fenrevel.platform.braze.api.BrazeContentCardManager
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager
import nz.co.fenrevel.search.api.model.suggestion.SearchSuggestionItem
import nz.co.fenrevel.search.api.model.suggestion.SuggestedSearchMenuItem
import nz.co.fenrevel.feature.search.ui.suggestion.TangramSearchSuggestion
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.config.didYouKnowSubConfig
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.dagger.components.HomeFeedComponent
import nz.co.fenrevel.fenrevel.dagger.modules.HomeFeedModule
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.HomeStripesFragmentBinding
import nz.co.fenrevel.fenrevel.feature.blacklist.BlacklistFragment
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.CategoriesSheetFragment
import nz.co.fenrevel.fenrevel.feature.home.discover.presentation.DiscoverViewModel
import nz.co.fenrevel.fenrevel.feature.home.discover.presentation.Failure
import nz.co.fenrevel.fenrevel.feature.home.discover.presentation.KoruRecentSearchLoaded
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdLoader
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow.DidYouKnowContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch.RecentSearchesStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.jobs.home.JobsHomeFragment
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.MotorsHomeFragment
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageFragment as PropertyHomeFragment
import nz.co.fenrevel.fenrevel.feature.local.home.domain.NearYouStripeState
import nz.co.fenrevel.fenrevel.feature.local.home.view.LocalSearchBinding
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLoginFragment
import nz.co.fenrevel.fenrevel.feature.notificationpermission.NotificationPermissionManager
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment
import nz.co.fenrevel.fenrevel.feature.storedirectory.presentation.StoreDirectoryFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.fenrevel.manager.wrapper.SnackbarWrapperErrorAction
import nz.co.fenrevel.fenrevel.util.PhotoSelectionActivityResultContracts
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.koru.listingdetails.extensions.viewLifecycleLazy
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.CallToActionType
import nz.co.fenrevel.wrapper.model.HomeFeedPromotion
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.Store
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion
import retrofit2.Response
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.fenrevel.feature.home.discover.compose.DiscoverHeader
import nz.norbenex.compose.theme.TangramTheme

/**
 * The Discover (home) screen, the first tab of [BottomNavigationActivity]: a search bar over the
 * home feed's stripes (recent searches, searches, stores, promotions, did-you-know cards, ads).
 * [DiscoverPresenter] loads and manages the stripes; this fragment shows them and opens the
 * screens the presenter asks for.
 */
@Instrumented
class DiscoverFragment :
    nz.co.fenrevel.fenrevel.component.MVPPresenterFragment<DiscoverPresenter, DiscoverPresenter.View, HomeFeedComponent>(),
    DiscoverPresenter.View,
    StripeActionCallback {

    // The injected fields are written directly by DiscoverFragment_MembersInjector, so they keep
    // its names and types.
    @Inject
    @get:JvmName("discoverPresenter")
    lateinit var presenter: DiscoverPresenter

    @Inject lateinit var searchInfoManager: SearchInfoManager
    @Inject lateinit var categoryManager: CategoryManager
    /**
     * A Dagger Lazy, so the remote config is built on the first get() and reused after that; every
     * read below calls get() when it needs a value.
     */
    @Inject lateinit var appConfig: Lazy<RemoteConfig>
    @Inject lateinit var betaRepository: Lazy<BetaRepository>
    @Inject lateinit var inAppSuggestionManager: InAppSuggestionManager
    @Inject lateinit var sellItemNavigationManager: SellItemNavigationManager
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var logger: Logger
    @Inject lateinit var locationPermissionManager: LocalSearchPermissionManager
    @Inject lateinit var watchlistCollectionsFeatureSettings: WatchlistCollectionsFeatureSettings
    @Inject lateinit var locationManager: LocationManager
    @Inject lateinit var adLoaderDefault: DiscoverAdLoader
    /**
     * Shared by checkForFlexibleUpdate, showNewUpdateAvailable and onDestroyView, which
     * unregisters the listener that showNewUpdateAvailable sets up.
     */
    @Inject lateinit var flexibleUpdateManager: FlexibleUpdateManager
    @Inject lateinit var instrumentationProvider: InstrumentationProvider
    @Inject lateinit var preferences: AppPreferences
    @Inject lateinit var accountNavigator: AccountNavigator
    @Inject lateinit var aboutNavigator: AboutNavigator
    @Inject lateinit var loginNavigator: LoginNavigator
    @Inject lateinit var webView: TMWebView
    @Inject lateinit var notificationHandler: NotificationHandling
    @Inject lateinit var wrapper: FenreVelWrapper
    @Inject lateinit var parameterListConfig: ParameterListConfig
    @Inject lateinit var standardSearchContainerNavigation: StandardSearchContainerNavigation
    @Inject lateinit var brazeContentCardManager: BrazeContentCardManager
    @Inject lateinit var brazeContentCardsAdapterFactory: BrazeContentCardsAdapterFactory
    @Inject lateinit var notificationsConfig: NotificationsConfig
    @Inject lateinit var propertySearchConfig: PropertySearchConfig
    /**
     * Hands the DiscoverViewModel to the viewModels delegate below; it is read only when the view
     * model is first built.
     */
    @Inject lateinit var discoverModelFactory: ViewModelFactory<DiscoverViewModel>

    /**
     * Scoped to this fragment's ViewModelStore, so it outlives a destroyed view. Its uiState is
     * observed again with each new viewLifecycleOwner.
     */
    private val discoverViewModel: DiscoverViewModel by viewModels { discoverModelFactory }

    /**
     * Built from requireView() on first access within a view lifecycle. Because it is nullable,
     * every use below goes through ?., an early return or binding?.let, and a call made with no
     * view does nothing.
     */
    val binding: HomeStripesFragmentBinding? by viewLifecycleLazy {
        HomeStripesFragmentBinding.bind(requireView())
    }

    /**
     * Set only by setupAdapter and cleared in onDestroyView. Until setupAdapter runs,
     * displayItems, onViewPropsUpdated, displayHomeFeedLoading and the offline row are silently
     * skipped.
     */
    private var adapter: DiscoverAdapter? = null

    /**
     * Kept only so onDestroyView can drop it along with the view it wraps.
     */
    private var localSearchBinding: LocalSearchBinding? = null

    /**
     * Null until requestNotificationsPermission shows the dialog. After that it holds the instance
     * the dialog call returns, which goes back into the next call. A permission answer that
     * arrives while it is null is dropped.
     */
    private var notificationPermissionManager: NotificationPermissionManager? = null

    /**
     * One shimmer for every loading stripe, so their placeholders pulse together.
     */
    private val shimmerGroup = ShimmerGroup()

    /**
     * Registered as a field initializer, so it exists before the fragment reaches CREATED, which
     * the Activity Result API requires. The grant flag goes straight to the notification manager.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        notificationPermissionManager?.onRequestPermissionResult(isGranted)
    }

    // The photo contracts need a context, so these two are registered in onAttach.
    private lateinit var cameraLauncher: ActivityResultLauncher<Void?>

    private lateinit var galleryLauncher: ActivityResultLauncher<Void?>

    /**
     * A denial is ignored. A grant relaunches the camera with fromPermissionResult = true, so
     * launchCamera will not ask for the permission a second time.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            launchCamera(fromPermissionResult = true)
        }
    }

    /**
     * Only RESULT_OK is handled. A cancelled recognizer or an empty list of matches starts no
     * search.
     */
    private val speechToTextLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The first (most confident) match is searched as a keyword.
            result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
                ?.let { spokenText -> presenter.doKeywordSearch(spokenText) }
        }
    }

    /**
     * onAttach runs before onCreate, so these registrations are still allowed. The contracts need
     * the context passed in here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Camera and gallery both deliver a Uri to onImageChosen, so both image sources share one
        // search path.
        cameraLauncher = registerForActivityResult(
            PhotoSelectionActivityResultContracts.CameraPhotoActivityResultContract(context)
        ) { uri -> onImageChosen(uri) }
        galleryLauncher = registerForActivityResult(
            PhotoSelectionActivityResultContracts.GallerySelectionActivityResultContract(context)
        ) { uri -> onImageChosen(uri) }
    }

    override fun getPresenter(): MVPPresenter<*> = presenter

    override fun getMVPView(): MVPView = this

    /**
     * Each call plus()-es a new HomeFeedModule onto the application component and yields a fresh
     * HomeFeedComponent for inject.
     */
    override fun createComponent(): DaggerComponent =
        DaggerInjectionUtil.getApplicationComponent(requireContext()).plus(HomeFeedModule())

    /**
     * The safe cast means any other component type injects nothing. The lateinit fields would then
     * throw UninitializedPropertyAccessException on first read.
     */
    override fun inject(component: DaggerComponent?) {
        (component as? HomeFeedComponent)?.inject(this)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view itself; the
     * binding is bound to it lazily later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.home_stripes_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding none of the listeners or observers below are set up.
        val binding = binding ?: return

        // Two composables stack in one Column. The first is this package's compose DiscoverHeader.
        // The second, fully qualified, gets the session summary as a getter plus add/remove
        // observer hooks so it can follow sign-in changes, and sends vertical taps to the
        // presenter.
        binding.composeHeader.setContent {
            TangramTheme {
                Column {
                    DiscoverHeader()
                    // The welcome line and the links to the verticals: the categories sheet and the
                    // motors, property and jobs homes.
                    nz.co.fenrevel.fenrevel.feature.home.discover.header.DiscoverHeader(
                        spacerHeightPx = 0,
                        getSummary = { sessionManager.summary },
                        addSummaryObserver = sessionManager::addObserver,
                        removeSummaryObserver = sessionManager::removeObserver,
                        onVerticalClicked = presenter::onEventLinkToVerticalButtonClicked,
                    )
                }
            }
        }

        setupSearchView(binding)
        setupImageSearchBanner(binding)
        setupLocalSearch(binding)

        // A pull-to-refresh reloads with hideLoadingIndicator = true; refresh() from a stripe uses
        // the presenter's default.
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onReloadRequested(hideLoadingIndicator = true)
        }

        binding.stripesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a LinearLayoutManager is understood; any other layout manager makes
                // scrolling report nothing.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Returns RecyclerView.NO_POSITION (-1) for an empty list, so the check below also
                // filters that case. For example, -1 or 0 sends nothing and 4 sends
                // onVisibleItemsChanged(4).
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // The presenter reads items 1..lastVisible, so nothing is reported before the
                // first stripe is in view.
                if (lastVisible > 0) {
                    presenter.onVisibleItemsChanged(lastVisible)
                }
            }
        })
        // A listener object that sees each stripe view as it is attached to or detached from the
        // list.
        binding.stripesRecyclerView.addOnChildAttachStateChangeListener(InsetsAttachStateListener())

        // Tied to viewLifecycleOwner, so the observer goes away with the view and is added again
        // for the next one. Loaded Koru recent-search content goes back to the presenter, a
        // Failure is only logged, and any other state is ignored.
        discoverViewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is KoruRecentSearchLoaded -> presenter.updateRecentSearchContent(
                    state.recentSearchId,
                    state.koruRecentSearchResponse
                )
                is Failure -> logger.log(android.util.Log.ERROR, TAG, "Discover failure: %s", state.code)
            }
        }

        // Listens on the parent fragment manager, the same manager the favourite dialogs are shown
        // on. The same string serves as the request key and the bundle key, and a value of any
        // other type is ignored.
        setFragmentResultListener("update_favourite_result") { _, bundle ->
            val event = bundle["update_favourite_result"] as? UpdateFavouritesViewEvent
                ?: return@setFragmentResultListener
            presenter.processUpdateFavouritesResult(event)
        }

        // The presenter keeps the lifecycle for its own calls and hands back any saved items.
        presenter.onViewCreated(viewLifecycleOwner)
        // Runs after the presenter has its lifecycle, because a found update is passed to
        // presenter.checkForFlexibleUpdate.
        checkForFlexibleUpdate()
    }

    override fun onStart() {
        super.onStart()
        // Forwarded on every start, including a return from another screen, not just the first.
        presenter.onStart()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Calling super first keeps the platform's own dispatch to child fragments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The location permission asked for by the local search (near you) stripe.
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycleScope, so the handling is cancelled if the view is
            // destroyed first.
            locationPermissionManager.onRequestPermissionsResult(this@DiscoverFragment, requestCode, permissions, grantResults)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result with no data, goes only to super.
        if (requestCode == CATEGORIES_SHEET_REQUEST_CODE && data != null) {
            // 14081: a Koru category was picked; 1408 and 1409 are handled by the presenter.
            if (resultCode == 14081) {
                // A missing Koru category extra is ignored rather than passed on as null.
                data.getStringExtra("browse_koru_category")?.let { presenter.onActivityResultKoruCategorySelected(it) }
            } else {
                // Every other result code goes to the presenter. The category is null when the
                // extra is missing or not a Category, and the special search code defaults to 0.
                presenter.onActivityResultCategorySelected(
                    resultCode,
                    data.getSerializableExtra("browse_categories_category") as? Category,
                    data.getIntExtra("browse_categories_special_search_code", 0)
                )
            }
        }
    }

    override fun onDestroyView() {
        // Unregistered before super so the update listener stops before the view goes away.
        flexibleUpdateManager.unregisterListener()
        // The fragment can outlive its view, for example on the back stack, so these references
        // are cleared to keep them from holding the destroyed view.
        localSearchBinding = null
        adapter = null
        super.onDestroyView()
    }

    private fun setupSearchView(binding: HomeStripesFragmentBinding) {
        val searchView = binding.floatingSearchView
        // The field reports each change of its text for the suggestions, and the typed keyword
        // when the keyboard's search/enter key is pressed.
        searchView.doOnTextChanged { text, _, _, _ -> presenter.onSearchQueryChange(text?.toString().orEmpty()) }
        searchView.onSearchListener { text -> presenter.doKeywordSearch(text) }
        // Passes whether the field is focused at the moment of the tap, so one icon can act in
        // both states.
        searchView.leftIconClickListener = View.OnClickListener {
            presenter.onLeftActionClicked(searchView.searchFocused)
        }
        searchView.rightIconClickListener = View.OnClickListener {
            presenter.onRightActionClicked()
        }
        // On gaining focus, the current text goes out as a query before the focus event, so
        // suggestions match what is already typed. Losing focus only reports the clear.
        searchView.onSearchFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                presenter.onSearchQueryChange(searchView.text?.toString().orEmpty())
                presenter.onSearchViewFocus(searchView.text?.toString().orEmpty())
            } else {
                presenter.onSearchViewFocusCleared()
            }
        }
    }

    /**
     * Both buttons only name the source; the presenter then asks for launchCamera or launchGallery
     * through the View.
     */
    private fun setupImageSearchBanner(binding: HomeStripesFragmentBinding) {
        with(binding.imageSearchBannerLayout) {
            takePhotoButton.setOnClickListener { presenter.onPhotoSourceChosen(fromGallery = false) }
            chooseExistingButton.setOnClickListener { presenter.onPhotoSourceChosen(fromGallery = true) }
        }
    }

    private fun setupLocalSearch(binding: HomeStripesFragmentBinding) {
        // Wraps this fragment's views with the presenter's callbacks and the location, category
        // and search-navigation services the near-you stripe needs.
        val localSearch = LocalSearchBinding(
            fragment = this,
            binding = binding,
            callbacks = presenter.localSearchCallbacks,
            locationPermissionManager = locationPermissionManager,
            locationManager = locationManager,
            categoryManager = categoryManager,
            standardSearchContainerNavigation = standardSearchContainerNavigation,
        )
        localSearchBinding = localSearch
        // State goes through StatefulLocalSearchObserver, while events below reach the binding
        // only when getContentIfNotHandled still returns content.
        presenter.localSearchViewState.observe(viewLifecycleOwner, StatefulLocalSearchObserver(localSearch))
        presenter.localSearchViewEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let(localSearch::onViewEvent)
        }
    }

    private fun checkForFlexibleUpdate() {
        // Tied to the view lifecycle. Any result other than FlexibleUpdateAvailable is dropped, so
        // only an available flexible update reaches the presenter.
        flexibleUpdateManager.checkForFlexibleUpdate().observe(viewLifecycleOwner) { result ->
            if (result is nz.co.fenrevel.fenrevel.feature.playcore.UpdateCheckResult.FlexibleUpdateAvailable) {
                presenter.checkForFlexibleUpdate(result)
            }
        }
    }

    private fun onImageChosen(uri: Uri?) {
        val path = uri?.path ?: return
        presenter.onImageSelectedForSearch(File(path))
    }

    private fun pushFragment(fragment: androidx.fragment.app.Fragment) {
        (requireActivity() as FragmentNavigationInterface).pushFragment(fragment)
    }

    private fun openUrl(url: String) {
        // Opens the URL in a custom tab on the hosting activity.
        webView.launchCustomTab(requireActivity(), url, true)
    }

    /**
     * A public entry point for near-you stripe changes; the state goes unchanged to the presenter.
     */
    fun onNearYouStripeUpdated(nearYouStripeState: NearYouStripeState) {
        presenter.onNearYouStripeUpdated(nearYouStripeState)
    }

    // region DiscoverPresenter.View

    override fun showInstantPushBottomSheet(recentSearch: RecentSearch<*>?) {
        // Without a search there is nothing to subscribe to; the push settings are opened instead.
        if (recentSearch == null) {
            showPushNotificationSettings()
        } else {
            showFavouriteDialog(recentSearch, FavouriteType.ATTRIBUTE_SEARCH)
        }
    }

    /**
     * Opens the same favourite dialog that the instant-push sheet uses when it has a search.
     */
    override fun showAddFavouriteSearchDialog(recentSearch: RecentSearch<*>) {
        showFavouriteDialog(recentSearch, FavouriteType.ATTRIBUTE_SEARCH)
    }

    private fun showFavouriteDialog(recentSearch: RecentSearch<*>, favouriteType: FavouriteType) {
        // Uses parentFragmentManager, where the update_favourite_result listener in onViewCreated
        // waits for the dialog's answer.
        val fragmentManager = parentFragmentManager
        // The tag check stops a second dialog from being stacked when the request comes twice.
        if (fragmentManager.findFragmentByTag(ADD_FAVOURITE_DIALOG_TAG) == null) {
            // The favourite id is parsed leniently: "42" becomes 42, while a missing or
            // non-numeric id such as "abc" becomes 0.
            val params = UpdateFavouriteParams.FromDiscover(
                favouriteType = favouriteType,
                searchId = "${recentSearch.id}",
                searchType = FavouriteSearchType.RECENT_SEARCH,
                emailFrequency = EmailFrequency.UNKNOWN,
                favouriteId = recentSearch.favouriteId?.toIntOrNull() ?: 0,
                searchString = recentSearch.title,
                searchCategoryCode = recentSearch.category,
            )
            UpdateFavouritesDialogFragmentArgumentsBuilder(params).buildFragment()
                .show(fragmentManager, ADD_FAVOURITE_DIALOG_TAG)
        }
    }

    override fun showUndoDeleteMessage(
        recentSearchesStripe: RecentSearchesStripeContent,
        index: Int,
        recentSearch: RecentSearch<*>
    ) {
        // With no view, no snackbar appears and the delete stands, because undo can only come from
        // the snackbar's action.
        val view = view ?: return
        SnackbarUtil.showActionSnackbar(view, R.string.item_removed, R.string.undo) {
            // The search is saved again; the stripe is then reloaded with it back in its place.
            discoverViewModel.undoDeleteRecentSearch(recentSearch)
            presenter.refreshRecentStripe()
        }
    }

    override fun showLoginFragmentForAddFavourite(recentSearch: RecentSearch<*>) {
        // The recent search goes along with the login request so it can be made a favourite after
        // signing in.
        loginNavigator.startForResult(requireActivity(), LOGIN_FOR_FAVOURITE_REQUEST_CODE, recentSearch)
    }

    override fun showPromotion(promotion: HomeFeedPromotion) {
        // A promotion carries only its title and image, so it opens a search for its title.
        promotion.title?.let { startSearchForKeyword(it) }
    }

    override fun showDeclineRecommendedBuyerDialog(buyerId: String?, adsProvider: ADSProvider?) {
        // Declining only needs the feed redrawn without the recommended-buyer stripe.
        presenter.onReloadRequested(hideLoadingIndicator = true)
    }

    /**
     * A null link in the remote config does nothing. An ACTION_VIEW intent is tried first, and a
     * custom tab is the fallback when no app can handle the link.
     */
    override fun openFenreVelOnSamsung() {
        appConfig.get().didYouKnowSubConfig().fenreVelOnSamsung.link?.let { link ->
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (exception: ActivityNotFoundException) {
                openUrl(link)
            }
        }
    }

    /**
     * These four open learn-more pages whose URLs are string resources, each in a custom tab.
     */
    override fun openPinhole() = openUrl(getString(R.string.pinhole_learn_more_url))

    override fun openPing() = openUrl(getString(R.string.ping_learn_more_url))

    override fun openAfterpay() = openUrl(getString(R.string.afterpay_learn_more_url))

    override fun openBuyerProtection() = openUrl(getString(R.string.buyer_protection_learn_more_url))

    override fun openFeedbackScreen(subject: String) {
        aboutNavigator.navigate(requireContext(), SimpleFragmentActivity::class.java)
    }

    override fun updateAnalytics(recentSearch: RecentSearch<*>?) {
        presenter.refreshRecentStripe()
    }

    override fun launchImageSearchSourceChooser() {
        // The banner offers the two photo sources (take a photo, choose an existing one).
        showImageSearchBanner(fromSearchViewInteraction = false)
    }

    override fun setRebresher(boolean: Boolean) {
        // Sets the swipe-refresh spinner on or off. It does nothing when there is no view.
        binding?.swipeRefreshLayout?.isRefreshing = boolean
    }

    override fun setAutomark(boolean: Boolean, id: Int) {
        // Looks up the view by id inside the stripes list, so a stripe that is not laid out at the
        // moment is left unchanged.
        binding?.stripesRecyclerView?.findViewById<View>(id)?.isActivated = boolean
    }

    override fun displayItems(discoverItems: List<ViewProps>?) {
        // Before setupAdapter has run, or after onDestroyView, the items are dropped.
        adapter?.displayItems(discoverItems)
    }

    override fun onViewPropsUpdated(viewProps: ViewProps, id: Int?) {
        // Updates the props of a single stripe in the adapter without redisplaying the whole list.
        adapter?.notifyViewPropsChanged(viewProps, id)
    }

    override fun updateContentCards() {
        // Only asks the Braze manager for a refresh; the cards then reach the feed through the
        // adapter's Braze content.
        brazeContentCardManager.requestContentCardRefresh()
    }

    override fun logStripeVisible(stripe: StripeContent, stripeIndex: Int) {
        presenter.logStripeImpressionEvent(stripe, stripeIndex)
    }

    override fun viewAllSpecialSearchResults(
        specialSearchId: Int,
        searchInfoState: HashMap<String, String>?,
        imageSearchFilePath: String?,
    ) {
        // Opens the search container with the special search id, any image-search file path and
        // the saved search state.
        standardSearchContainerNavigation.start(requireContext(), specialSearchId, imageSearchFilePath, searchInfoState)
    }

    override fun showStore(member: Member) {
        // A member with no nickname opens nothing.
        member.nickname?.let { nickname ->
            standardSearchContainerNavigation.start(requireContext(), member.memberId, nickname)
        }
    }

    override fun showStore(storePath: String) {
        StoreFragment.start(requireContext(), storePath, null, sessionManager)
    }

    override fun launchCamera(fromPermissionResult: Boolean) {
        // Flow: if the permission is granted, the camera opens. If not, and this is a first try,
        // the permission is requested and a grant comes back here with true. If it is still not
        // granted on that retry, nothing happens, so the request never loops.
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            cameraLauncher.launch(null)
        } else if (!fromPermissionResult) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun launchGallery() {
        // The gallery contract needs no runtime permission from this fragment.
        galleryLauncher.launch(null)
    }

    override fun focusOnSearch() {
        binding?.floatingSearchView?.searchFocused = true
    }

    override fun focusOnHomescreen() {
        // Clears the text and drops focus, then hides the keyboard, so the screen goes back to the
        // feed.
        binding?.floatingSearchView?.apply {
            text?.clear()
            searchFocused = false
        }
        hideKeyboard()
    }

    override fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(activity, binding?.floatingSearchView)
    }

    override fun loadKoruRecentSearch(searchUri: String, recentSearchId: Int) {
        // The answer arrives through uiState as KoruRecentSearchLoaded, which the observer in
        // onViewCreated hands to presenter.updateRecentSearchContent with the same id.
        discoverViewModel.loadKoruRecentSearchDisplayContent(searchUri, recentSearchId)
    }

    override fun openKoruCategory(koruUrl: String) {
        // A Koru category opens as a Koru search of its URI.
        pushFragment(
            KoruSearchFragment().apply {
                arguments = KoruSearchFragmentArgumentsBuilder().setSearchUri(koruUrl).buildArguments()
            }
        )
    }

    override fun displaySearchSuggestions(suggestedSearchMenuItems: List<SearchSuggestion>) {
        binding?.floatingSearchView?.apply {
            // A new adapter is set on every call, and a tap sends the chosen item to the
            // presenter. The list shows only when there are suggestions and the field is focused,
            // so suggestions that arrive after focus is lost stay hidden.
            setAdapter(SuggestionsAdapter(suggestedSearchMenuItems, presenter::onSuggestionClicked))
            setSuggestionListVisible(suggestedSearchMenuItems.isNotEmpty() && searchFocused)
        }
    }

    override fun startSearchForKeyword(keywordString: String) {
        // Starts a plain keyword search with no category. return_collections comes from the remote
        // config's misc settings.
        val searchParams = hashMapOf(
            "search_string" to keywordString,
            "return_collections" to appConfig.get().miscSubConfig().searchReturnCollections,
        )
        standardSearchContainerNavigation.start(requireContext(), null, false, searchParams)
    }

    override fun showAddToFavouriteDialog(store: Store) {
        val fragmentManager = parentFragmentManager
        // Uses the same tag as the recent-search dialog, so only one favourite dialog of either
        // kind can be open at a time.
        if (fragmentManager.findFragmentByTag(ADD_FAVOURITE_DIALOG_TAG) == null) {
            val params = UpdateFavouriteParams.ForSeller(
                store = store,
                favouriteType = FavouriteType.SELLER,
                favouriteId = store.favouriteId,
            )
            UpdateFavouritesDialogFragmentArgumentsBuilder(params).buildFragment()
                .show(fragmentManager, ADD_FAVOURITE_DIALOG_TAG)
        }
    }

    override fun showLoginFragmentForAddFavourite(store: Store) {
        // Same login request code as the recent-search favourite, with the store as the payload.
        loginNavigator.startForResult(requireActivity(), LOGIN_FOR_FAVOURITE_REQUEST_CODE, store)
    }

    override fun startInAppSuggestion(suggestedSearchMenuItem: SuggestedSearchMenuItem, isLoggedIn: Boolean) {
        // The presenter only starts suggestions that carry a tag.
        suggestedSearchMenuItem.tag?.let { tag ->
            inAppSuggestionManager.onItemClicked(requireActivity(), tag, isLoggedIn, suggestedSearchMenuItem.body)
        }
    }

    /**
     * For example, a 359dp-wide screen counts as restricted and a 360dp one does not.
     */
    override fun isRestrictedDisplay(): Boolean {
        // A narrow screen (under 360dp wide) only has room for the restricted ad layout.
        return resources.configuration.screenWidthDp < 360
    }

    override fun viewRecentSearchResults(recentSearch: RecentSearch<*>) {
        // A recent search with no id opens nothing.
        val recentSearchId = recentSearch.id ?: return
        standardSearchContainerNavigation.start(requireContext(), recentSearchId, false, recentSearch.parameterState)
    }

    override fun showBlacklist() {
        BlacklistFragment.start(requireContext(), sessionManager)
    }

    override fun displayHomeFeedLoading(isLoading: Boolean) {
        adapter?.setLoading(isLoading)
    }

    override fun displayErrorMessage(
        wrapperErrorManager: WrapperErrorManager,
        response: Response<*>?,
        error: Throwable?,
    ) {
        val view = view ?: return
        // The error message comes from the wrapper error manager and is shown through a snackbar
        // action on this view. With no view, neither the message nor the offline row appears.
        wrapperErrorManager.message(requireActivity(), response, error).show(SnackbarWrapperErrorAction(view))
        // The offline row offers a reload while nothing could be loaded.
        if (response == null) {
            adapter?.addOfflineEmptyState()
        }
    }

    override fun showImageSearchLoading() {
        // The chooser layout is what shows loading during an image search; hideImageSearchLoading
        // hides it again.
        binding?.imageSearchChooserLayout?.visibility = View.VISIBLE
    }

    override fun hideImageSearchLoading() {
        binding?.imageSearchChooserLayout?.visibility = View.GONE
    }

    override fun showImageSearchError() {
        Toast.makeText(requireContext(), R.string.error_generic, Toast.LENGTH_SHORT).show()
    }

    override fun hideSwipeRefreshLayoutIndicator() {
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun showWatchlistCollectionsBottomSheet(
        watchlistCollectionManager: WatchlistCollectionManager,
        watchlistState: WatchlistState,
    ) {
        // The collection manager owns the sheet; this fragment only supplies its fragment manager
        // and the watchlist state.
        watchlistCollectionManager.showManageCollectionBottomSheet(parentFragmentManager, watchlistState)
    }

    override fun showWatchlistCollectionsSnackBar(
        watchlistCollectionManager: WatchlistCollectionManager,
        listingId: String,
    ) {
        // The view is passed even when it is null; the manager decides what to do in that case.
        watchlistCollectionManager.showSnackbar(view, parentFragmentManager, listingId)
    }

    override fun goToListing(listingId: String, searchQueryId: String?) {
        ListingFragment.start(requireActivity(), listingId, searchQueryId, null)
    }

    override fun showFingerprintSettings() {
        BottomNavigationActivity.startFragment(
            requireActivity(),
            accountNavigator.getAccountStartingIntent(requireActivity(), SimpleFragmentActivity::class.java)
        )
    }

    override fun showNewUpdateAvailable(appUpdateInfo: AppUpdateInfo) {
        // Starts the Play flexible update flow for the given update info under its own request
        // code.
        flexibleUpdateManager.startUpdateFlowForResult(requireActivity(), appUpdateInfo, FLEXIBLE_UPDATE_REQUEST_CODE)
        // When the listener fires, the downloaded update is completed. onDestroyView unregisters
        // the listener again.
        triggerListener(requireView(), flexibleUpdateManager) {
            flexibleUpdateManager.completeUpdate()
        }
    }

    override fun showCrashDialog(userName: String) {
        // A two-button dialog: sending opens the feedback screen and dismisses the dialog, while
        // cancel only dismisses it.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.home_did_you_know_beta_feedback_title)
            .setMessage(R.string.home_did_you_know_beta_feedback_subtitle)
            .setPositiveButton(R.string.feedback_send) { dialog, _ ->
                openFeedbackScreen(userName)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.button_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun openMotorsHome() {
        // The motors home opens as an activity for a result, while property and jobs are pushed as
        // fragments.
        MotorsHomeFragment.startForResult(requireActivity())
    }

    override fun openPropertyHome() {
        pushFragment(PropertyHomeFragment())
    }

    override fun openJobsHome() {
        pushFragment(JobsHomeFragment())
    }

    override fun openSellerOptions() {
        BottomNavigationActivity.startFragment(
            requireActivity(),
            accountNavigator.getAccountSellingOptionStartingIntent(requireActivity(), SimpleFragmentActivity::class.java)
        )
    }

    override fun showSpeechToTextDialog() {
        // Asks for free-form speech. If no recognizer is installed, launch throws
        // ActivityNotFoundException and a generic toast appears instead.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        try {
            speechToTextLauncher.launch(intent)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.error_generic, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showImageSearchBanner(fromSearchViewInteraction: Boolean) {
        // Only the banner's visibility changes; its buttons were wired in setupImageSearchBanner.
        binding?.imageSearchBannerLayout?.root?.visibility = View.VISIBLE
    }

    override fun hideImageSearchBanner(fromSearchViewInteraction: Boolean) {
        binding?.imageSearchBannerLayout?.root?.visibility = View.GONE
    }

    override fun openBookACourierInfoPage() {
        // The courier info URL comes from the remote config's marketplace settings.
        openUrl(appConfig.get().marketplaceSubConfig().bookACourierInAccountUrl)
    }

    override fun showLoginFragmentForAddToWatchlist(
        listing: SearchStripeContent.SearchStripeListing,
        referringStripeContent: StripeContent,
    ) {
        // Only the listing id travels with the login request.
        loginNavigator.startForResult(requireActivity(), LOGIN_FOR_WATCHLIST_REQUEST_CODE, listing.listingId)
    }

    override fun showLoginFragmentForDidYouKnow(id: DidYouKnowContent.Type) {
        // The card type's string value travels with the login request.
        loginNavigator.startForResult(requireActivity(), LOGIN_FOR_DID_YOU_KNOW_REQUEST_CODE, id.stringValue)
    }

    override fun showPushNotificationSettings() {
        BottomNavigationActivity.startFragment(
            requireActivity(),
            accountNavigator.getAccountStartingIntent(requireActivity(), SimpleFragmentActivity::class.java)
        )
    }

    override fun openCovidPage() {
        // Opens nothing when the remote config has no link for the card.
        appConfig.get().didYouKnowSubConfig().covidCard.link?.let { openUrl(it) }
    }

    override fun openCarSellProcess() {
        sellItemNavigationManager.launchNewCar(requireActivity())
    }

    override fun requestNotificationsPermission() {
        val binding = binding ?: return
        // The check runs for every area of business. When it passes, the dialog is shown in the
        // layout's own view, and the returned manager replaces the stored one so later permission
        // answers reach it.
        if (NotificationPermissionManager.shouldRequestNotificationPermission(this, notificationHandler, AreaOfBusiness.ALL)) {
            notificationPermissionManager = NotificationPermissionManager.showNotificationPermissionDialog(
                notificationPermissionManager,
                notificationPermissionLauncher,
                binding.notificationPermissionDialogView,
                this,
                AreaOfBusiness.ALL,
            )
        }
    }

    override fun viewAllStores() {
        StoreDirectoryFragment.start(requireActivity(), sessionManager)
    }

    override fun openSelectedCategory(selectedCategory: Category) {
        // Uses the category's mcat with an empty parameter map.
        standardSearchContainerNavigation.start(requireContext(), selectedCategory.mcat, false, HashMap())
    }

    override fun showInternalNetworkAlphaSignup() {
        // Accepting opens the testing group URL in a custom tab; cancel only dismisses the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.internal_testing_prompt_title)
            .setMessage(R.string.internal_testing_prompt_description)
            .setPositiveButton(R.string.internal_testing_opt_in_cell_title) { dialog, _ ->
                openUrl(getString(R.string.internal_testing_group_url))
                dialog.dismiss()
            }
            .setNegativeButton(R.string.button_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Returns null without a view. Each call builds a new adapter that replaces the old one and
     * shares the one shimmerGroup. The layout manager is set before the adapter, and the items are
     * shown at once.
     */
    override fun setupAdapter(discoverItems: List<ViewProps>?): Unit? = binding?.let { binding ->
        val discoverAdapter = DiscoverAdapter(
            shimmerGroup = shimmerGroup,
            discoverItemListener = this,
            categoryManager = categoryManager,
            searchInfoManager = searchInfoManager,
            appConfig = appConfig,
            analytics = analytics,
            logger = logger,
            sessionManager = sessionManager,
            wrapper = wrapper,
            appContext = requireContext().applicationContext,
            parameterListConfig = parameterListConfig,
            favouritesSubConfig = appConfig.get().getSubConfig(FavouritesSubConfig::class),
            propertySearchConfig = propertySearchConfig,
            brazeContentCardManager = brazeContentCardManager,
            brazeContentCardsAdapterFactory = brazeContentCardsAdapterFactory,
        )
        adapter = discoverAdapter
        binding.stripesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.stripesRecyclerView.adapter = discoverAdapter
        discoverAdapter.displayItems(discoverItems)
    }

    override fun showAccountStatementScreen() {
        BottomNavigationActivity.startFragment(
            requireActivity(),
            accountNavigator.getAccountStatementStartingIntent(requireActivity(), SimpleFragmentActivity::class.java)
        )
    }

    override fun showContactDetailsScreen() {
        BottomNavigationActivity.startFragment(
            requireActivity(),
            accountNavigator.getAccountMyDetailsStartingIntent(requireActivity(), SimpleFragmentActivity::class.java)
        )
    }

    override fun showCategoriesSheet() {
        // The sheet answers through onActivityResult under request code 311.
        CategoriesSheetFragment.newInstance().apply {
            @Suppress("DEPRECATION")
            setTargetFragment(this@DiscoverFragment, CATEGORIES_SHEET_REQUEST_CODE)
        }.show(parentFragmentManager, CategoriesSheetFragment::class.java.name)
    }

    override fun collapseAppBar() {
        // Collapses the app bar with animation.
        binding?.appbarLayout?.setExpanded(false, true)
    }

    override fun openSpecialSearch(specialSearchCode: Int) {
        standardSearchContainerNavigation.start(requireContext(), specialSearchCode)
    }

    override fun goToJobsProfileCallToAction(callToActionType: CallToActionType) {
        // Every call to action is completed on the member's jobs profile.
        showJobsProfileScreen()
    }

    override fun showJobsProfileScreen() {
        nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.JobsProfileHomeActivity.start(requireActivity(), false)
    }

    override fun showPropertiesWeLove(actionUrl: String) {
        openUrl(actionUrl)
    }

    override fun showMessage(message: Int) {
        view?.let { SnackbarUtil.showSnackbar(it, message) }
    }

    // endregion

    // region StripeActionCallback

    override fun requestStripeData(stripe: StripeContent, id: Int?) {
        presenter.requestStripeData(stripe, id)
    }

    override fun cancelRequestStripeData(stripe: StripeContent, id: Int?) {
        // Sent when a stripe no longer needs the data it asked for through requestStripeData.
        presenter.cancelRequestStripeData(stripe, id)
    }

    override fun onStripeScroll(stripe: StripeContent, displayIndex: Int) {
        presenter.trackStripeSwipeEvents(stripe, displayIndex)
    }

    override fun refresh() {
        // Uses the presenter's default for hideLoadingIndicator, unlike pull-to-refresh.
        presenter.onReloadRequested()
    }

    override fun onViewAllButtonClicked(stripe: StripeContent) {
        presenter.onViewAllClicked(stripe)
    }

    override fun onWatchlistClicked(
        originContent: StripeContent,
        listing: SearchStripeContent.SearchStripeListing,
        setOnWatchlist: Boolean,
        positionIndex: Int
    ) {
        // The listing, the stripe it came from and its position go to the presenter.
        presenter.onWatchlistClicked(originContent, listing, positionIndex)
    }

    override fun onPromotionClicked(homeFeedPromotion: HomeFeedPromotion) {
        presenter.onPromotionClicked(homeFeedPromotion)
    }

    override fun onEnableLocationClicked(requestPermission: Boolean) {
        // true asks for the location permission through the manager, and the answer comes back in
        // onRequestPermissionsResult; false opens the system location settings.
        if (requestPermission) {
            locationPermissionManager.requestPermissions(this)
        } else {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    override fun onRejectLocalSearchClicked() {
        presenter.onRejectLocalSearchClicked()
    }

    override fun onViewRecentSearchClicked(recentSearch: RecentSearch<*>) {
        presenter.onViewRecentSearchClicked(recentSearch)
    }

    override fun onStoreClicked(store: Store) {
        presenter.onStoreClicked(store)
    }

    override fun onStoreFavouriteClicked(store: Store) {
        presenter.onStoreFavouriteClicked(store)
    }

    override fun onListingClicked(listingId: String, searchQueryId: String?) {
        presenter.onListingClicked(listingId, searchQueryId)
    }

    override fun onJobProfileClicked() {
        // Opens the jobs profile directly, without going through the presenter.
        showJobsProfileScreen()
    }

    override fun onJobProfileCallToActionClicked(callToActionDetails: CallToActionDetails, id: Int?) {
        presenter.onCallToActionClicked(callToActionDetails)
    }

    override fun onDidYouKnowClicked(didYouKnowContent: DidYouKnowContent) {
        // Only the card's id goes to the presenter; deleting below passes the whole card.
        presenter.onDidYouKnowClicked(didYouKnowContent.id)
    }

    override fun onDidYouKnowDeleteClicked(didYouKnowContent: DidYouKnowContent) {
        presenter.onDidYouKnowDeleteClicked(didYouKnowContent)
    }

    override fun onPropertiesWeLoveTapped(actionUrl: String, cardIndex: Int) {
        presenter.onPropertiesWeLoveTapped(actionUrl, cardIndex)
    }

    override fun deleteRecentSearch(recentSearch: RecentSearch<*>) {
        presenter.deleteRecentSearch(recentSearch)
    }

    override fun addFavouriteSearch(recentSearch: RecentSearch<*>) {
        presenter.saveFavouriteSearch(recentSearch)
    }

    override fun removeFavouriteSearch(recentSearch: RecentSearch<*>) {
        presenter.removeFavouriteSearch(recentSearch)
    }

    // endregion

    /**
     * One text row per suggestion; a tap hands the suggestion's item to the presenter.
     */
    private class SuggestionsAdapter(
        private val suggestions: List<SearchSuggestion>,
        private val onSuggestionClicked: (SearchSuggestionItem) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Every suggestion must be a TangramSearchSuggestion with an item or itself a
            // SearchSuggestionItem; anything else makes the cast below throw ClassCastException.
            val suggestion = suggestions[position]
            // Suggestions come wrapped; the presenter works on the item inside.
            val item = (suggestion as? TangramSearchSuggestion)?.item ?: suggestion as SearchSuggestionItem
            (holder.itemView as TextView).text = suggestion.body
            // The shown text is the suggestion's body, but the click hands on the unwrapped item.
            holder.itemView.setOnClickListener { onSuggestionClicked(item) }
        }

        override fun getItemCount(): Int = suggestions.size
    }

    companion object {
        @JvmField
        val TAG: String = DiscoverFragment::class.java.name

        /**
         * Shared by the recent-search and store favourite dialogs for the duplicate check.
         */
        private const val ADD_FAVOURITE_DIALOG_TAG = "add_favourite_dialog_tag"

        // The favourite login uses the motors home's code (314); the other logins use the bottom
        // navigation's login code, so the tabs are rebuilt once the member is signed in.
        private const val LOGIN_FOR_FAVOURITE_REQUEST_CODE = 314
        private const val LOGIN_FOR_WATCHLIST_REQUEST_CODE = RequiresLoginFragment.REQUEST_CODE_LOGIN
        private const val LOGIN_FOR_DID_YOU_KNOW_REQUEST_CODE = RequiresLoginFragment.REQUEST_CODE_LOGIN

        // The app update request code the immediate update flow uses too.
        private const val FLEXIBLE_UPDATE_REQUEST_CODE = 507

        /**
         * Matched by onActivityResult to pick up the categories sheet's answer.
         */
        private const val CATEGORIES_SHEET_REQUEST_CODE = 311
    }
}
