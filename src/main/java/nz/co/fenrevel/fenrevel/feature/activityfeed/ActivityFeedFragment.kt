/*
 * Shows the member's activity feed as a swipeable RecyclerView and turns taps on each feed event's
 * actions into navigation, dialogs and view-model requests. An ActivityFeedViewModel scoped to the
 * host activity holds all feed state. onViewCreated subscribes to slices of
 * ChassisActivityFeedState and renders each one, while action taps, swipe dismisses,
 * pull-to-refresh and snackbar undo flow back into the view model. One-shot state such as search
 * actions, navigation events and retrieved listings is acknowledged back to the view model after
 * handling so it is not replayed when the view resubscribes. Results from launched screens come
 * back through onActivityResult, a fragment-result listener and an activity-result launcher, and
 * most of them end in a feed reload.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evernote.android.state.StateSaver
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.dialog.GenericDialog
import nz.co.fenrevel.common.extension.viewBinding
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity
import nz.co.fenrevel.common.registration.upgrade.showUpgradeDialog
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.common.util.SnackbarUtil
import nz.co.fenrevel.common.util.SwipeRefreshLayoutUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.memberfeedback.utils.EmptyStateUtil
import nz.co.fenrevel.fenrevel.component.ErrorEvent
import nz.co.fenrevel.eventcallback.Event
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.presenter.util.StringUtil
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.accessibility.AccessibilityExtensions.isAccessibilitySettingEnabled
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.NavigationInterface
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity
import nz.co.fenrevel.fenrevel.component.SimpleItemTouchHelperCallback
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentActivityFeedNotificationBinding
import nz.co.fenrevel.fenrevel.feature.activityfeed.introduction.IntroductionLayoutType
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxDialog
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxLayoutType
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxManager
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ActivityFeedViewModel
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ChassisActivityFeedState
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.OpenActionView
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.RetrieveListingAction
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ShowListingDisabledEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.StartListingEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.UpgradeProfileEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ViewOpened
import nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseFragment
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLogin
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLoginDisplayInformation
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeFragment
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.account.NotificationsFragment
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment
import nz.co.fenrevel.fenrevel.fragment.dialog.DeclineOfferDialog
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferMakeFragment
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOffersAcceptFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.fragment.qa.CommentOrAnswerFragment
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingFragment
import nz.co.fenrevel.fenrevel.manager.MyFenreVelManager
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.fenrevel.ui.animation.AnimationUtil
import nz.co.fenrevel.fenrevel.util.isRestrictedCategory
import nz.co.fenrevel.fenrevel.util.DelayedProgressDialog
import nz.co.fenrevel.fenrevel.util.IntentUtil
import nz.co.fenrevel.fenrevel.util.MotionLayoutExtensions
import nz.co.fenrevel.wrapper.model.Action
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Sale
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * The adapter reports action taps, swipe dismisses, visible events and visibility rechecks through
 * the NotificationFeedCallback methods below. The refresh listener reloads the feed. RequiresLogin
 * supplies the texts and image shown when the screen needs a signed-in member.
 */
