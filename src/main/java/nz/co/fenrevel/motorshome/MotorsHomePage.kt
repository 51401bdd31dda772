/*
 * Hosts the motors home page as Compose content inside a fragment and routes the view model's
 * effects to screens. A nav controller created in composition moves between the page's own routes,
 * while the injected providers and the two activity result launchers handle screens outside it.
 * Arguments are read in two places: the "screen" argument on first view creation only, and the two
 * auto-open flags in a one-off effect alongside flags kept by rememberSaveable. Login and upgrade
 * results return through the launchers, which hand the carried action number back to the view
 * model.
 */
package nz.co.fenrevel.motorshome

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.motorshome.di.getMotorsHomeComponent
import nz.co.fenrevel.motorshome.presentation.ExternalNavigationProvider
import nz.co.fenrevel.motorshome.presentation.MotorsHomePageEvent
import nz.co.fenrevel.motorshome.presentation.MotorsHomeViewModel
import nz.co.fenrevel.motorshome.presentation.Screens
import nz.co.fenrevel.motorshome.savedsearch.SavedSearchesFragment
import nz.co.fenrevel.motorshome.ui.MotorsHomeScaffold
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.webview.api.TMWebView

/**
 * The motors home page: search, categories, saved and recent searches, value my car and the sell
 * entry points. Its arguments may open a screen ("screen"), launch the car sell
 * ("auto_launch_sell") or open the sell category picker ("auto_open_sell_picker") on arrival.
 */
@Instrumented
class MotorsHomePageFragment : Fragment() {

    /**
     * Read by the view model delegate, so it must be injected before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: MotorsHomeViewModel.Factory

    @Inject
    lateinit var externalNavigationProvider: ExternalNavigationProvider

    @Inject
    lateinit var loginNavigator: LoginNavigator

    /**
     * Opens the url of an OpenWebPage event in a custom tab.
     */
    @Inject
    lateinit var webView: TMWebView

    // Shared through the activity's store, as the motors home screens share one state.
    internal val viewModel: MotorsHomeViewModel by createViewModelLazy(
        MotorsHomeViewModel::class,
        ActivityViewModelStore(this),
        ActivityCreationExtras(null, this),
    ) { viewModelFactory }

