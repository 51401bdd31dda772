package nz.co.fenrevel.fenrevel.feature.navigation.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.descendants
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.ncapdevi.fragnav.FragNavController
import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Lazy
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import kotlinx.coroutines.launch

import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.debug.ui.DebugView
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.session.api.SessionLogoutHandler
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.segment.SegmentAndBrazeConfig
import nz.co.fenrevel.fenrevel.config.firebase.getDebugSharedPreferences
import nz.co.fenrevel.fenrevel.databinding.ActivityBottomNavigationBinding
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedFragment
import nz.co.fenrevel.fenrevel.feature.gringotts.domain.GringottsConfig
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverFragment
import nz.co.fenrevel.fenrevel.feature.mytrademe.MyFenreVelContainerFragment
import nz.co.fenrevel.fenrevel.feature.mytrademe.WatchlistContainerFragment
import nz.co.fenrevel.fenrevel.feature.navigation.FragmentNavigable
import nz.co.fenrevel.fenrevel.feature.navigation.FragmentNavigationDelegate
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.getAndClearNavigationStack
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLogin
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLoginFragment
import nz.co.fenrevel.fenrevel.fragment.container.BackButtonListener
import nz.co.fenrevel.fenrevel.gcm.GooglePlayServicesManagerInterface
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling
import nz.co.fenrevel.fenrevel.gcm.ServicesStatus
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.WatchlistCollectionContainerIntegrationFragment
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.util.TrimMemoryCallbackPublisher

/**
 * The main screen: a bar of tabs (Discover, activity, watchlist, My FenreVel), each with its own
 * stack of screens. Screens started through [startFragment] are pushed onto the current tab's
 * stack; an intent may carry a stack of screens to open (see
 * [nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.writeToIntent]). A tab whose screen
 * requires login shows a sign-in prompt in its place until a member signs in.
 */
