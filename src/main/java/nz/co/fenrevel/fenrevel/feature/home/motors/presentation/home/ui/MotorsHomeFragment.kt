/*
 * Runs the motors home screen: it binds a RecyclerView to a MotorsHomeEpoxyController, passes each
 * tap to HomeViewModel, and turns the view events the model emits into navigation, dialogs, toasts
 * and snackbars. The Dagger component is injected before super.onCreate, the view model is fetched
 * right after, and the epoxy controller is built inside the setupView block, which
 * onViewStateChanged relies on when it calls setData with the sections. A MotionLayout header
 * writes its expanded state into the view model so that onStart can restore it. Login, profile
 * upgrade and account top-up carry a MotorsHomeActions int out in an Intent extra, and their
 * result launchers pass it back to handleMotorActions so the pending action can resume. Keyword
 * search comes from SearchableBaseFragment overrides, and two flags record which control opened
 * the search view, so closing it moves the header to the matching end.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Date
import javax.inject.Inject
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity
import nz.co.fenrevel.common.registration.upgrade.showUpgradeDialog
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.favourites.model.FavouriteSearchType
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewEvent
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesDialogFragmentArgumentsBuilder
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.navigation.FragmentAnimationUtil
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.scaffoldx.retain.retained
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.config.sellSubConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.databinding.FragmentMotorsHomeBinding
import nz.co.fenrevel.fenrevel.feature.home.motors.dagger.MotorsHomeComponent
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.ui.CategoriesFragment
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.MotorsHomeEpoxyController
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.AlertAndAbort
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.HomeViewModel
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.LaunchCarQuiz
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.LaunchDraft
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.LaunchInstantSellDialog
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.LaunchLogin
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.LaunchSellFlow
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.MotorsHomeActions
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.MotorsHomeEvent
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.MotorsHomeState
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.MotorsHomeViewEvent
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.MotorsHomeViewState
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.MyAutoShopAction
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.RemoveRecentSearchError
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.RemoveSearchFromFavourites
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.SaveRecentSearchError
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.ShowAddFavouriteDialog
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.ShowListVehicleBottomSheet
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.ShowLogin
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.TopupCredit
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.UpgradeProfile
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.ViewAllCategories
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.ViewCategory
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.ViewFeature
import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.FavouriteOptions
import nz.co.fenrevel.fenrevel.feature.motors.quiz.ui.CarQuizFragment
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistHandler
import nz.co.fenrevel.fenrevel.fragment.MyAutoShopWebViewFragment
import nz.co.fenrevel.fenrevel.fragment.SearchableBaseFragment
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.fenrevel.util.viewLifecycleLazy
import nz.co.fenrevel.fenrevel.widget.ModalBottomSheet
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.model.home.section.OpenInstantSell
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import com.arlib.floatingsearchview.FloatingSearchView

class MotorsHomeFragment :
    SearchableBaseFragment(),
    ScaffoldView<MotorsHomeState, MotorsHomeEvent, MotorsHomeViewState, MotorsHomeViewEvent, HomeViewModel> {
    /**
     * Built on first read from the application component. The first read is the inject call in
     * onCreate, so a context must already be attached by then.
     */
    private val component: MotorsHomeComponent by retained {
        DaggerInjectionUtil.getApplicationComponent(context).motorsHomeComponentBuilder.build()
    }

    /**
     * Assigned in onCreate from viewModelFactory. It is an override because ScaffoldView needs the
     * model for state and event delivery.
     */
    override lateinit var viewModel: HomeViewModel
    @Inject lateinit var viewModelFactory: ViewModelFactory<HomeViewModel>
    @Inject lateinit var categoryManager: CategoryManager
    /**
     * Read for two flags here: the sell top-up dialog switch in openTopupCredit and the
     * return_collections value used by both keyword searches.
     */
    @Inject lateinit var appConfig: RemoteConfig
    @Inject lateinit var webView: TMWebView
    @Inject lateinit var loginNavigator: LoginNavigator
    @Inject lateinit var sellItemNavigationManager: SellItemNavigationManager
    @Inject lateinit var searchInfoManager: SearchInfoManager
    @Inject lateinit var watchlistHandler: WatchlistHandler
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var analytics: Analytics

    /**
     * This flag and keywordSearchViewClicked are set as a pair by the two search-opening click
     * listeners, so at most one of them is true. They decide which MotionLayout end the header
     * goes back to when search closes, and doSearch reads them to decide the search origin. Both
     * start false, so if search opens some other way, closing it leaves the header where it is.
     */
    private var searchIconClicked = false
    private var keywordSearchViewClicked = false
    /**
     * lateinit because it needs the bound views and viewModel. It is assigned in onViewCreated,
     * and onViewStateChanged would throw UninitializedPropertyAccessException if a state arrived
     * before that.
     */
    private lateinit var epoxyController: MotorsHomeEpoxyController

    /**
     * Activity-result launchers have to be registered before the fragment reaches CREATED, which
     * is why all three are field initializers and not set up in a lifecycle method.
     */
    private val upgradeProfileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // Reads the same extra key that openUpgradeFlow puts on the launch intent. If the
            // returned intent lacks it, 0 goes to handleMotorActions.
            val action = result.data!!.getIntExtra("upgrade_profile_request_motors_home", 0)
            viewModel.handleMotorActions(action)
        }
    }

    private val topupCreditLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // The key matches the one openTopupCredit puts on the TopUpAccountActivity intent. A
            // missing extra yields 0.
            val action = result.data!!.getIntExtra("topup_credit_request_motors_home", 0)
            viewModel.handleMotorActions(action)
        }
    }

    /**
     * Unlike the other two launchers, this one accepts only LoginActivity.RESULT_LOGGED_IN, not
     * RESULT_OK. A cancelled or failed login leaves the pending action unhandled.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == LoginActivity.RESULT_LOGGED_IN && result.data != null) {
            // "result_data" is the extra the LaunchLogin branch of onViewEvent puts on the login
            // intent.
            val action = result.data!!.getIntExtra("result_data", 0)
            viewModel.handleMotorActions(action)
        }
    }

    /**
     * Binds to the view that onCreateView already inflated, scoped to the view lifecycle. Because
     * the type is nullable, callers use binding?. and skip their work when it is null.
     */
    val binding: FragmentMotorsHomeBinding? by viewLifecycleLazy {
        FragmentMotorsHomeBinding.bind(requireView())
    }

    /**
     * Enter and exit animations come from FragmentAnimationUtil, not from the nextAnim resource
     * the framework offers.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        FragmentAnimationUtil.onCreateAnimation(this, enter, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that every @Inject field, including
        // viewModelFactory used two lines down, is set before any base-class onCreate logic runs.
        component.inject(this)
        super.onCreate(savedInstanceState)
        // Scoped to this fragment's ViewModelStore, so a recreated view within the same fragment
        // gets the same HomeViewModel and its saved expanded state.
        viewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    /**
     * Only inflates the layout. The binding property binds to this view later, through
     * requireView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_motors_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside apply, the view ids resolve on the binding. setupView is called with the
        // qualified fragment receiver because it is a ScaffoldView member, not a binding member.
        binding?.apply {
            this@MotorsHomeFragment.setupView(savedInstanceState) {
                toolbarBackButton.setOnClickListener {
                    requireActivity().onBackPressed()
                }

                // The keyword field moves the header to the MotionLayout end state, which the
                // transition listener records as collapsed, and then opens search. The flags are
                // set first so the close handlers know to go back to the start.
                keywordSearchView.setOnClickListener {
                    keywordSearchViewClicked = true
                    searchIconClicked = false
                    motorsHomeMotionLayout.transitionToEnd()
                    showSearchView()
                }

                // The toolbar icon opens search without moving the header. On close, the handlers
                // send the header to the end state for this case.
                toolbarSearchButton.setOnClickListener {
                    searchIconClicked = true
                    keywordSearchViewClicked = false
                    showSearchView()
                }

                motorsHomeMotionLayout.setTransitionListener(
                    object : MotionLayout.TransitionListener {
                        override fun onTransitionStarted(
                            motionLayout: MotionLayout,
                            startId: Int,
                            endId: Int
                        ) = Unit

                        override fun onTransitionChange(
                            motionLayout: MotionLayout,
                            startId: Int,
                            endId: Int,
                            progress: Float
                        ) {
                            // Only a progress of exactly 0 counts as expanded. Any other value,
                            // even 0.01 in mid-transition, stores false, so the last
                            // onTransitionChange call decides what onStart restores.
                            if (progress == 0f) {
                                viewModel.setExpandedState(true)
                            } else {
                                viewModel.setExpandedState(false)
                            }
                        }

                        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) =
                            Unit

                        override fun onTransitionTrigger(
                            motionLayout: MotionLayout,
                            triggerId: Int,
                            positive: Boolean,
                            progress: Float
                        ) = Unit
                    }
                )

                // Most callbacks only forward to viewModel. Listing clicks also open
                // ListingFragment with the listing id. Watchlist clicks also pass a WatchlistEntry
                // to watchlistHandler, using the current Date when listing.asAt is null.
                // Recent-search clicks reopen StandardSearchContainerFragment with the saved
                // parameter state and category. See-all opens CategoriesFragment directly, without
                // going through the model.
                epoxyController = MotorsHomeEpoxyController(
                    homeViewModel = viewModel,
                    onSeeAllClick = {
                        val fragmentActivity = requireActivity()
                        CategoriesFragment.startForResult(fragmentActivity, sessionManager)
                    },
                    onCategoryClicked = { category ->
                        viewModel.onCategoryClicked(category)
                    },
                    onSmallFeatureClicked = { smallFeature ->
                        viewModel.onSmallFeatureClicked(smallFeature)
                    },
                    onFeatureClicked = { featureType ->
                        viewModel.onFeatureClicked(featureType)
                    },
                    onListingClicked = { listing, listingPosition ->
                        viewModel.onListingClicked(listing, listingPosition)
                        ListingFragment.start(requireActivity(), listing.listingId)
                    },
                    onWatchlistClicked = { listing, listingPosition ->
                        viewModel.onWatchlistClicked(listing, listingPosition)
                        val fragmentActivity = requireActivity()
                        watchlistHandler.onWatchlistEvent(
                            fragmentActivity, WatchlistEntry(
                                listing.listingId,
                                listing.isOnWatchList,
                                listing.asAt ?: Date()
                            )
                        )
                    },
                    onSellVehicleClicked = {
                        viewModel.onSellVehicleClicked()
                    },
                    onDraftClicked = {
                        viewModel.onDraftClicked()
                    },
                    onAdLoadError = {
                        viewModel.onAdLoadError()
                    },
                    onRecentSearchClicked = { recentSearch ->
                        viewModel.onSearchCardClicked()
                        StandardSearchContainerFragment.start(
                            requireContext(),
                            recentSearch.parameterState,
                            recentSearch.category,
                            true,
                            categoryManager,
                            sessionManager
                        )
                    },
                    onRecentSearchSaved = { recentSearch: RecentSearch, options: FavouriteOptions? ->
                        viewModel.updateFavouriteStateOfSearch(recentSearch, options)
                    },
                    onRecentSearchClosed = { recentSearch ->
                        viewModel.removeRecentSearch(recentSearch)
                    },
                    onStripeScroll = { _, _ ->
                    },
                    onRecentSearchItemBinding = { recentSearch, itemBinding ->
                        viewModel.getFavouritesInformation(recentSearch, itemBinding)
                    }
                )

                // Registered every time the view is created. The FragmentManager keeps one
                // listener per request key, so calling it again replaces the earlier listener
                // rather than adding a second one.
                setFragmentResultListeners()
                // Vertical linear layout. The adapter belongs to the controller, so list content
                // changes only through epoxyController.setData.
                motorsHomeContentRecyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = epoxyController.adapter
                }
            }
        }
    }

    /**
     * Nothing launches unless the user confirms the upgrade dialog; cancelling does nothing. On
     * confirm, action.value travels in the intent so upgradeProfileLauncher can hand it back to
     * the view model.
     */
    private fun openUpgradeFlow(action: MotorsHomeActions) {
        showUpgradeDialog(
            activity = requireActivity(),
            analytics = analytics,
            onConfirm = {
                upgradeProfileLauncher.launch(
                    Intent(requireActivity(), UpgradeProfileActivity::class.java)
                        .putExtra("upgrade_profile_request_motors_home", action.value),
                    ActivityOptionsCompat.makeCustomAnimation(
                        requireContext(),
                        R.anim.slide_in_bottom,
                        R.anim.slide_out_bottom
                    )
                )
            },
            onCancel = {},
        )
    }

    /**
     * When sellTopUpDialogModalEnabled is false, this method does nothing at all: no dialog and no
     * activity. When it is true, the activity starts only from the dialog's positive button, and
     * the extra asks the summary to reload.
     */
    private fun openTopupCredit(action: MotorsHomeActions) {
        if (appConfig.sellSubConfig().sellTopUpDialogModalEnabled)
            showTopUpDialog {
                topupCreditLauncher.launch(
                    Intent(requireActivity(), TopUpAccountActivity::class.java)
                        .putExtra("topup_credit_request_motors_home", action.value)
                        .putExtra("extra_should_reload_summary", true)
                )
            }
    }

    /**
     * Maps each of the four list actions to its SellItemNavigationManager launcher. Motor parts go
     * through the generic new-item sell with false, while car, bike and boat each have their own
     * entry point.
     */
    private fun openSellFlow(action: MotorsHomeActions) {
        when (action) {
            MotorsHomeActions.LIST_MOTOR_PARTS -> sellItemNavigationManager.launchNewItemSell(requireActivity(), false)
            MotorsHomeActions.LIST_CAR -> sellItemNavigationManager.launchNewCar(requireActivity())
            MotorsHomeActions.LIST_BIKE -> sellItemNavigationManager.launchNewBikes(requireActivity())
            MotorsHomeActions.LIST_BOAT -> sellItemNavigationManager.launchNewMotorBoats(requireActivity())
        }
    }

    /**
     * Runs on every start, including a return from another screen, so favourite states on recent
     * searches are refreshed each time.
     */
    override fun onStart() {
        super.onStart()

        binding?.apply {
            viewModel.refreshFavouriteSearches()
            // An expanded header animates back to the start. A collapsed one jumps straight to
            // progress 1 with no animation, and the listener then records it as collapsed again.
            if (viewModel.getExpandedState()) {
                motorsHomeMotionLayout.transitionToStart()
            } else {
                motorsHomeMotionLayout.progress = 1f
            }
        }
    }

    /**
     * floatingSearchView comes from the base class and is expected to exist once setupSearchView
     * has run. The local named motionLayout is really the whole binding, and the method returns
     * early if that binding is gone.
     */
    private fun setupFloatingSearchView() {
        val searchView = floatingSearchView!!
        val motionLayout = binding ?: return

        // The search view's left action puts the header back where the opening control expects.
        // For example, after a keyword-field open it goes to the start (expanded); after an icon
        // open it goes to the end. Clearing focus then triggers onFocusCleared, which applies the
        // same transition again.
        searchView.findViewById<ImageView>(R.id.left_action).setOnClickListener {
            if (keywordSearchViewClicked) {
                motionLayout.motorsHomeMotionLayout.transitionToStart()
            } else if (searchIconClicked) {
                motionLayout.motorsHomeMotionLayout.transitionToEnd()
            }
            searchView.clearSearchFocus()
        }

        searchView.setOnFocusChangeListener(object : FloatingSearchView.OnFocusChangeListener {

            // Each new focus starts from an empty query and brings up the keyboard explicitly.
            override fun onFocus() {
                searchView.setSearchText("")
                KeyboardUtil.showKeyboard(requireActivity())
            }

            override fun onFocusCleared() {
                // The reveal is hidden after a 100 ms post, while the header transition and text
                // reset below happen at once.
                searchView.postDelayed({ performSearchViewReveal(false) }, 100)
                if (keywordSearchViewClicked) {
                    motionLayout.motorsHomeMotionLayout.transitionToStart()
                } else if (searchIconClicked) {
                    motionLayout.motorsHomeMotionLayout.transitionToEnd()
                }
                searchView.setSearchText("")
            }
        })
    }

    /**
     * Maps each view event to UI work. Events with no branch fall through to else and are ignored.
     */
    override fun onViewEvent(viewEvent: MotorsHomeViewEvent) {
        when (viewEvent) {
            is ViewAllCategories -> {
                CategoriesFragment.startForResult(requireActivity(), sessionManager)
            }
            is ViewCategory -> openCategoryScreen(
                category = viewEvent.category,
                showCategoryFilter = viewEvent.showCategoryFilter,
                searchReturnCollections = viewEvent.searchReturnCollections
            )
            is ViewFeature -> {
                // Opens the URL in a browser custom tab through TMWebView.
                openFeatureScreen(viewEvent.url)
            }
            is ShowListVehicleBottomSheet -> {
                // The sheet's choices call back into the view model rather than navigating here.
                showListVehicleBottomSheet()
            }
            is LaunchInstantSellDialog -> {
                showInstantSellDialog(viewEvent.action)
            }
            is LaunchCarQuiz -> {
                // Starts the car quiz on the host activity.
                CarQuizFragment.start(requireActivity())
            }
            is ShowLogin -> {
                // Used when a recent search is favourited while logged out. The recent search is
                // handed to the login flow.
                showLoginForFavourite(viewEvent.recentSearch)
            }
            is LaunchDraft -> {
                // A draft opens the same new-car sell entry point that LIST_CAR uses in
                // openSellFlow.
                sellItemNavigationManager.launchNewCar(requireActivity())
            }
            is ShowAddFavouriteDialog -> {
                showFavouriteDialog(viewEvent.recentSearch, viewEvent.favouriteOptions)
            }
            is RemoveSearchFromFavourites -> {
                // Only a failed removal gives feedback, as a short toast. A successful removal
                // shows nothing here.
                if (!viewEvent.isSuccessful) {
                    Toast.makeText(context, R.string.favourite_problem_deleting, Toast.LENGTH_SHORT).show()
                }
            }
            is RemoveRecentSearchError -> {
            }
            is MyAutoShopAction -> {
                // Opens My Auto Shop in a web-view fragment on the host activity with the event's
                // URL.
                MyAutoShopWebViewFragment.start(
                    context = requireActivity(),
                    url = viewEvent.url
                )
            }
            is AlertAndAbort -> {
                // The message is resolved against this fragment's resources and shown as a
                // snackbar on the root view.
                SnackbarUtil.showSnackbar(requireView(), viewEvent.alertable.message(resources))
            }
            is SaveRecentSearchError -> {
            }
            is UpgradeProfile -> openUpgradeFlow(viewEvent.action)
            is TopupCredit -> openTopupCredit(viewEvent.action)
            is LaunchLogin -> {
                // The pending action's value rides along under "result_data", which loginLauncher
                // reads back after a successful login.
                val loginIntent = loginNavigator.getLoginIntent(requireActivity())
                    .putExtra("result_data", viewEvent.action.value)
                loginLauncher.launch(loginIntent)
            }
            is LaunchSellFlow -> {
                // Runs when the model has cleared the user to sell.
                openSellFlow(viewEvent.action)
            }
            else -> Unit
        }
    }

    /**
     * The cast with as? makes any other payload, including a missing one, return early without
     * touching the view model.
     */
    private fun setFragmentResultListeners() {
        // Result from Update Favourites Dialog Fragment
        setFragmentResultListener("update_favourite_result") { _, bundle ->
            val event = bundle["update_favourite_result"] as?
                UpdateFavouritesViewEvent ?: return@setFragmentResultListener
            viewModel.processUpdateFavouritesResult(event)
        }
    }

    /**
     * The tag lookup stops repeated taps from stacking duplicate dialogs. A second request while
     * one is showing is dropped.
     */
    private fun showFavouriteDialog(recentSearch: RecentSearch, favouriteOptions: FavouriteOptions?) {
        val fragmentManager = parentFragmentManager
        if (fragmentManager.findFragmentByTag("add_favourite_dialog_tag") == null) {
            // With no options, the dialog treats the search as a new recent-search favourite. For
            // example, a recent search with id 42 becomes type ATTRIBUTE_SEARCH, searchId "42",
            // search type RECENT_SEARCH and email frequency UNKNOWN.
            val favouriteType = favouriteOptions?.favouriteType ?: FavouriteType.ATTRIBUTE_SEARCH
            val favouriteId = favouriteOptions?.favouriteId ?: "${recentSearch.id}"
            val savedSearchId = favouriteOptions?.getSearchType() ?: FavouriteSearchType.RECENT_SEARCH
            val emailFrequency = favouriteOptions?.getEmailFrequency() ?: EmailFrequency.UNKNOWN
            val params = UpdateFavouriteParams.FromHome(
                favouriteType = favouriteType,
                searchId = favouriteId,
                searchType = savedSearchId,
                emailFrequency = emailFrequency,
                searchItemTypeToDisplay = "vehicles"
            )
            val dialog = UpdateFavouritesDialogFragmentArgumentsBuilder(params).buildFragment()
            // The dialog is shown on parentFragmentManager, the same manager the
            // Fragment.setFragmentResultListener extension registers on, so a result set on that
            // manager under "update_favourite_result" reaches setFragmentResultListeners.
            dialog.show(fragmentManager, "add_favourite_dialog_tag")
        }
    }

    private fun showLoginForFavourite(recentSearch: RecentSearch) {
        // This goes through loginNavigator.startForResult instead of loginLauncher, so
        // handleMotorActions is not called when this login returns.
        loginNavigator.startForResult(requireActivity(), 314, recentSearch)
    }

    private fun openCategoryScreen(
        category: Category,
        showCategoryFilter: Boolean,
        searchReturnCollections: String?,
    ) {
        // return_collections may be null here; the map is passed on as is.
        StandardSearchContainerFragment.start(
            requireContext(),
            category,
            hashMapOf("return_collections" to searchReturnCollections),
            showCategoryFilter,
            sessionManager
        )
    }

    /**
     * The third argument to launchCustomTab is always true from this screen.
     */
    private fun openFeatureScreen(url: String) =
        webView.launchCustomTab(
            requireActivity(),
            url,
            true,
        )

    override fun onViewStateChanged(
        oldViewState: MotorsHomeViewState?,
        newViewState: MotorsHomeViewState
    ) {
        // oldViewState is not used. The full section list is handed to the controller on every
        // change.
        epoxyController.setData(newViewState.sections)
    }

    private fun showListVehicleBottomSheet() {
        // The sheet lists car, motorbike, boat, then parts and accessories, and each choice only
        // notifies the view model.
        val items = listOf(
            ModalBottomSheet.ActionItem(
                R.drawable.motors_car,
                getString(R.string.car)
            ) { viewModel.onListCarSelected() },
            ModalBottomSheet.ActionItem(
                R.drawable.motors_motorbike,
                getString(R.string.motorbike)
            ) { viewModel.onListMotorbikeSelected() },
            ModalBottomSheet.ActionItem(
                R.drawable.motors_boat,
                getString(R.string.boat)
            ) { viewModel.onListBoatSelected() },
            ModalBottomSheet.ActionItem(
                R.drawable.ic_motors_parts,
                getString(R.string.parts_and_accessories)
            ) { viewModel.onListPartsAndAccessoriesSelected() }
        )
        // The sheet receives the item count at creation and the item list just after.
        val modalBottomSheet = ModalBottomSheet.newInstance(null, items.size)
        modalBottomSheet.setActionItems(items)
        // Shown on the activity's fragment manager, not on this fragment's parent manager.
        modalBottomSheet.show(requireActivity().supportFragmentManager, modalBottomSheet.tag)
    }

    /**
     * All dialog text comes from the OpenInstantSell action. Only the positive button records
     * interest and shows the long confirmation toast; the negative button just dismisses.
     */
    private fun showInstantSellDialog(action: OpenInstantSell) {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(action.dialogTitle)
            .setMessage(action.dialogDescription)
            .setNegativeButton(action.dialogDismissText) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(action.dialogAcceptText) { dialog, _ ->
                viewModel.trackInstantSellInterest()
                Toast.makeText(
                    requireContext(),
                    action.confirmationToastText,
                    Toast.LENGTH_LONG
                ).show()
                dialog.dismiss()
            }
            .show()
    }

    override fun getCategoryIdFilter(): Int = 1

    /**
     * Builds a keyword search with the configured return collections, opens the search container,
     * hides the keyboard and reports to the view model. The origin is true only after a
     * keyword-field open: keyword field gives true, toolbar icon gives false. A null keyword is
     * tracked as an empty string. Returning true reports the search as handled.
     */
    override fun doSearch(paramName: String?, paramValue: String?): Boolean {
        val searchParams = HashMap<String, String?>()
        searchParams["search_string"] = paramValue
        searchParams["return_collections"] =
            appConfig.miscSubConfig().searchReturnCollections
        StandardSearchContainerFragment.start(
            requireContext(),
            searchParams,
            "0001-",
            false,
            categoryManager,
            sessionManager
        )
        KeyboardUtil.hideKeyboard(activity)
        viewModel.setSearchOrigin(keywordSearchViewClicked && !searchIconClicked)
        viewModel.trackKeywordSearch(paramValue.orEmpty())
        return true
    }

    /**
     * Starts the same search as doSearch but does no origin or keyword tracking, and afterwards
     * also runs the base class's all-categories handling.
     */
    override fun doAllCategoriesSearch(keyword: String) {
        val searchParams = HashMap<String, String?>()
        searchParams["search_string"] = keyword
        searchParams["return_collections"] =
            appConfig.miscSubConfig().searchReturnCollections
        StandardSearchContainerFragment.start(
            requireContext(),
            searchParams,
            "0001-",
            false,
            categoryManager,
            sessionManager
        )
        KeyboardUtil.hideKeyboard(activity)
        super.doAllCategoriesSearch(keyword)
    }

    override fun isCategoryOnlySuggestions(): Boolean = false

    /**
     * A category picked from search suggestions goes to the view model, not straight into
     * navigation.
     */
    override fun goToCategory(category: Category) {
        viewModel.onSearchCategorySelected(category)
    }

    override fun shouldShowSearchAllFenreVelSuggestion(): Boolean {
        return false
    }

    /**
     * Runs the base setup, resets isSearchViewSetup, and then adds this fragment's back-arrow and
     * focus listeners to the floating search view.
     */
    override fun setupSearchView() {
        super.setupSearchView()
        isSearchViewSetup = false
        setupFloatingSearchView()
    }

    /**
     * The dialog can't be cancelled by tapping outside or pressing back, so only its buttons close
     * it. The positive button dismisses first and then runs the callback.
     */
    private fun showTopUpDialog(openTopUpAccountActivity: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.credit_your_account) { dialog, _ ->
                dialog.dismiss()
                openTopUpAccountActivity()
            }
            .setNegativeButton(R.string.button_cancel) { dialog, _ -> dialog.dismiss() }
            .setMessage(R.string.sell_user_not_authenticated_dialog)
            .setTitle(R.string.sell_user_not_authenticated_title)
            .setCancelable(false)
            .show()
    }

    /**
     * An empty override, so the toolbar collapse setting has no effect on this screen.
     */
    override fun setToolbarCollapsible(isCollapsible: Boolean) {}

    companion object {
        /**
         * Exposed as a static field for Java callers; it holds the class's fully qualified name.
         */
        @JvmField
        val TAG: String = MotorsHomeFragment::class.java.name

        /**
         * Start the MotorsHomeFragment on the provided [Activity]
         */
        fun startForResult(activity: Activity) {
            (activity as FragmentNavigationInterface).pushFragment(MotorsHomeFragment())
        }
    }

    /**
     * Always true, so the base class keeps the search view available on this screen.
     */
    override fun isSearchViewEnabled(): Boolean {
        return true
    }
}
