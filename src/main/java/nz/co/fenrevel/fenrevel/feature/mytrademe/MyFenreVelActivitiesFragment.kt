/*
 * Shows the user's activity menu: cells for account, watchlist, favourites, cart, buying and
 * selling lists, drafts, courier booking, help and settings, plus count badges, a discount banner
 * and a collapsing toolbar. Counts flow from the view model's view state through updateCounts into
 * the cells. Clicks either navigate directly or go to the view model, whose events onViewEvent
 * turns into navigation. When the parent SplitView has selection enabled, switchTab highlights the
 * chosen cell and wraps navigation in begin and end click-context calls. Counts reload on resume,
 * on pull-to-refresh and when the shared ListingCountViewModel reports a change.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evernote.android.state.State
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.common.extension.viewLifecycleLazy
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.common.util.SwipeRefreshLayoutUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.api.AccountNavigator
import nz.co.fenrevel.feature.favourites.compose.api.FavouritesComposeNavigation
import nz.co.fenrevel.feature.mytrademe.api.SplitView
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListingsCount
import nz.co.fenrevel.koru.mytrademe.presentation.ListingCountViewModel
import nz.co.fenrevel.koru.mytrademe.view.MyFenrevelListingsFragment
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.accessibility.AccessibilityExtensions
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Event.Sell.ListAnItemEntry
import nz.co.fenrevel.fenrevel.analytics.MyFenreVelAction
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.Help
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MyFenreVel
import nz.co.fenrevel.fenrevel.analytics.constants.SuccessFeeBannerGroup
import nz.co.fenrevel.fenrevel.config.koruSubConfig
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.config.sellSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.MarketplaceSubConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.MyFenreVelActivitiesFragmentBinding
import nz.co.fenrevel.fenrevel.extension.endsWithin
import nz.co.fenrevel.fenrevel.feature.discounts.promo.PromotionalDiscountRepository
import nz.co.fenrevel.fenrevel.feature.discounts.util.setDiscount
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelActivitiesViewModel
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelViewEvent
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelViewState
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.OpenListingsEvent
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.OpenMyProducts
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.OpenSearchContainer
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.StartListAnItemEvent
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.feature.sell.domain.SuccessFeeInfoBoxConfig
import nz.co.fenrevel.fenrevel.feature.settings.SettingsFragment
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.FavouritesFragment
import nz.co.fenrevel.fenrevel.fragment.MyFenreVelSearchContainerFragment
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingFragment
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.WatchlistCollectionContainerIntegrationFragment
import nz.co.fenrevel.fenrevel.util.CountDownLifeCycleObserver
import nz.co.fenrevel.fenrevel.util.DebouncedOnClickListener
import nz.co.fenrevel.fenrevel.util.HelpUtil
import nz.co.fenrevel.fenrevel.util.MotionLayoutExtensions
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.wrapper.model.Discount
import nz.norbenex.InfoBoxView
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import co.nz.fenrevel.remoteconfig.api.RemoteConfig

/**
 * A zero count becomes null, which the cell's countText setter treats as empty and hides. For
 * example, 3 shows "3" and 0 hides the badge.
 */
private fun MyFenreVelCell.setCount(count: Int) {
    countText = if (count == 0) null else count.toString()
}

internal class MyFenreVelActivitiesFragment : BaseFragment(), MyFenreVelTabProvider {

    @Inject lateinit var viewModelFactory: ViewModelFactory<MyFenreVelActivitiesViewModel>
    @Inject lateinit var config: RemoteConfig
    /**
     * Lazy so the remote config is read only on first use, after injection has set config.
     */
    private val marketplaceSubConfig: MarketplaceSubConfig by lazy { config.marketplaceSubConfig() }
    @Inject lateinit var promotionalDiscountRepository: PromotionalDiscountRepository
    @Inject lateinit var sellItemNavigationManager: SellGeneralItemNavigationManager
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var helpUtil: HelpUtil
    @Inject lateinit var logger: Logger
    @Inject lateinit var watchlistCollectionsFeatureSettings: WatchlistCollectionsFeatureSettings
    @Inject lateinit var accountNavigator: AccountNavigator
    @Inject lateinit var webView: TMWebView
    @Inject lateinit var sessionManager: SessionManager
    /**
     * Created in onCreate from the injected factory and scoped to this fragment.
     */
    lateinit var viewModel: MyFenreVelActivitiesViewModel
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; here it only
     * serves as a signal to reload counts.
     */
    private val sharedViewModel: ListingCountViewModel by activityViewModels()
    @Inject lateinit var favouritesComposeNavigation : FavouritesComposeNavigation
    @Inject lateinit var accountListener: AccountListener
    @Inject lateinit var leaks: Leaks