    // A login started for an action answers 1405 with that action under "result_data".
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == LoginActivity.RESULT_LOGGED_IN && result.data != null) {
            // Any other result code, or no data, is ignored; a missing extra is read as 0 and
            // still passed on.
            viewModel.handleMotorActions(result.data!!.getIntExtra("result_data", 0))
        }
    }

    // The upgrade carries the action under the key given to openUpgradeFlow.
    private val upgradeProfileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // Same rule as the login result: only RESULT_OK with data is acted on, and a missing
            // extra gives 0.
            viewModel.handleMotorActions(result.data!!.getIntExtra(UPGRADE_PROFILE_KEY, 0))
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields, above all viewModelFactory,
        // are set before any later callback reads viewModel; reading it earlier would throw
        // UninitializedPropertyAccessException.
        context.getMotorsHomeComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        setContent {
            val navController = rememberNavController()
            // Compose state holding the view model's current effect; each new value drives the
            // navigation effect below.
            val navigationEvent = viewModel.collectAsStateWithLifecycle { it.effect }
            // rememberSaveable keeps these flags, which start false, across configuration change
            // and state restore, so they keep their value when the content is rebuilt.
            val hasAutoLaunchedCarSell = rememberSaveable { mutableStateOf(false) }
            val hasAutoOpenedSellCategoryPicker = rememberSaveable { mutableStateOf(false) }

            FenreVelTheme {
                MotorsHomeScaffold(
                    viewModel = viewModel,
                    onBackPress = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    navController = navController,
                )
            }

            // Keyed on the effect value, so it re-runs, cancelling any earlier run, each time the
            // effect changes; the same value twice in a row does not re-run it.
            LaunchedEffect(navigationEvent.value) {
                navigateToEvent(navController, navigationEvent)
            }
            // Keyed on Unit, so it runs once when this content enters composition; a missing
            // bundle or key reads as false.
            LaunchedEffect(Unit) {
                autoLaunchCarSell(arguments?.getBoolean(ARG_AUTO_LAUNCH_SELL, false) == true, hasAutoLaunchedCarSell)
                autoOpenSellCategoryPicker(
                    arguments?.getBoolean(ARG_AUTO_OPEN_SELL_PICKER, false) == true,
                    hasAutoOpenedSellCategoryPicker
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation, so a fragment restored from saved state does not apply the
        // requested screen again.
        if (savedInstanceState == null) {
            // as? turns a missing argument, or one of another type, into null, which falls to the
            // no-op branch.
            when (arguments?.getSerializable(ARG_SCREEN) as? Screens) {
                Screens.ValueMyCar -> viewModel.onClickValueMyCar()
                Screens.SeeAllCategories -> viewModel.onClickSeeAllCategories()
                // Saved searches is pushed as its own fragment on the activity, not as a route of
                // the page's nav controller.
                Screens.SavedSearches -> openSavedSearches()
                Screens.MotorsHome, null -> Unit
            }
        }
    }

    /**
     * Does nothing when there is no activity or the activity does not implement
     * FragmentNavigationInterface.
     */
    private fun openSavedSearches() {
        (activity as? FragmentNavigationInterface)?.pushFragment(SavedSearchesFragment())
    }

    /**
     * Acts on one page event: a screen of the page's own navigation or a screen outside it.
     */
    fun navigate(event: MotorsHomePageEvent, navController: NavHostController) {
        val activity = requireActivity()
        // LoginEvent stores event.action.value under "result_data" and UpgradeEvent passes
        // UPGRADE_PROFILE_KEY, the same keys the two launchers read back, so the action can be
        // resumed after the flow ends. The favourite dialog's callback returns the result together
        // with the event's origin and the chosen email and push frequencies.
        when (event) {
            MotorsHomePageEvent.SeeAllSavedSearches -> openSavedSearches()
            is MotorsHomePageEvent.OpenSavedSearchInfo ->
                externalNavigationProvider.openSearch(activity, event.parameterSet, event.mCat)
            is MotorsHomePageEvent.SavedFavouriteClick -> externalNavigationProvider.openFavoriteDialog(
                activity,
                childFragmentManager,
                viewLifecycleOwner,
                event.searchId,
                event.searchQuery,
                event.searchItemType,
                event.favouriteId,
                event.emailFrequency,
                event.pushFrequency,
            ) { result, emailFrequency, pushFrequency ->
                viewModel.onFavouriteResultCallback(result, event.origin, emailFrequency, pushFrequency)
            }
            is MotorsHomePageEvent.OpenListing -> externalNavigationProvider.openListing(activity, event.listingId)
            is MotorsHomePageEvent.OpenSearch ->
                externalNavigationProvider.openSearch(activity, event.parameterSet, event.searchApi, event.isFromFavourite)
            is MotorsHomePageEvent.OpenStore -> externalNavigationProvider.openStore(activity, event.storePath)
            // The page's own routes use the Screens enum names as route strings.
            MotorsHomePageEvent.OpenSeeAllCategories -> navController.navigate(Screens.SeeAllCategories.name)
            MotorsHomePageEvent.OpenValueMyCarEvent -> navController.navigate(Screens.ValueMyCar.name)
            // With inclusive false this pops everything above the home route and leaves home on
            // top; if home is not on the back stack nothing is popped.
            MotorsHomePageEvent.ReturnToHomeEvent -> navController.popBackStack(Screens.MotorsHome.name, false)
            MotorsHomePageEvent.OpenSellBottomSheetEvent ->
                externalNavigationProvider.openMotorsSellBottomSheet(activity, childFragmentManager)
            is MotorsHomePageEvent.OpenSellMyCar -> externalNavigationProvider.launchCarSell(activity, event.plateNumber)
            // Same launch as OpenSellMyCar, but with no plate number.
            MotorsHomePageEvent.LaunchCarSell -> externalNavigationProvider.launchCarSell(activity)
            is MotorsHomePageEvent.OpenWebPage -> webView.launchCustomTab(activity, event.url, true)
            is MotorsHomePageEvent.LoginEvent -> loginLauncher.launch(
                loginNavigator.getLoginIntent(activity).putExtra("result_data", event.action.value)
            )
            is MotorsHomePageEvent.UpgradeEvent -> externalNavigationProvider.openUpgradeFlow(
                activity,
                upgradeProfileLauncher,
                UPGRADE_PROFILE_KEY,
                event.action.value
            )
            is MotorsHomePageEvent.SearchQuery -> externalNavigationProvider.searchKeyword(activity, event.query)
            is MotorsHomePageEvent.SearchCategorySuggestion ->
                externalNavigationProvider.searchCategory(activity, event.categoryMcat)
            // No navigation for UnInitialized.
            MotorsHomePageEvent.UnInitialized -> Unit
        }
    }

    /**
     * These keys must match what callers put in the arguments bundle; UPGRADE_PROFILE_KEY must
     * also match between openUpgradeFlow and upgradeProfileLauncher.
     */
    companion object {
        private const val ARG_SCREEN = "screen"
        private const val ARG_AUTO_LAUNCH_SELL = "auto_launch_sell"
        private const val ARG_AUTO_OPEN_SELL_PICKER = "auto_open_sell_picker"
        private const val UPGRADE_PROFILE_KEY = "upgrade_profile_request_motors_home"
    }
}