@Instrumented
class ActivityFeedFragment : BaseFragment(),
    ActivityFeedEventAdapter.NotificationFeedCallback,
    SwipeRefreshLayout.OnRefreshListener,
    RequiresLogin {

    @Inject
    lateinit var mysteryBoxManager: MysteryBoxManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ActivityFeedViewModel>

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var leaks: Leaks

    @Inject
    lateinit var alertables: Alertables

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var watchlistRepository: WatchlistRepository

    @Inject
    lateinit var sellItemNavigationManager: SellItemNavigationManager

    @Inject
    lateinit var categoryManager: CategoryManager

    @Inject
    lateinit var bottomNavigation: StandardSearchContainerNavigation

    /**
     * Obtained from requireActivity(), so the same instance is shared with the host activity and
     * outlives this fragment's view when the view is recreated.
     */
    private lateinit var viewModel: ActivityFeedViewModel
    /**
     * Created in initRecyclerView. Every state subscriber reads it, so it must exist before the
     * first subscription runs.
     */
    private lateinit var activityFeedEventAdapter: ActivityFeedEventAdapter
    /**
     * The most recent undo snackbar. Whether it is showing is saved in onSaveInstanceState, and on
     * restore that flag forces a feed reload.
     */
    private var snackbar: Snackbar? = null
    /**
     * Non-null only while a purchase-summary listing fetch is pending. showSummary uses it to
     * ignore repeated taps, and the listing subscriber cancels it and sets it back to null.
     */
    private var delayedProgressDialog: DelayedProgressDialog? = null
    private lateinit var linearlayoutManager: LinearLayoutManager

    /**
     * Binds to the already inflated view through requireView(), so it is only usable between
     * onViewCreated and the destruction of the view.
     */
    private val binding by viewBinding { FragmentActivityFeedNotificationBinding.bind(requireView()) }

    /**
     * Registered in a property initializer because activity-result launchers have to be registered
     * before the fragment reaches STARTED. The callback reads back the four extras that
     * launchUpgradeFlow puts into the intent. Any result other than RESULT_OK, or a result without
     * data, is ignored.
     */
    private val upgradeProfileLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                val actionType = data.getSerializableExtra("action_type") as Action.Type
                val request = data.getSerializableExtra("upgrade_profile_request") as RetrieveListingAction
                viewModel.profileUpgraded(
                    actionType,
                    request,
                    data.getStringExtra("listing_id"),
                    data.getStringExtra("purchase_id"))
            }
        }
    }

    /**
     * Injection has to come first: viewModelFactory is a lateinit injected field, and reading it
     * before inject would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this)
        viewModel = ViewModelProvider(requireActivity(),
            viewModelFactory).get(ActivityFeedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The container is passed only so the root's layout params can be
        // resolved.
        return FragmentActivityFeedNotificationBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reloads the feed only when the "fpoResult" bundle carries result code 111 or 112. A
        // bundle without the key reads as 0 and is ignored, like every other code.
        parentFragmentManager.setFragmentResultListener("fpoResult", this) { _, bundle ->
            val resultCode = bundle.getInt("resultCode")
            if (resultCode == 111 || resultCode == 112) {
                viewModel.retrieveActivityFeedData()
            }
        }

        // Pads the content by the left, top and right system-bar insets and leaves the bottom edge
        // alone. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.frameLayoutContent) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
            )
            insets
        }

        // Runs before the restore and the subscriptions, because the subscriber lambdas call into
        // activityFeedEventAdapter.
        initRecyclerView()

        StateSaver.restoreInstanceState(this, savedInstanceState)
        // If the undo snackbar was showing when state was saved, the feed is always reloaded.
        // Otherwise data is requested only when nothing has been requested yet (Uninitialized), so
        // returning to an already-loaded feed reuses the existing state.
        if (savedInstanceState != null && savedInstanceState.getBoolean("snackbarShown")) {
            viewModel.retrieveActivityFeedData()
        } else {
            withState(viewModel) {
                if (it.notificationEvents is Async.Uninitialized) {
                    viewModel.retrieveActivityFeedData()
                }
            }
        }

        // Passes the last-read marker to the adapter, which uses it to tell read events from
        // unread ones.
        viewModel.subscribeToState(ChassisActivityFeedState::lastReadEventId,
            viewLifecycleOwner) { updateLastReadEventIdInAdapter(it) }

        // The search is acknowledged with onSearchActionHandled even when mcat or searchInfo is
        // null. That way an incomplete search action is also cleared and not replayed.
        viewModel.subscribeToState(ChassisActivityFeedState::searchActionInfo, viewLifecycleOwner) {
            if (it.mcat != null && it.searchInfo != null) {
                showSearch(it.mcat, it.searchInfo)
            }
            viewModel.onSearchActionHandled()
        }

        // A non-zero count collapses the toolbar. The count is also passed back to the view model
        // for it to record.
        viewModel.subscribeToState(ChassisActivityFeedState::newEventCount,
            viewLifecycleOwner) {
            setNotificationCount(it)
            viewModel.updateNotificationCount(it)
        }

        // True slides the introduction snackbar in; false hides it only if it is currently shown.
        viewModel.subscribeToState(ChassisActivityFeedState::showIntroSnackbar,
            viewLifecycleOwner) {
            if (it) showIntroSnackBar()
            else hideIntroSnackBar()
        }

        // A value of 0 means there is no scroll target. The scroll also waits for the adapter to
        // have items, because the position comes from looking the event id up in the adapter's
        // list.
        viewModel.subscribeToState(ChassisActivityFeedState::scrollEvent,
            viewLifecycleOwner) {
            if (it.value != 0L) {
                if (activityFeedEventAdapter.itemCount > 0) scrollToEventId(it, true)
            }
        }

        // On success the event stored with the decline result is removed from the list. On failure
        // a snackbar is shown, but only when the response has a non-empty description.
        viewModel.subscribeToState(ChassisActivityFeedState::declineOffer,
            viewLifecycleOwner) {
            if (it.declineOffer.isSuccess) removeEvent(it.removeFeedEvent)
            else if (!it.declineOffer.description.isNullOrEmpty()) showSnackBar(it.declineOffer.description.toString())
        }

        viewModel.subscribeToState(ChassisActivityFeedState::deleteNotification,
            viewLifecycleOwner) {
            // A successful delete removes the event locally, and an error is reported back to the
            // view model. Loading and Uninitialized are deliberately ignored.
            when (it.removeFeedEvent) {
                is Async.Success -> removeEvent(it.event)
                is Async.Error -> viewModel.deleteNotificationFailed()
                is Async.Loading, is Async.Uninitialized -> {
                }
            }
        }

        // showContent runs for every state, including Loading. Success passes a non-null response
        // to onAfterDeclineOffer. Error stops the refresh spinner and shows the attached
        // alertables as a dialog when there are any.
        viewModel.subscribeToState(ChassisActivityFeedState::fixedPriceOffer, viewLifecycleOwner) {
            showContent()
            when (it.fixedPriceOffer) {
                is Async.Success -> {
                    val fixedPriceOfferResponse = it.fixedPriceOffer.invoke()
                    if (fixedPriceOfferResponse != null) {
                        viewModel.onAfterDeclineOffer(fixedPriceOfferResponse)
                    }
                }
                is Async.Error -> {
                    hideRefreshProgress()
                    if (it.alertables != null) {
                        it.alertables.showAsDialog(requireActivity(), parentFragmentManager, "", null)
                    }
                }
                is Async.Loading, is Async.Uninitialized -> {
                }
            }
        }

        // A positive count slides the banner in and updates its text. Zero or a negative count
        // hides it.
        viewModel.subscribeToState(ChassisActivityFeedState::topSnackbarCount, viewLifecycleOwner) {
            if (it > 0) showTopSnackbar(it)
            else hideTopSnackbar()
        }

        // Each pending removed event gets its own undo snackbar.
        viewModel.subscribeToState(ChassisActivityFeedState::showPendingEvent, viewLifecycleOwner) {
            if (it.removeFeedEvent != null) {
                showUndo(it.removeFeedEvent)
            }
        }

        // Success with an empty list shows the non-offline empty state. Otherwise each event is
        // handed to the adapter at its own index. Error shows the offline empty state, which also
        // clears the adapter. Uninitialized is shown the same way as Loading.
        viewModel.subscribeToState(ChassisActivityFeedState::notificationEvents, viewLifecycleOwner) {
            when (it) {
                is Async.Loading -> showLoading()
                is Async.Success -> {
                    showContent()
                    showEventList()
                    hideRefreshProgress()
                    if (it.invoke()?.isEmpty() == true) {
                        showEmptyState(false)
                    } else {
                        it.invoke()?.forEachIndexed { index, event ->
                            activityFeedEventAdapter.addEvent(index, event)
                        }
                    }
                }
                is Async.Error -> {
                    showContent()
                    hideRefreshProgress()
                    showEmptyState(true)
                }
                is Async.Uninitialized -> showLoading()
            }
        }

        viewModel.subscribeToState(ChassisActivityFeedState::listing,
            viewLifecycleOwner) {
            // Any progress dialog scheduled by showSummary is cancelled on every listing delivery,
            // including one that does not yet carry a listing.
            delayedProgressDialog?.let {
                it.cancelDialog()
                delayedProgressDialog = null
            }
            if (it.listing != null) {
                // Picks what to do from the action that requested this listing fetch.
                when (it.retrieveListingAction) {
                    RetrieveListingAction.BUY_NOW -> {
                        viewModel.logAction(it.listing, "activity_feed_buy_now")
                        launchConfirmPurchaseFragment(it.listing, null)
                    }
                    RetrieveListingAction.PAY_NOW -> {
                        // The sale is looked up by the purchase id from the action. If no sale
                        // matches, a warning is logged and the purchase screen opens with the
                        // listing alone.
                        val sale = it.listing.getSale(it.retrieveListingPurchaseId)
                        if (sale == null) {
                            logger.log(Log.WARN,
                                TAG,
                                "PurchaseId returned from API does not exist in listing details API response.")
                        }
                        viewModel.logAction(it.listing, "activity_feed_pay_now")
                        launchConfirmPurchaseFragment(it.listing, sale)
                    }
                    RetrieveListingAction.EMPTY -> {
                    }
                    // Only isInternational == true blocks the offer. A null flag counts as not
                    // international.
                    RetrieveListingAction.MAKE_FIXED_PRICE_OFFER -> {
                        if (it.isInternational == true) {
                            showErrorMessageDialog(getString(R.string.sell_list_item_not_available_dialog_message),
                                "")
                        } else {
                            launchFixedPriceOfferMakeFragment(it.listing)
                        }
                    }
                    RetrieveListingAction.RELIST -> {
                        // Checked in order: international listings are blocked first, then
                        // restricted categories. A missing category is checked as an empty string.
                        if (it.isInternational == true) {
                            showErrorMessageDialog(getString(R.string.sell_list_item_not_available_dialog_message),
                                "")
                        } else if (isRestrictedCategory(it.listing.category ?: "")) {
                            showErrorMessageDialog(getString(R.string.error_sell_cannot_relist_category),
                                "")
                        } else {
                            launchRelist(sellItemNavigationManager, it.listing)
                        }
                    }
                    RetrieveListingAction.PAYMENT_SUMMARY -> {
                        // The listing's own seller gets a different listing mode than a buyer
                        val requestCode = if (it.listing.member != null && it.listing.member?.memberId == it.sessionMemberId)
                            -105 else -101
                        // For example, when the listing's member id equals the session member id
                        // the code is -105; for anyone else it is -101. launchListingFragment does
                        // nothing unless both the listing id and the purchase id are non-null.
                        launchListingFragment(it.listing.listingId, it.retrieveListingPurchaseId, requestCode)
                    }
                    RetrieveListingAction.PLACE_BID -> {
                        viewModel.logPlaceBidEntry(it.listing)
                        launchPlaceBidFragment(it.listing.listingId)
                    }
                }
            }
            // Retrieval state is cleared once its listing is delivered, so the same listing action is
            // not replayed when the view resubscribes. A delivery without a listing (still loading)
            // leaves it: the fetch may have stored its listing since, and clearing would lose it.
            if (it.listing != null) viewModel.clearRetrieveListing()
        }

        // ViewOpened is the resting value. Every other event is handled once and then reset at the
        // end of this block, so it does not fire again on resubscription.
        viewModel.subscribeToState(ChassisActivityFeedState::navigationEvent, viewLifecycleOwner) {
            if (it !is ViewOpened) {
                if (it is UpgradeProfileEvent) {
                    launchUpgradeFlow(it.actionType, it.action, it.listingId, it.purchaseId)
                } else if (it is StartListingEvent) {
                    // Starts a new listing from the host activity with request code 400.
                    sellItemNavigationManager.launchNewItemSell(requireActivity(), 400)

                } else if (it is ShowListingDisabledEvent) {
                    showErrorMessageDialog(getString(R.string.sell_list_item_not_available_dialog_message),
                        "")
                } else if (it is OpenActionView) {
                    // For OpenActionView only accept and decline are handled, and only when a
                    // listing id is present. The decline dialog targets this fragment with request
                    // code 113, and its result is handled in onActivityResult.
                    when (it.actionType) {
                        Action.Type.ACCEPT_OFFER -> it.listingId?.let {
                            FixedPriceOffersAcceptFragment.start(requireActivity(), it)
                        }
                        Action.Type.DECLINE_OFFER -> it.listingId?.let {
                            DeclineOfferDialog.show(this, it, 113)
                        }
                        else -> {
                        }
                    }
                }
            }

            if (it !is ViewOpened) viewModel.resetNavigation()
        }

        // These views are nullable in the binding, so a layout without one of them just skips that
        // listener.
        binding.swipeRefreshLayout?.setOnRefreshListener(this)
        binding.swipeRefreshLayout?.let { SwipeRefreshLayoutUtil.applyMaterialThemeColors(it, requireContext(), null) }
        binding.notificationSettingsButton?.setOnClickListener {
            NotificationsFragment.start(requireActivity(), sessionManager)
        }

        binding.topSnackbar?.setOnClickListener { onClickTopSnackbar() }
        binding.introductionSnackbar?.undoTextView?.setOnClickListener { undoIntroductionCard() }
    }

    /**
     * Runs when the mystery box dialog is dismissed. The first closed box in the adapter's list is
     * replaced by the item mysteryBoxManager.openBox() returns, and only that row is redrawn. The
     * whole list is then handed to the view model, even when no closed box was found.
     */
    private fun updateMysteryBox() {
        val activityFeeds = activityFeedEventAdapter.notificationList
        val index = activityFeeds.indexOfFirst { activityFeedEvent -> activityFeedEvent.layout == MysteryBoxLayoutType.MYSTERY_BOX_CLOSED }

        if (index >= 0) {
            activityFeeds[index] = mysteryBoxManager.openBox()
            // Updating adapter as we have replaced the item above in the list
            activityFeedEventAdapter.notifyItemChanged(index)
        }

        viewModel.updateMysteryBox(activityFeeds)
    }

    /**
     * Positive choice in the upgrade dialog launches UpgradeProfileActivity with the action type,
     * request, listing id and purchase id as extras; upgradeProfileLauncher reads exactly these
     * keys back. The negative choice does nothing.
     */
    private fun launchUpgradeFlow(
        actionType: Action.Type,
        request: RetrieveListingAction?,
        listingId: String?,
        purchaseId: String?,
    ) {
        showUpgradeDialog(requireActivity(),
            analytics,
            {
                upgradeProfileLauncher.launch(Intent(requireActivity(),
                    UpgradeProfileActivity::class.java).putExtra("action_type",
                    actionType).putExtra("upgrade_profile_request",
                    request).putExtra("listing_id",
                    listingId).putExtra("purchase_id", purchaseId),
                    ActivityOptionsCompat.makeCustomAnimation(requireContext(),
                        R.anim.slide_in_bottom,
                        R.anim.slide_out_bottom)
                )
            },
            { })
        // Navigation is reset as soon as the dialog is shown, before the user chooses.
        viewModel.resetNavigation()
    }

    /**
     * Wires the adapter, the layout manager, scroll tracking, the toolbar animation setting and
     * swipe-to-dismiss onto the list view.
     */
    private fun initRecyclerView() {
        activityFeedEventAdapter = ActivityFeedEventAdapter(this, analytics)
        linearlayoutManager = LinearLayoutManager(requireActivity())

        binding.anchorView?.apply {
            layoutManager = linearlayoutManager
            adapter = activityFeedEventAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The view check skips scroll callbacks that arrive after the fragment's view
                    // has been destroyed. The first fully visible position is reported through
                    // onShow(Int), which skips NO_POSITION.
                    if (view != null) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                        if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                            onShow(firstVisibleItemPosition)
                        }
                        // Pull-to-refresh is enabled only when item 0 is fully visible.
                        // NO_POSITION (-1) also leaves it disabled.
                        binding?.swipeRefreshLayout?.isEnabled = firstVisibleItemPosition == 0
                    }
                }
            })

            // With accessibility settings enabled, the toolbar scrolling animation is turned off
            post {
                // Posted so that it runs after the list is laid out, and it stops if the view is
                // gone by then. Otherwise a list that is already scrolled (offset not 0) starts
                // with the toolbar collapsed.
                if (view == null) return@post
                if (context?.let { it.isAccessibilitySettingEnabled() } == true) {
                    binding?.motionLayout?.let { MotionLayoutExtensions.disableScrollingAnimation(it) }
                } else {
                    binding?.motionLayout?.let {
                        MotionLayoutExtensions.collapseToolBar(it, computeVerticalScrollOffset() != 0)
                    }
                }
            }

            // Swipes reach the adapter through this callback, and the adapter reports each dismiss
            // back through onDismiss.
            val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(
                activityFeedEventAdapter, false)
            val itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(this)
        }
    }

    /**
     * Animates only when the banner is shown, so repeated zero counts do not replay the slide-out.
     */
    private fun hideTopSnackbar() {
        binding.topSnackbar?.run {
            if (isShown) animateTopSnackbar(true)
        }
    }

    /**
     * Stops the pull-to-refresh spinner only if it is currently running.
     */
    fun hideRefreshProgress() {
        binding?.run {
            if (swipeRefreshLayout?.isRefreshing == true) {
                swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    private fun showShoppingCart() {
        CartItemsFragment.start(requireActivity(), sessionManager)
    }

    /**
     * Shows the progress bar until the result arrives as an event tagged
     * "event_activity_feed_add_to_watchlist". A success goes to onEvent(Event), a failure to
     * onEvent(ErrorEvent), and both call showContent, which hides the bar.
     */
    private fun showAddToWatchlist(listingId: String) {
        binding?.run {
            progressBar?.visibility = View.VISIBLE
        }
        MyFenreVelManager.addToWatchList(listingId,
            "event_activity_feed_add_to_watchlist",
            sessionManager,
            watchlistRepository)
    }

    /**
     * Opens search in the given category with the search info's own parameter state and an empty
     * extras bundle.
     */
    private fun showSearch(mcat: String, searchInfo: SearchInfo<SearchResponse>) {
        bottomNavigation.start(requireContext(),
            mcat,
            true,
            false,
            searchInfo.parameters.state,
            Bundle())
    }

    /**
     * No dialog is shown when formattedDiscount() returns null. Otherwise the dialog targets this
     * fragment with request code 504.
     */
    private fun showMysteryBoxDialog() {
        val mysteryBoxDialog =
            MysteryBoxDialog.newInstance(mysteryBoxManager.formattedDiscount() ?: return)
        setDialogDismissListener(mysteryBoxDialog)
        mysteryBoxDialog.setTargetFragment(this, 504)
        mysteryBoxDialog.show(requireFragmentManager(), "mystery_box_dialog")
    }

    /**
     * However the dialog is dismissed, the closed box in the list is swapped for an opened one.
     */
    private fun setDialogDismissListener(mysteryBoxDialog: MysteryBoxDialog) {
        mysteryBoxDialog.onDismissListener = { updateMysteryBox() }
    }

    /**
     * The feedback intent is started only when some activity can resolve it, so startActivity is
     * never called without a handler.
     */
    private fun showSendFeedback(nickName: String) {
        val intent = IntentUtil.getAppFeedbackIntent(resources, nickName)
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Any visible undo snackbar is dismissed first so the two never overlap.
     * animateIntroductionSnackbar then slides the introduction snackbar in when it is hidden.
     */
    private fun showIntroSnackBar() {
        snackbar?.run {
            if (isShown) dismiss()
        }
        animateIntroductionSnackbar()
    }

    /**
     * The banner slides in only if it is not shown yet, but the text is updated every time. For a
     * count of 3, the plural resource picks the quantity form for 3 and formats the number into
     * it.
     */
    private fun showTopSnackbar(activityFeedNotificationCount: Int) {
        binding.topSnackbar?.run {
            if (!isShown) animateTopSnackbar(false)
        }
        binding.textViewCountNotifications?.text =
            resources.getQuantityString(R.plurals.new_notifications,
                activityFeedNotificationCount,
                activityFeedNotificationCount)
    }

    /**
     * Smooth scrolling animates through the rows in between. Otherwise the list jumps straight to
     * the position.
     */
    private fun scrollToPosition(position: Int, isSmoothScrolling: Boolean) {
        if (isSmoothScrolling) {
            binding.anchorView?.smoothScrollToPosition(position)
        } else {
            binding.anchorView?.scrollToPosition(position)
        }
    }

    private fun launchRelist(
        sellItemNavigationManager: SellItemNavigationManager,
        listing: Listing,
    ) {
        sellItemNavigationManager.launchRelist(requireActivity(), listing)
    }

    private fun launchFixedPriceOfferMakeFragment(listing: Listing) {
        FixedPriceOfferMakeFragment.start(requireActivity(),
            listing,
            111)
    }

    /**
     * Without a listing id the bid screen is not opened.
     */
    private fun launchPlaceBidFragment(listingId: String?) {
        listingId?.let {
            PlaceBidFragment.start(requireActivity(), it)
        }
    }

    private fun launchListingFragment(listingId: String?, retrieveListingPurchaseId: String?, searchFilter: Int) {
        if (listingId != null && retrieveListingPurchaseId != null) {
            ListingFragment.start(requireActivity(), listingId, retrieveListingPurchaseId, searchFilter)
        }
    }

    /**
     * The purchase screen gets the specific sale when one was found, and the listing alone
     * otherwise.
     */
    private fun launchConfirmPurchaseFragment(listing: Listing, sale: Sale?) {
        if (sale != null) ConfirmPurchaseFragment.start(requireActivity(), listing, sale)
        else ConfirmPurchaseFragment.start(requireActivity(), listing)
    }

    private fun updateLastReadEventIdInAdapter(eventId: ActivityFeedEvent.Id) {
        activityFeedEventAdapter.setLastReadEventId(eventId)
    }

    /**
     * Slides the banner between minus its height and 0 over 250 ms. True slides it away and sets
     * it GONE when the animation ends; false makes it VISIBLE before it slides in.
     */
    private fun animateTopSnackbar(isShowing: Boolean) {
        val slideDistance = resources.getDimension(R.dimen.activity_feed_top_snackbar_height)
        val topSnackbar = binding.topSnackbar
        val animation = topSnackbar?.let {
            AnimationUtil.createVerticalSlideAnimation(it,
                -1 * slideDistance,
                0f,
                250L,
                isShowing)
        }

        if (isShowing) animation?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                topSnackbar?.visibility = View.GONE
            }
        })
        else binding.topSnackbar?.visibility = View.VISIBLE

        animation?.start()
    }

    /**
     * Toggles the introduction snackbar over its own height. If it is visible it slides out and
     * becomes GONE at the end; otherwise it becomes VISIBLE first and slides in.
     */
    private fun animateIntroductionSnackbar() {
        val isVisible = binding.introductionSnackbar?.root?.visibility == View.VISIBLE
        val slideDistance =
            resources.getDimension(R.dimen.activity_feed_snackbar_height)
        val animation = binding.introductionSnackbar?.root?.let {
            AnimationUtil.createVerticalSlideAnimation(it,
                0f,
                slideDistance,
                !isVisible)
        }
        if (isVisible) animation?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.introductionSnackbar?.root?.visibility = View.GONE
            }
        })
        else binding.introductionSnackbar?.root?.visibility = View.VISIBLE

        animation?.start()
    }

    fun removeEvent(removeEvent: ActivityFeedEvent?) {
        activityFeedEventAdapter.removeEvent(removeEvent)
    }

    /**
     * The position comes from the adapter's lookup of the event id, so the event must already be
     * in the adapter's list.
     */
    fun scrollToEventId(eventId: ActivityFeedEvent.Id?, isSmoothScrolling: Boolean) {
        scrollToPosition(activityFeedEventAdapter.getPositionForEventId(eventId),
            isSmoothScrolling)
    }

    /**
     * The back button dismisses the dialog. Every caller in this class passes an empty tag.
     */
    private fun showErrorMessageDialog(errorMessage: String, tag: String) {
        val dialog =
            GenericDialog.newInstance(requireActivity(), GenericDialog.DialogType.OK, null, errorMessage)
        dialog.setBackButtonDismisses()
        dialog.show(requireFragmentManager(), tag)
    }

    /**
     * The purchase id travels as a string. The fetched listing comes back through the listing
     * subscriber's PAY_NOW branch.
     */
    fun showPayNow(listingId: String, purchaseId: Int) {
        viewModel.retrieveListingAndPerformAction(Action.Type.PAY_NOW,
            RetrieveListingAction.PAY_NOW,
            listingId,
            purchaseId.toString())
    }

    private fun showBookCourier(purchaseId: Int) {
        PagedShippingFragment.start(requireActivity(), purchaseId)
    }

    private fun showQuestion(listingId: String, questionId: Int) {
        CommentOrAnswerFragment.start(requireActivity(), listingId, questionId)
    }

    /**
     * The listing is read inside the view's lifecycle scope, so the launch is cancelled if the
     * view is destroyed first. The exchange screen still opens when no listing is found, with null
     * fee info.
     */
    private fun showExchangeBuyer(listingId: String, listingTitle: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val listing = viewModel.getListingFromRepository(listingId)
            ExchangeFragment.startAsBuyer(requireActivity(),
                listingId,
                listingTitle,
                false,
                sessionManager,
                listing?.buyerFeeInfo)
        }
    }

    private fun showExchangeSeller(listingId: String, listingTitle: String, buyerId: String) {
        ExchangeFragment.startAsSeller(requireActivity(),
            listingId,
            listingTitle,
            buyerId,
            sessionManager)
    }

    /**
     * The listing is fetched first; the listing subscriber then opens the offer screen or blocks
     * international listings.
     */
    fun showMakeFixedPriceOffer(listingId: String) {
        viewModel.retrieveListingAndPerformAction(Action.Type.MAKE_FIXED_PRICE_OFFER,
            RetrieveListingAction.MAKE_FIXED_PRICE_OFFER,
            listingId,
            null)
    }

    /**
     * The listing is fetched first; the listing subscriber then checks it for international and
     * restricted-category listings before relisting.
     */
    fun showRelist(listingId: String) {
        viewModel.retrieveListingAndPerformAction(Action.Type.RELIST,
            RetrieveListingAction.RELIST,
            listingId,
            null)
    }


    /**
     * If the adapter is empty, the empty state is replaced by the list first so the restored card
     * can be seen.
     */
    fun undoIntroductionCard() {
        if (activityFeedEventAdapter.itemCount == 0) showEventList()

        viewModel.undoDismiss()
    }

    fun showLoading() {
        binding?.run {
            frameLayoutContent?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
        }
    }

    fun showContent() {
        binding?.run {
            frameLayoutContent?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
    }

    private fun showEventList() {
        binding?.run {
            anchorView?.visibility = View.VISIBLE
            layoutEmptyState?.root?.visibility = View.GONE
        }
    }

    /**
     * Hides the introduction snackbar and shows a LENGTH_LONG undo snackbar on the list. The undo
     * action reads the item count before calling undoDismiss, so a list that was empty is switched
     * from the empty state back to the list view.
     */
    fun showUndo(event: ActivityFeedEvent) {
        hideIntroSnackBar()
        binding?.anchorView?.let { anchorView ->
            snackbar = Snackbar.make(anchorView,
                getString(R.string.notification_dismissed),
                Snackbar.LENGTH_LONG)
        }
        snackbar?.setAction(R.string.undo) {
            val itemCount = activityFeedEventAdapter.itemCount
            viewModel.undoDismiss()
            if (itemCount == 0) showEventList()
        }
            ?.setActionTextColor(ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorPrimary))

        snackbar?.addCallback(SnackBarActivityFeedCallback(event, viewModel))
        snackbar?.show()
    }

    fun showTopUpAccount() {
        TopUpAccountActivity.startForResult(requireActivity())
    }

    /**
     * Holds only the dismissed event and the view model. onDismissed forwards the Snackbar dismiss
     * event code together with that event, whether the snackbar timed out, was swiped away or its
     * undo action was pressed.
     */
    private class SnackBarActivityFeedCallback(
        private val activityFeedEvent: ActivityFeedEvent,
        private val viewModel: ActivityFeedViewModel,
    ) : Snackbar.Callback() {

        override fun onDismissed(snackbar: Snackbar, event: Int) {
            super.onDismissed(snackbar, event)
            viewModel.snackbarDismissed(event, activityFeedEvent)
        }
    }

    fun hideIntroSnackBar() {
        binding?.introductionSnackbar?.run {
            if (root?.isShown == true) animateIntroductionSnackbar()
        }
    }

    /**
     * The empty-state view is made visible and the adapter is cleared. The offline variant's
     * button reloads through onRefresh. In the other variant the action label is 0 unless the host
     * activity implements NavigationInterface, and the click sends the host home.
     */
    fun showEmptyState(isOffline: Boolean) {
        binding?.layoutEmptyState?.root?.run {
            visibility = View.VISIBLE
            activityFeedEventAdapter.clear()

            if (isOffline) {
                EmptyStateUtil.configureEmptyState(
                    this,
                    R.drawable.empty_state_offline,
                    R.string.empty_state_offline_title,
                    0,
                    R.string.empty_state_offline_reload
                ) { onRefresh() }
            } else {
                EmptyStateUtil.configureEmptyState(
                    this,
                    R.drawable.empty_state_notifications,
                    R.string.notifications_empty_title,
                    R.string.notifications_empty_body,
                    (if (activity is NavigationInterface) R.string.notification_empty_action else 0)
                ) {
                    (activity as NavigationInterface).goHome()
                }
            }
        }


    }

    fun showRateAndReview() {
        startActivity(IntentUtil.getStoreIntent())
    }

    /**
     * The view model is told about every click first, and then the action type picks the handler.
     * A null listing id is passed on as an empty string.
     */
    override fun actionClicked(action: Action, event: ActivityFeedEvent) {
        viewModel.actionClicked(action, event)

        val id = event.id
        val listingId = action.listingId ?: ""
        when (action.type) {
            Action.Type.ACCEPT_OFFER -> {
                viewModel.showActionWithUpgrade(Action.Type.ACCEPT_OFFER, listingId)
                viewModel.updateAcceptOfferEventId(id)
            }
            Action.Type.DECLINE_OFFER -> {
                viewModel.showActionWithUpgrade(Action.Type.DECLINE_OFFER, listingId)
                viewModel.updateDeclineOfferEventId(id)
            }
            Action.Type.CREDIT_ACCOUNT -> {
                viewModel.setTopUpEventId(id)
                showTopUpAccount()
            }
            Action.Type.PAY_NOW -> showPayNow(listingId, action.purchaseId)
            Action.Type.BOOK_COURIER -> {
                viewModel.updateBookCourierEventId(id)
                showBookCourier(action.purchaseId)
            }
            Action.Type.VIEW_QUESTIONS -> showQuestion(listingId, action.questionId)
            Action.Type.BUY_NOW -> {
                viewModel.setBuyNowEventId(id)
                viewModel.retrieveListingAndPerformAction(Action.Type.BUY_NOW,
                    RetrieveListingAction.BUY_NOW,
                    listingId,
                    null)
            }
            Action.Type.PLACE_BID -> viewModel.retrieveListingAndPerformAction(Action.Type.PLACE_BID,
                RetrieveListingAction.PLACE_BID,
                listingId,
                null)
            Action.Type.VIEW_PURCHASE_SUMMARY -> showSummary(listingId, action.purchaseId)
            Action.Type.VIEW_OFFER_EXCHANGE_BUYER -> {
                // The exchange screen opens only when the view model has a title for this event.
                val eventTitle = viewModel.getTitle(event.id)
                if (eventTitle != null) showExchangeBuyer(listingId, eventTitle)
            }
            Action.Type.VIEW_LISTING -> showListing(listingId)
            Action.Type.VIEW_OFFER_EXCHANGE_SELLER -> {
                val eventTitle = viewModel.getTitle(event.id)
                if (eventTitle != null) {
                    action.buyerId?.let { buyerId -> showExchangeSeller(listingId, eventTitle, buyerId) }
                }
            }
            Action.Type.ADD_TO_WATCHLIST -> {
                showAddToWatchlist(listingId)
                viewModel.updateAddToWatchListEventId(id)
            }
            Action.Type.VIEW_SHOPPING_CART -> showShoppingCart()
            Action.Type.NAVIGATE_TO_URL -> showNavigateToUrl(action.alternateUrl)
            Action.Type.RATE_AND_REVIEW -> showRateAndReview()
            Action.Type.SEND_FEEDBACK -> showSendFeedback(viewModel.getUserSessionNickname())
            Action.Type.SEARCH -> {
                val mCat = action.categoryId.toInt()
                val searchApi = action.searchApi.intValue
                val searchString = action.searchString
                viewModel.searchAction(mCat, searchApi, searchString)
            }
            Action.Type.MAKE_FIXED_PRICE_OFFER -> showMakeFixedPriceOffer(listingId)
            Action.Type.RELIST -> showRelist(listingId)
            Action.Type.SELL -> viewModel.startListItem()
            else -> when {
                "tmapps://mystery.box" == action.alternateUrl -> showMysteryBoxDialog()
                !StringUtil.emptyString(action.alternateUrl) -> showNavigateToUrl(action.alternateUrl)
                else -> logger.log(Log.ERROR, TAG, "Unsupported action: %s", action.display)
            }
        }
    }

    /**
     * The swipe dismiss, with its position, the event and the adapter's list, is passed straight
     * to the view model, which decides whether an undo snackbar follows.
     */
    override fun onDismiss(
        position: Int,
        dismissedEvent: ActivityFeedEvent,
        events: List<ActivityFeedEvent>,
        showUndo: Boolean,
    ) {
        viewModel.onDismiss(position, dismissedEvent, events, showUndo)
    }

    /**
     * Opens the URL in a custom tab with the accent color.
     */
    fun showNavigateToUrl(url: String) {
        BrowserUtil.openUrlWithCustomTab(requireActivity(),
            url,
            true,
            R.color.mdtp_accent_color)
    }

    /**
     * While a summary fetch is pending, further taps return at once. The progress dialog is
     * scheduled, not shown immediately, and the listing subscriber cancels it when state arrives.
     */
    fun showSummary(listingId: String, purchaseId: Int) {
        if (delayedProgressDialog != null) return
        delayedProgressDialog = DelayedProgressDialog(context)
        delayedProgressDialog?.scheduleDialog()
        viewModel.retrieveListingAndPerformAction(Action.Type.VIEW_PURCHASE_SUMMARY,
            RetrieveListingAction.PAYMENT_SUMMARY,
            listingId,
            purchaseId.toString())
    }

    fun showListing(listingId: String) {
        ListingFragment.start(requireActivity(), listingId)
    }

    fun onClickTopSnackbar() {
        scrollToPosition(0, true)
    }

    /**
     * The event is reported only when its position is fully visible, or when it is the only item
     * at position 0. The second argument tells the view model whether the event is at the top of
     * the list.
     */
    override fun onShow(activityFeedEvent: ActivityFeedEvent?) {
        val position = activityFeedEventAdapter.getPositionForEventId(activityFeedEvent?.id)
        val hideIfNoEventsAndIntroductionIsActive =
            position == 0 && activityFeedEventAdapter.itemCount == 1
        if (!isVisiblePosition(position) && !hideIfNoEventsAndIntroductionIsActive) return
        viewModel.onShow(activityFeedEvent, position == 0)
    }

    /**
     * Only a non-zero count collapses the toolbar. Zero leaves it as it is.
     */
    private fun setNotificationCount(notificationCount: Int) {
        if (notificationCount != 0) binding?.motionLayout?.let { MotionLayoutExtensions.collapseToolBar(it, true) }
    }

    /**
     * Both ends are inclusive. For example, with items 2 to 5 fully visible, position 5 counts as
     * visible and position 6 does not.
     */
    private fun isVisiblePosition(position: Int): Boolean {
        val first = linearlayoutManager.findFirstCompletelyVisibleItemPosition()
        val last = linearlayoutManager.findLastCompletelyVisibleItemPosition()
        return first <= position && position <= last
    }

    /**
     * An introduction card is skipped in favour of the next item whenever another item follows it.
     * For example, an introduction card at 0 with events after it reports position 1. Positions
     * past the end of the list are ignored.
     */
    fun onShow(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        if (position < activityFeedEventAdapter.notificationList.size) {
            val activityFeedEvent = activityFeedEventAdapter.notificationList[position]
            val introductionEventNotVisible =
                activityFeedEvent.layout is IntroductionLayoutType && position + 1 < activityFeedEventAdapter.notificationList.size
            if (introductionEventNotVisible) onShow(position + 1) else onShow(activityFeedEvent)
        }
    }

    /**
     * Reports both the first and the last fully visible items when the adapter asks for a recheck.
     */
    override fun updateFirstAndLastVisibleItem() {
        val firstVisibleItemPosition = linearlayoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = linearlayoutManager.findLastCompletelyVisibleItemPosition()
        onShow(firstVisibleItemPosition)
        onShow(lastVisibleItemPosition)
    }

    override fun onRefresh() {
        viewModel.retrieveActivityFeedData()
    }

    /**
     * Each request code picks the follow-up, and some also need a matching result code. Code 113
     * pairs with the decline dialog started with 113: it shows the progress bar and then sends the
     * returned id to the view model. Unlisted request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            98, 101 -> viewModel.retrieveActivityFeedData()
            100 ->
                if (resultCode == Activity.RESULT_OK) viewModel.requestTopUp()
            42 ->
                if (resultCode == Activity.RESULT_OK) viewModel.retrieveActivityFeedData()
            230, 231 -> viewModel.retrieveActivityFeedData()
            113 -> {
                declineOffer()
                viewModel.requestPPODecline(data?.getStringExtra("id"))
            }
            229 ->
                if (resultCode == 222) viewModel.requestBookCourier()
            110 -> if (resultCode == 111) viewModel.onAfterAcceptOffer()
            // The listing from the "accepted_fpo_listing" extra is opened. Nothing happens when
            // the data or the extra is missing.
            111 -> data?.getParcelableExtra<Listing>("accepted_fpo_listing")
                ?.let { listingDetails -> ListingFragment.start(requireActivity(), listingDetails.listingId) }
            160 -> when (resultCode) {
                162 -> viewModel.requestBidBuy()
                161 -> viewModel.retrieveActivityFeedData()
                else -> {
                }
            }
        }
    }

    /**
     * Only shows the progress bar. The decline itself is requested by the caller.
     */
    fun declineOffer() {
        binding?.run {
            progressBar?.visibility = View.VISIBLE
        }
    }

    fun showSnackBar(title: String) {
        SnackbarUtil.showSnackbar(view, title)
    }

    /**
     * For a failed watchlist add, the progress indicators are hidden and the error is shown as a
     * dialog. Errors with other tags get only the base class handling.
     */
    override fun onEvent(errorEvent: ErrorEvent) {
        super.onEvent(errorEvent)
        when (errorEvent.tag) {
            "event_activity_feed_add_to_watchlist" -> {
                showContent()
                hideRefreshProgress()
                errorEvent.error?.let {
                    val alertable = alertables.fromThrowable(it)

                    alertable.showAsDialog(requireActivity(), parentFragmentManager, "", null)
                }
            }
        }
    }

    override fun onEventMainThread(event: Event) {
        when {
            // Matched by prefix, so any tag that starts with this text triggers a reload.
            event.tag.startsWith("event_refresh_activity_feed_counts") -> onRefresh()
        }
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        when (event.tag) {
            "event_activity_feed_add_to_watchlist" -> {
                // The watchlist response is handed to the view model before the progress bar is
                // hidden.
                viewModel.onAfterAddToWatchlist(event.`object` as GenericResponse)
                showContent()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewCreated, where true forces a reload.
        outState.putBoolean("snackbarShown", snackbar?.isShown == true)
        StateSaver.saveInstanceState(this, outState)
    }

    /**
     * The texts and image shown when this screen is opened without a signed-in member.
     */
    override val requiresLoginDisplayInformation: RequiresLoginDisplayInformation get() {
        return RequiresLoginDisplayInformation(R.string.notifications_title,
            R.string.require_login_notifications_main,
            R.string.require_login_notifications_body,
            R.drawable.anonymous_notifications)
    }

    companion object {
        /**
         * The log tag used for the warning and error logs in this class.
         */
        private val TAG = ActivityFeedFragment::class.java.name
    }
}