    /**
     * Typed nullable, so every use below goes through safe calls. It binds to requireView(), so
     * first access must come after onCreateView has returned the root.
     */
    private val binding: MyFenreVelActivitiesFragmentBinding? by viewLifecycleLazy {
        MyFenreVelActivitiesFragmentBinding.bind(requireView())
    }

    /**
     * Holds the discount load subscription; it is cleared only in onDestroy.
     */
    private var disposables = CompositeDisposable()

    /**
     * Kept so onDestroyView can remove the same listener instance that onViewCreated added.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    @JvmField
    @State var discount: Discount? = null

    /**
     * Detects an instrumentation run by probing for the AndroidJUnitRunner class; the result is
     * computed once and cached. onResume uses it to skip count reloads.
     */
    private val isRunningUiTest: Boolean by lazy {
        try {
            Class.forName("androidx.test.runner.AndroidJUnitRunner")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * Registered as a field initializer, because the result API requires registration before the
     * fragment is created. On RESULT_OK from the upgrade flow the courier click is retried, so the
     * upgraded user goes on to booking.
     */
    private val upgradeProfileLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            onBookACourierClick()
        }
    }

    /**
     * Created and added as a lifecycle observer in onCreate; setUpDiscountBannerCountdown relies
     * on that having happened.
     */
    private lateinit var countdownTimerObserver: CountDownLifeCycleObserver

    override fun inject() {
        super.inject()
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Only inflates; the binding property later rebinds to this root via bind(requireView()).
        val binding = MyFenreVelActivitiesFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With this fragment as owner, the provider returns the same view model across
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MyFenreVelActivitiesViewModel::class.java)

        // Observed with the fragment, not viewLifecycleOwner, as lifecycle owner, so updates can
        // arrive while there is no view; updateCounts returns early in that case.
        viewModel.viewStateLiveData.observeNonNull(this, ::onViewStateChanged)
        viewModel.viewEventLiveData.observeEvent(this, ::onViewEvent)