@Instrumented
class BottomNavigationActivity private constructor(
    private val navigationDelegate: FragmentNavigationDelegate
) : AppCompatActivity(), HasAndroidInjector, FragmentNavigable by navigationDelegate,
    nz.co.fenrevel.navigation.BottomNavigationActivity {

    constructor() : this(FragmentNavigationDelegate())

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var betaRepository: BetaRepository

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var gringottsConfig: GringottsConfig

    @Inject
    lateinit var segmentAndBrazeConfig: SegmentAndBrazeConfig

    @Inject
    lateinit var trimMemoryCallbackPublisher: Lazy<TrimMemoryCallbackPublisher>

    @Inject
    lateinit var lazyAndroidInjector: Lazy<DispatchingAndroidInjector<Any>>

    @Inject
    lateinit var categoryManager: CategoryManager

    @Inject
    lateinit var notificationHandler: NotificationHandling

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var playServicesManager: GooglePlayServicesManagerInterface

    @Inject
    lateinit var watchlistCollectionsFeatureSettings: WatchlistCollectionsFeatureSettings

    @Inject
    lateinit var sessionLogoutHandler: SessionLogoutHandler

    private lateinit var binding: ActivityBottomNavigationBinding

    override fun androidInjector(): AndroidInjector<Any> = lazyAndroidInjector.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fragments restored by super.onCreate are injected from this activity's injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityBottomNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layoutNavigationDrawer.addDrawerListener(DebugDrawerListener(this))
        addTabs()

        val fragNavController = FragNavController(supportFragmentManager, R.id.navigationFragmentContainer).also {
            it.rootFragmentListener = this
            it.transactionListener = this
            it.fragNavLogger = BottomNavigationFragNavLogger(this)
        }
        navigationDelegate.initialise(fragNavController)
        navigationDelegate.restoreNavigationState(TAB_DISCOVER, savedInstanceState)
        binding.bottomBar.selectedItemId = fragNavController.currentStackIndex

        binding.bottomBar.setOnItemSelectedListener { item ->
            navigationDelegate.switchToTabByIndex(item.itemId)
            true
        }
        binding.bottomBar.setOnItemReselectedListener { item ->
            navigationDelegate.switchToTabByIndex(item.itemId)
        }

        // Added once with no owner, so the callbacks of the screens shown in a tab stay above it after a stop.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onBackButtonClicked()) {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })

        lifecycleScope.launch { refreshCategoryManager(this@BottomNavigationActivity) }

        if (savedInstanceState == null) {
            openNavigationStack(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openNavigationStack(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        navigationDelegate.saveNavigationState(outState)
    }

    override fun onDestroy() {
        statusBarColorDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * After a sign-in from a prompt, the navigation is built again so the screens that required
     * login take the prompts' places, on the same tab. Any other result of a screen started from
     * this activity (request codes of 16 bits) goes to the screen on top of the current tab.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequiresLoginFragment.REQUEST_CODE_LOGIN && resultCode == LoginActivity.RESULT_LOGGED_IN) {
            if (playServicesManager.googlePlayServicesStatus().status == ServicesStatus.HasServices) {
                notificationHandler.updateRegistration()
            }
            navigationDelegate.restoreNavigationState(fragNavController.currentStackIndex, null)
        } else if ((requestCode and 0xffff0000.toInt()) == 0) {
            currentFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Opens the stack of screens an intent carries, on the tab it names (or the current one).
     */
    private fun openNavigationStack(intent: Intent) {
        val clearNavigationStack = intent.getBooleanExtra(EXTRA_CLEAR_NAVIGATION_STACK, false)
        intent.removeExtra(EXTRA_CLEAR_NAVIGATION_STACK)
        val navigationStack = intent.getAndClearNavigationStack(this) ?: return
        navigationStack.selectedTab?.let { selectTab(it) }
        if (clearNavigationStack) {
            fragNavController.clearStack()
        }
        navigationStack.fragments.filterNotNull().forEach { pushFragment(it) }
        navigationStack.intent?.let { startActivity(it) }
    }

    private fun selectTab(index: Int) {
        if (fragNavController.currentStackIndex != index) {
            binding.bottomBar.selectedItemId = index
        }
    }

    private fun addTabs() {
        val menu = binding.bottomBar.menu
        menu.add(Menu.NONE, TAB_DISCOVER, TAB_DISCOVER, R.string.bottom_nav_discover)
        menu.add(Menu.NONE, TAB_ACTIVITY, TAB_ACTIVITY, R.string.notifications_title)
        menu.add(Menu.NONE, TAB_WATCHLIST, TAB_WATCHLIST, R.string.bottom_nav_watchlist)
        menu.add(Menu.NONE, TAB_MY_FENREVEL, TAB_MY_FENREVEL, R.string.my_trade_me)
    }

    private fun onBackButtonClicked(): Boolean =
        (currentFragment as? BackButtonListener)?.onBackButtonClicked() == true || popFragment()

    override fun popFragment(): Boolean {
        if (fragNavController.isRootFragment) return false
        fragNavController.popFragments(1)
        resetSystemUI(fragNavController.currentFrag)
        return true
    }

    override fun getNumberOfRootFragments(): Int = TAB_COUNT

    override fun getRootFragment(index: Int): Fragment {
        val fragment = when (index) {
            TAB_DISCOVER -> DiscoverFragment()
            TAB_ACTIVITY -> ActivityFeedFragment()
            TAB_WATCHLIST -> if (watchlistCollectionsFeatureSettings.isFeatureEnabled) {
                WatchlistCollectionContainerIntegrationFragment()
            } else {
                WatchlistContainerFragment()
            }
            TAB_MY_FENREVEL -> MyFenreVelContainerFragment()
            else -> throw IllegalArgumentException("No tab $index")
        }
        return if (fragment is RequiresLogin && !sessionManager.isSessionInitialised) {
            RequiresLoginFragment.newInstance(fragment)
        } else {
            fragment
        }
    }

    /**
     * A tab that shows a sign-in prompt records the screen view of the screen it stands for.
     */
    override fun onTabTransaction(fragment: Fragment?, index: Int) {
        navigationDelegate.onTabTransaction(fragment, index)
        (fragment as? RequiresLoginFragment)?.targetAnalyticsScreen?.let { analytics.track(it) }
    }

    /**
     * Fills in the debug drawer's content once it is shown.
     */
    fun manageDebugView(drawerView: View) {
        (drawerView as? ViewGroup)?.descendants?.filterIsInstance<DebugView>()?.forEach { it.refreshStaticInfo() }
    }

    /**
     * Stores the Firebase environment that remote config is loaded from at the next start.
     *
     * @return true when the value was written
     */
    @SuppressLint("ApplySharedPref")
    fun setRemoteConfigEnvironmentOrdinal(environmentOrdinal: Int): Boolean =
        getDebugSharedPreferences().edit()
            .putInt("remote_config_environment_ordinal", environmentOrdinal)
            .commit()

    /**
     * Ends the process after queueing the launcher, so the app starts again from scratch.
     */
    fun restartApp() {
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        finishAffinity()
        startActivity(launchIntent)
        System.exit(0)
    }

    companion object {
        private const val TAB_DISCOVER = 0
        private const val TAB_ACTIVITY = 1
        private const val TAB_WATCHLIST = 2
        private const val TAB_MY_FENREVEL = 3
        private const val TAB_COUNT = 4

        private const val EXTRA_CLEAR_NAVIGATION_STACK = "clear_navigation_stack"

        /**
         * Shows the screen that [intent] would start in its host activity: pushed onto the current
         * tab when [context] is this activity, or in the host activity otherwise.
         */
        @JvmStatic
        @JvmOverloads
        fun startFragment(context: Context, intent: Intent, sessionManager: SessionManager? = null) {
            val navigationActivity = context.findBottomNavigationActivity()
            if (navigationActivity != null) {
                navigationActivity.pushFragment(createFragment(context, intent, sessionManager ?: navigationActivity.sessionManager))
            } else {
                context.startActivity(intent)
            }
        }

        /**
         * The screen that [intent] names, for a stack of this activity: a screen whose host would
         * give it a toolbar gets one of its own, and a screen that requires login is its sign-in
         * prompt while nobody is signed in.
         */
        @JvmStatic
        fun createFragment(context: Context, intent: Intent, sessionManager: SessionManager?): Fragment {
            val arguments = intent.extras ?: Bundle()
            val hostClassName = intent.component?.className
            val hostGivesToolbar = hostClassName != null &&
                SimpleToolbarFragmentActivity::class.java.isAssignableFrom(Class.forName(hostClassName, false, context.classLoader))
            if (hostGivesToolbar) {
                return ToolbarWrapperFragment.newInstance(arguments)
            }
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            val fragmentClass = arguments.getSerializable(ToolbarWrapperFragment.EXTRA_FRAGMENT_CLASS) as Class<out Fragment>
            val fragment = fragmentClass.newInstance().apply { this.arguments = arguments }
            return if (fragment is RequiresLogin && sessionManager?.isSessionInitialised == false) {
                RequiresLoginFragment.newInstance(fragment)
            } else {
                fragment
            }
        }

        private tailrec fun Context.findBottomNavigationActivity(): BottomNavigationActivity? = when (this) {
            is BottomNavigationActivity -> this
            is ContextWrapper -> baseContext?.findBottomNavigationActivity()
            else -> null
        }
    }
}