        // Must exist before onViewCreated, because the countdown set up from the discount banner
        // calls it.
        countdownTimerObserver = CountDownLifeCycleObserver()
        lifecycle.addObserver(countdownTimerObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null or true value means counts changed elsewhere. After a one-second delay the counts
        // reload, and the flag is reset to false so the same change does not trigger another
        // reload.
        sharedViewModel.isUpdated.observe(viewLifecycleOwner) { updated ->
            if (updated == null || updated) {
                // Wait briefly before reloading the counts
                lifecycleScope.launch {
                    delay(1000)
                    viewModel.reloadCounts(config.koruSubConfig().datasourceType)
                    sharedViewModel.update(isChanged = false)
                }
            }
        }

        // The drafts cell is shown only when the koru config enables it.
        binding?.draftsCell?.isVisible = config.koruSubConfig().showDraftsInMyFenreVel

        binding?.apply {
            title.text = getString(R.string.my_trade_me_title)

            // Pads the motion layout by the status bar insets only, so content sits below the
            // status bar. The insets are returned unconsumed, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(motionLayout) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())

                view.updatePadding(
                    left = insets.left,
                    top = insets.top,
                    right = insets.right,
                    bottom = insets.bottom
                )

                windowInsets
            }
        }

        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // The fragment view might be null when this is triggered
            if (this@MyFenreVelActivitiesFragment.view != null) {
                // Pull-to-refresh is enabled only while the scroll container is at the top
                // (scrollY 0), so a downward drag mid-list scrolls instead of refreshing.
                binding?.swipeRefreshLayout?.isEnabled = binding?.anchorView?.scrollY == 0
            }
        }
        scrollChangedListener = scrollListener
        view.viewTreeObserver?.addOnScrollChangedListener(scrollListener)

        binding?.profileAndAccountCell?.setOnClickListener{
            switchTab(clickedView = binding?.profileAndAccountCell) {
                startAccountFragment()
            }
        }

        binding?.watchlistCell?.setOnClickListener { v ->

            switchTab(clickedView = binding?.watchlistCell) {
                // With watchlist collections enabled, the collection container opens inside
                // SimpleFragmentActivity; otherwise the search container opens with view type
                // -102.
                if (watchlistCollectionsFeatureSettings.isFeatureEnabled) {
                    val intent = Intent(v.context, SimpleFragmentActivity::class.java)
                    intent.putExtra(
                        "fragment_class_to_attach",
                        WatchlistCollectionContainerIntegrationFragment::class.java
                    )
                    BottomNavigationActivity.startFragment(requireContext(), intent, sessionManager)
                } else {
                    MyFenreVelSearchContainerFragment.start(
                        requireContext(),
                        -102,
                        sessionManager
                    )
                }
            }
        }
        binding?.favouritesCell?.setOnClickListener {
            switchTab(clickedView = binding?.favouritesCell) {
                // if favourites UI feature is enabled use compose based new UI
                if (config.miscSubConfig().isNewFavouriteUIEnabled) {
                    favouritesComposeNavigation.start(requireContext())
                } else {
                    FavouritesFragment.start(requireContext(), sessionManager)
                }
            }
        }
        binding?.cartCell?.setOnClickListener{
            switchTab(clickedView = binding?.cartCell) {
                CartItemsFragment.start(requireActivity(), sessionManager)
            }
        }
        binding?.wonCell?.setOnClickListener{
            switchTab(clickedView = binding?.wonCell) {
                // Won, lost, offers, drafts, selling, sold and unsold all hand a listings view
                // code to the view model instead of navigating here.
                viewModel.openListingsView(-101)
            }
        }
        binding?.lostCell?.setOnClickListener{
            switchTab(clickedView = binding?.lostCell) {
                viewModel.openListingsView(-100)
            }
        }
        binding?.offersCell?.setOnClickListener{
            switchTab(clickedView = binding?.offersCell) {
                viewModel.openListingsView(-103)
            }
        }

        // Unlike the cells, the list button uses the debounced listener and bypasses switchTab, so
        // it never changes the split-view selection.
        binding?.listItemButton?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                viewModel.startListItem()
            }
        })

        binding?.draftsCell?.setOnClickListener{
            switchTab(clickedView = binding?.draftsCell) {
                viewModel.openListingsView(-125)
            }
        }

        // The courier cell also bypasses switchTab; its click goes through onBookACourierClick,
        // which may first require a profile upgrade.
        binding?.bookACourierCell?.let {
            it.descriptionText = getString(R.string.drawer_book_a_courier_description)
            it.setOnClickListener {
                onBookACourierClick()
            }
        }

        binding?.sellingCell?.setOnClickListener{
            switchTab(clickedView = binding?.sellingCell) {
                viewModel.openListingsView(-104)
            }
        }
        binding?.soldCell?.setOnClickListener{
            switchTab(clickedView = binding?.soldCell) {
                viewModel.openListingsView(-105)
            }
        }
        binding?.unsoldCell?.setOnClickListener{
            switchTab(clickedView = binding?.unsoldCell) {
                viewModel.openListingsView(-106)
            }
        }
        // My products bypasses switchTab too, so no selection highlight or click context is
        // applied.
        binding?.myProductsCell?.setOnClickListener { viewModel.onMyProductsClick() }
        binding?.settingsButton?.setOnClickListener {
            switchTab(clickedView = binding?.settingsButton) {
                SettingsFragment.start(requireActivity(), sessionManager)
                // Runs inside switchTab after the highlight was set, so the settings button ends
                // up transparent rather than highlighted.
                binding?.settingsButton?.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            }
        }


        binding?.helpCell?.let {
            // The help cell is hidden, and gets no listener, when no help URL is configured.
            if (!StringUtil.isEmpty(config.miscSubConfig().helpUrl)) {
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    analytics.track(Help)
                    helpUtil.openHelp(requireActivity())
                }
            } else {
                it.visibility = View.GONE
            }
        }

        //The tabs can have a backgroud color if selected
        if ((parentFragment as SplitView).isSelectionEnabled(this)) {
            //get selection id
            getSelectionId()?.let{
                // Restores the highlight on the stored selection after the view is recreated. The
                // unchecked cast above requires the parent fragment to be a SplitView; any other
                // parent throws ClassCastException.
                view.findViewById<View>(it)?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.split_view_selection))
            }
        }

        // The promotional discount banner is only relevant for casual sellers
        if (isCasualSeller()) {

            // A remote-config info box takes precedence; the marketplace discount path runs only
            // when it is null.
            val remoteConfigValue = config.sellSubConfig().successFeeInfoBoxConfig

            // if remote config value is not null, use compose InfoBox
            if (remoteConfigValue != null) {
                updateDiscountBannerFromRemoteConfig(remoteConfigValue)
            } else { // if remote config value is null, use marketplace value

                // Show the cached discount immediately
                updateDiscountBanner(discount, false)

                // Reload the discount to ensure it is up to date
                promotionalDiscountRepository.loadDiscount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { this.discountLoaded(it) },
                        { logger.logException(Log.DEBUG, TAG, it) },
                        { this.discountLoaded(null) }
                    )
                    .addTo(disposables)
            }
        } else {
            // Sellers who are in trade, and sessions with no member, get the classic discount box
            // hidden.
            binding?.discountInfoBox?.isVisible = false
        }

        binding?.swipeRefreshLayout?.apply {
            setOnRefreshListener {
                // A manual refresh reloads counts; onViewStateChanged stops the spinner when the
                // next state arrives.
                viewModel.reloadCounts(config.koruSubConfig().datasourceType)
            }
            SwipeRefreshLayoutUtil.applyMaterialThemeColors(this, requireContext())
        }

        // Posted so it runs after layout, when scrollY reflects the restored scroll position. The
        // guard skips the work if the fragment lost its context or view in the meantime.
        binding?.anchorView?.post {
            if (context == null || this@MyFenreVelActivitiesFragment.view == null) {
                return@post
            }

            val motionLayout = binding?.motionLayout

            // With the accessibility setting on, the scrolling animation is disabled. Otherwise
            // the toolbar collapses unless the container is at the top: scrollY 0 keeps it
            // expanded, while 200 collapses it.
            if (with(AccessibilityExtensions) { requireContext().isAccessibilitySettingEnabled() }) {
                motionLayout?.apply {
                    MotionLayoutExtensions.disableScrollingAnimation(this)
                }
            } else {
                val isToolbarExpanded = binding?.anchorView?.let {
                    it.scrollY == 0
                } ?: false

                motionLayout?.apply {
                    MotionLayoutExtensions.collapseToolBar(this, !isToolbarExpanded)
                }
            }
        }
    }

    /**
     * Shows the classic banner for a marketplace discount and hides the compose one. With a null
     * discount the classic box keeps its current visibility. The early return covers calls from
     * the async load that arrive after the view is gone.
     */
    private fun updateDiscountBanner(discount: Discount?, animate: Boolean) {
        if (view == null) {
            return
        }

        binding?.discountInfoBoxComposeView?.isVisible = false
        if (discount != null) {
            val bannerGroup = SuccessFeeBannerGroup.fromConfigValue(marketplaceSubConfig.successFeePromoBannerGroup)
            // The countdown appears only for the BannerAndTimer group, and only when
            // endsWithin(10, 24) is true for the discount.
            val showCountdown = bannerGroup is SuccessFeeBannerGroup.BannerAndTimer && discount.endsWithin(10, 24)

            binding?.discountInfoBox?.isVisible = true
            binding?.discountInfoBox?.setDiscount(bannerGroup, discount, animate)

            if (showCountdown) {
                // A discount without an end date gets the banner but no countdown.
                discount.endDate?.let {
                    setUpDiscountBannerCountdown(discountEndDate = it, infoBoxView = binding?.discountInfoBox)
                }
            }
        }
    }

    /**
     * The parameter shadows the injected config, so config.title, body, linkText and linkUrl here
     * come from the info box config. The classic box is hidden, and the compose action box opens
     * linkUrl in a generic web flow titled with the box title.
     */
    private fun updateDiscountBannerFromRemoteConfig(config: SuccessFeeInfoBoxConfig) {
        binding?.discountInfoBox?.isVisible = false
        binding?.discountInfoBoxComposeView?.let { composeView ->
            composeView.isVisible = true
            composeView.setContent {
                FenreVelTheme {
                    TGInfoBox(
                        type = InfoBoxTypes.TYPE_ACTION,
                        title = config.title,
                        text = config.body,
                        actionText = config.linkText,
                        onClick = {
                            webView.launchWebFlowDependsOnUserLogin(
                                requireActivity(),
                                url = config.linkUrl,
                                WebFlow.GENERIC,
                                showTitle = true,
                                config.title,
                                R.id.toolbar
                            )
                        },
                    )
                }
            }
        }
    }

    /**
     * The == true check treats a null summary as not basic. A basic-profile user is sent to
     * upgrade first, and upgradeProfileLauncher reruns this method on success; anyone else is
     * tracked and goes straight to booking.
     */
    fun onBookACourierClick() {
        if (sessionManager.summary?.isBasic() == true) {
            accountListener.onUpgradeProfile(this, upgradeProfileLauncher, "upgrade_profile_request_account", 400)
        } else {
            analytics.track(Event.BookACourierEntry(action = MyFenreVelAction.Enter, screenName = "my_trade_me", origin = "my_trade_me"))
            PagedShippingFragment.startBookAnything(requireActivity())
        }
    }

    @SuppressLint("SetTextI18n")
    fun onViewStateChanged(newViewState: MyFenreVelViewState) {
        // Every new state also stops any running pull-to-refresh spinner.
        updateCounts(newViewState.listingsCount)
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    fun onViewEvent(viewEvent: MyFenreVelViewEvent) {
        when (viewEvent) {
            is StartListAnItemEvent ->  {
                analytics.track(ListAnItemEntry("my_trade_me"))
                sellItemNavigationManager.launchNewItemSell(requireActivity(), false)
            }
            is OpenMyProducts -> {
                // The literal "{parameter}" placeholder in the URL is replaced by the nickname, or
                // by the My products label when there is no nickname.
                val url = viewEvent.myProductsUrl.replace(
                    "{parameter}",
                    viewEvent.nickName ?: getString(R.string.drawer_my_products)
                )
                webView.launchWebFlowDependsOnUserLogin(
                    requireActivity(),
                    url,
                    WebFlow.SELL,
                    showTitle = true,
                    getString(R.string.drawer_my_products),
                    R.id.toolbar
                )
            }
            is OpenListingsEvent -> {
                // Listing type and data source go as enum names, together with the selling, unsold
                // and fpo counts, as extras for the listings fragment hosted in
                // SimpleFragmentActivity.
                BottomNavigationActivity.startFragment(
                    context = requireContext(),
                    intent = Intent(context, SimpleFragmentActivity::class.java)
                        .putExtra(
                            "fragment_class_to_attach",
                            MyFenrevelListingsFragment::class.java
                        )
                        .putExtra(
                            "listings_type",
                            viewEvent.listingsType.name
                        )
                        .putExtra(
                            "data_source_type",
                            config.koruSubConfig().datasourceType.name
                        )
                        .putExtra(
                            "live_listings_count",
                            viewEvent.sellingItemCount
                        )
                        .putExtra(
                            "unsold_count",
                            viewEvent.unsoldItemCount
                        )
                        .putExtra(
                            "fpo_count",
                            viewEvent.fpoItemCount
                        ),
                    sessionManager = sessionManager
                )

            }
            is OpenSearchContainer -> {
                MyFenreVelSearchContainerFragment.start(
                    requireContext(),
                    viewEvent.viewType,
                    sessionManager
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Track the screen when not shown in split mode. Otherwise only track it
        // when the parent split view has the selection enabled for this fragment.
        val parent = parentFragment
        val containerFragment = parent as? MyFenreVelContainerFragment

        // If the parent is neither a MyFenreVelContainerFragment outside split mode nor a
        // SplitView with selection enabled for this fragment, the screen is not tracked.
        if (containerFragment == null || containerFragment.isInSplitMode) {
            val splitView = parentFragment as? SplitView
            if (splitView == null || !splitView.isSelectionEnabled(this)) {
                return
            }
        }

        analytics.track(MyFenreVel)
    }

    override fun onResume() {
        super.onResume()
        // Counts reload on every resume, except under instrumentation tests.
        if (!isRunningUiTest) {
            viewModel.reloadCounts(config.koruSubConfig().datasourceType)
        }
    }

    override fun onDestroyView() {
        // Removes the listener added in onViewCreated; view is still non-null here because super
        // is called afterwards.
        scrollChangedListener?.let { view?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        scrollChangedListener = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposes the pending discount load; the container can still accept new subscriptions.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Resets to the account cell. With no view the clicked view is null, while the explicit id
     * still feeds the click context.
     */
    override fun switchToDefaultTab() {
        switchTab(
            clickedView = view?.let { binding?.profileAndAccountCell },
            clickedViewId = R.id.profileAndAccountCell
        ) {
            startAccountFragment()
        }
    }

    /**
     * clickedViewId defaults to the clicked view's id. In selection mode the old highlight is
     * removed and the new one set, and navigation runs between beginClickContext, which gets the
     * id as a string ("null" when both are null), and endClickContext. Otherwise the method only
     * navigates.
     */
    private fun switchTab(clickedView: View?, clickedViewId : Int? = clickedView?.id, startFragment: () -> Unit) {
        //The tabs can have a backgroud color if selected
        //If so remove selection color from previous view and add to the new view
        if ((parentFragment as SplitView).isSelectionEnabled(this)) {
            getSelectionId()?.let{
                view?.findViewById<View>(it)?.background = null
            }

            clickedView?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.split_view_selection))

            (parentFragment as SplitView).beginClickContext(clickedViewId.toString())
            startFragment()
            (parentFragment as SplitView).endClickContext()
        } else {
            startFragment()
        }
    }

    private fun updateCounts(listingsCount: MyFenrevelListingsCount?) {
        // Guards view-state updates that arrive with no view, since the observer is bound to the
        // fragment rather than its view.
        if (view == null) {
            return
        }
        // A null count leaves all badges unchanged. Favourites, drafts and the other cells never
        // get a badge here.
        if (listingsCount != null) {
            binding?.apply {
                watchlistCell.setCount(listingsCount.watchlistCount)
                cartCell.setCount(listingsCount.cartCount)
                wonCell.setCount(listingsCount.wonCount)
                lostCell.setCount(listingsCount.lostCount)
                offersCell.setCount(listingsCount.fixedPriceOffersCount)
                sellingCell.setCount(listingsCount.liveCount)
                soldCell.setCount(listingsCount.soldCount)
                unsoldCell.setCount(listingsCount.unsoldCount)
            }
        }
    }

    private fun discountLoaded(discount: Discount?) {
        // Cached in the @State field so a recreated view can show it straight away. A load that
        // completes empty passes null, which leaves the classic banner as it was.
        this.discount = discount
        updateDiscountBanner(discount, true)
    }

    private fun setUpDiscountBannerCountdown(discountEndDate: Date, infoBoxView: InfoBoxView?) {
        // Each elapsedTime update recomputes the remaining time from now to the end date, so the
        // text does not drift with tick count. Updates stop with the view lifecycle.
        countdownTimerObserver.startCountdown(discountEndDate)
        countdownTimerObserver.elapsedTime.observeNonNull(viewLifecycleOwner) {
            val timerText = DateUtil.formatHoursMinutesSeconds(Date(), discountEndDate)
            infoBoxView?.countdownText = resources.getString(R.string.marketplace_sell_ends_in, timerText)
        }
    }

    private fun isCasualSeller(): Boolean {
        val member = sessionManager.member
        // A session with no member counts as not casual, so no discount banner is shown.
        return member != null && !member.isInTrade()
    }

    private fun startAccountFragment() {
        val intentToStartFragment = accountNavigator.getAccountStartingIntent(
            context = requireContext(),
            backResultReceiver = SimpleFragmentActivity::class.java
        )

        BottomNavigationActivity.startFragment(
            context = requireContext(),
            intent = intentToStartFragment,
            sessionManager = sessionManager
        )
    }

    //Return selectionId (if exists) as integer, null if non existent
    private fun getSelectionId(): Int? {
        (parentFragment as? SplitView)?.selectionId?.let {
            return it.toInt()
        }

        return null
    }

    companion object
}

/**
 * Tag for logging discount load errors.
 */
private const val TAG = "MyFenreVelActivitiesFragment"
