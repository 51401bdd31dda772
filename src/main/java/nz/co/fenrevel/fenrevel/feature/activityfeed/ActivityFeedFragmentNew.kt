/*
 * Shows a list of activity-feed events and turns taps on each event's actions into navigation,
 * dialogs or view-model requests. All feed state lives in an activity-scoped
 * ActivityFeedViewModel. onViewCreated subscribes to each slice of ActivityFeedViewState and
 * renders it into the adapter, the snackbars, the progress views and the empty state. The adapter
 * calls back through NotificationFeedCallback for action taps, swipe dismissals and visibility.
 * Actions that need a listing first ask the view model to fetch it; the fetched listing returns
 * through the listingData subscription, which opens the matching screen and then clears the
 * request. Results from launched screens arrive through onActivityResult request codes or the
 * upgrade-profile launcher, and most of them reload the feed.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evernote.android.state.StateSaver
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity
import nz.co.fenrevel.common.registration.upgrade.showUpgradeDialog
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.common.util.SwipeRefreshLayoutUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.component.ErrorEvent
import nz.co.fenrevel.eventcallback.Event
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.presenter.util.StringUtil
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.NavigationInterface
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity
import nz.co.fenrevel.fenrevel.component.EmptyStateUtil
import nz.co.fenrevel.fenrevel.component.SimpleItemTouchHelperCallback
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentActivityFeedNotificationBinding
import nz.co.fenrevel.fenrevel.extension.showAsDialog
import nz.co.fenrevel.fenrevel.feature.activityfeed.introduction.IntroductionLayoutType
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxDialog
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxLayoutType
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxManager
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ActivityFeedViewModel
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
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment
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
import nz.co.fenrevel.fenrevel.util.AccessibilityExtensions
import nz.co.fenrevel.fenrevel.util.AnimationUtil
import nz.co.fenrevel.fenrevel.util.CategoryUtil
import nz.co.fenrevel.fenrevel.util.DelayedProgressDialog
import nz.co.fenrevel.fenrevel.util.IntentUtil
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.fenrevel.util.collapseToolBar
import nz.co.fenrevel.fenrevel.util.disableScrollingAnimation
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.fenrevel.util.viewLifecycleLazy
import nz.co.fenrevel.fenrevel.widget.GenericDialog
import nz.co.fenrevel.wrapper.model.Action
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Sale
import nz.co.fenrevel.wrapper.model.response.FixedPriceOfferResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Acts as the adapter's callback, the pull-to-refresh listener and a screen that requires login.
 * The view model is assigned in onCreate, and most methods use it directly, so none of them may
 * run before onCreate.
 */
class ActivityFeedFragmentNew : BaseFragment(), ActivityFeedEventAdapter.NotificationFeedCallback,
    SwipeRefreshLayout.OnRefreshListener, RequiresLogin {

    companion object {
        /**
         * Fully qualified class name, used as the logger tag for the warning and error messages
         * below.
         */
        private val TAG = ActivityFeedFragmentNew::class.java.name
    }

    /**
     * Binds to the view that onCreateView already inflated, so it is valid only while the view
     * exists. onCreateView inflates its own binding instance only to return the root view.
     */
    private val binding: FragmentActivityFeedNotificationBinding by viewLifecycleLazy {
        FragmentActivityFeedNotificationBinding.bind(requireView())
    }

    /**
     * Created in initRecyclerView; onViewCreated calls that before any subscription that touches
     * the adapter or the layout manager.
     */
    private lateinit var activityFeedEventAdapter: ActivityFeedEventAdapter
    private lateinit var linearlayoutManager: LinearLayoutManager
    /**
     * Holds the most recent undo snackbar. showIntroSnackBar reads it to dismiss it, and
     * onSaveInstanceState reads it to record whether it was visible.
     */
    private var snackbar: Snackbar? = null
    /**
     * Non-null only while a purchase-summary listing fetch is pending. showSummary uses it to
     * ignore repeat taps, and the listingData subscription cancels it and sets it back to null.
     */
    private var delayedProgressDialog: DelayedProgressDialog? = null
    /**
     * Obtained with requireActivity() as the owner, so every fragment in the same activity shares
     * one instance.
     */
    private lateinit var viewModel: ActivityFeedViewModel

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var alertables: Alertables

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var sellItemNavigationManager: SellItemNavigationManager

    @Inject
    lateinit var mysteryBoxManager: MysteryBoxManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ActivityFeedViewModel>

    /**
     * Registered when the fragment is constructed. On RESULT_OK it reads back the four extras that
     * launchUpgradeFlow put into the intent, using the same keys, and hands them to
     * profileUpgraded. Any other result code, or a result with no data, does nothing.
     */
    private val upgradeProfileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val type = data.getSerializableExtra("action_type") as Action.Type
                    val request = data.getSerializableExtra("upgrade_profile_request") as RetrieveListingAction
                    viewModel.profileUpgraded(
                        type,
                        request,
                        data.getStringExtra("listing_id"),
                        data.getStringExtra("purchase_id")
                    )
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first because viewModelFactory, used on the next line, is one of
        // the injected fields.
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ActivityFeedViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentActivityFeedNotificationBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the subscriptions because several of them call into the lateinit adapter.
        initRecyclerView()
        StateSaver.restoreInstanceState(this, savedInstanceState)

        // A fresh start always loads the feed. After recreation, the feed is requested again only
        // if the undo snackbar was on screen when state was saved; onSaveInstanceState writes that
        // flag. Otherwise no request is made here.
        if (savedInstanceState == null || savedInstanceState.getBoolean("snackbarShown")) {
            viewModel.retrieveActivityFeedData()
        }

        // Each subscription is tied to viewLifecycleOwner, so the handlers stop when the view is
        // destroyed and are registered again when the view is recreated.
        viewModel.subscribeToState(ActivityFeedViewState::lastReadId, viewLifecycleOwner) {
            updateLastReadEventIdInAdapter(it)
        }

        // Search opens only when both the category and the search info are present.
        // onSearchActionHandled runs in every case, so each search action is consumed once.
        viewModel.subscribeToState(ActivityFeedViewState::searchAction, viewLifecycleOwner) {
            if (it.mcat != null && it.searchInfo != null) {
                showSearch(it.mcat, it.searchInfo)
            }
            viewModel.onSearchActionHandled()
        }

        // A non-zero count expands the toolbar through setNotificationCount, and the same count is
        // passed back to the view model.
        viewModel.subscribeToState(ActivityFeedViewState::notificationCount, viewLifecycleOwner) {
            setNotificationCount(notificationCount = it)
            viewModel.updateNotificationCount(it)
        }

        viewModel.subscribeToState(ActivityFeedViewState::introSnackbarVisible, viewLifecycleOwner) {
            if (it) {
                showIntroSnackBar()
            } else {
                hideIntroSnackBar()
            }
        }

        // An id value of 0 means there is no scroll target. Scrolling also waits until the adapter
        // holds at least one row.
        viewModel.subscribeToState(ActivityFeedViewState::eventId, viewLifecycleOwner) {
            if (it.value != 0L) {
                val count = activityFeedEventAdapter.itemCount
                if (count > 0) {
                    scrollToEventId(it, smoothScroll = true)
                }
            }
        }

        // On success the declined event is removed from the list. On failure a snackbar appears
        // only if the description is non-empty, so a failure with no description shows nothing.
        viewModel.subscribeToState(ActivityFeedViewState::declineOffer, viewLifecycleOwner) {
            if (it.declineOffer.isSuccess) {
                removeEvent(it.removeFeedEvent)
            } else if (it.declineOffer.description?.isNotEmpty() == true) {
                showSnackBar(it.declineOffer.description.toString())
            }
        }

        // Loading and uninitialized states are ignored; only a finished delete either removes the
        // row or reports the failure to the view model.
        viewModel.subscribeToState(ActivityFeedViewState::deleteNotification, viewLifecycleOwner) {
            when (it.removeFeedEvent) {
                is Async.Success -> removeEvent(it.event)
                is Async.Error -> viewModel.deleteNotificationFailed()
                is Async.Loading, is Async.Uninitialized -> Unit
            }
        }

        // Every emission first restores the content view, which also hides the progress bar that
        // declineOffer showed. On success a non-null response goes to onAfterDeclineOffer. On
        // error the refresh spinner stops and the alertables, if present, are shown as a dialog.
        viewModel.subscribeToState(ActivityFeedViewState::fixedPriceOfferResponse, viewLifecycleOwner) { response ->
            showContent()

            when (response.fixedPriceOffer) {
                is Async.Success -> {
                    val fixedPriceOfferResponse: FixedPriceOfferResponse? = response.fixedPriceOffer.invoke()
                    fixedPriceOfferResponse?.let(viewModel::onAfterDeclineOffer)
                }
                is Async.Error -> {
                    hideRefreshProgress()
                    response.alertables?.let { it.showAsDialog(requireActivity(), parentFragmentManager, "", null) }
                }
                is Async.Loading, is Async.Uninitialized -> Unit
            }
        }

        // A positive count slides in the top bar and updates its text; zero hides the bar.
        viewModel.subscribeToState(ActivityFeedViewState::topSnackbarCount, viewLifecycleOwner) {
            if (it > 0) {
                showTopSnackbar(it)
            } else {
                hideTopSnackbar()
            }
        }

        // The undo snackbar appears only when the state carries a removed event.
        viewModel.subscribeToState(ActivityFeedViewState::undoSnackbar, viewLifecycleOwner) {
            it.removeFeedEvent?.let(::showUndo)
        }

        viewModel.subscribeToState(ActivityFeedViewState::listOfData, viewLifecycleOwner) {
            when (it) {
                is Async.Loading, is Async.Uninitialized -> {
                    showLoading()
                }
                is Async.Success -> {
                    showContent()
                    showEventList()
                    hideRefreshProgress()
                    // An empty list shows the non-offline empty state. A non-empty list inserts
                    // each event at its own index. A successful result whose list is null falls
                    // through to the else branch and adds nothing.
                    if (it.invoke()?.isEmpty() == true) {
                        showEmptyState(false)
                    } else {
                        it.invoke()?.let { notifications ->
                            for (eventIndex in notifications.indices) {
                                activityFeedEventAdapter.addEvent(eventIndex, notifications[eventIndex])
                            }
                        }
                    }
                }
                is Async.Error -> {
                    // Every load error is shown as the offline empty state, whose action reloads
                    // the feed.
                    showContent()
                    hideRefreshProgress()
                    showEmptyState(true)
                }
            }
        }

        viewModel.subscribeToState(ActivityFeedViewState::listingData, viewLifecycleOwner) { listingData ->
            delayedProgressDialog?.let {
                it.cancelDialog()
                delayedProgressDialog = null
            }

            // With no listing nothing is launched, but clearRetrieveListing still runs at the end.
            listingData.listing?.let { listing ->
                when (listingData.retrieveListingAction) {
                    RetrieveListingAction.PAYMENT_SUMMARY -> {
                        launchListingFragment(
                            listingId = listing.listingId,
                            retrieveListingPurchaseId = listingData.retrieveListingPurchaseId,
                            searchFiler = if (listing.member != null &&
                                listing.member?.memberId == listingData.sessionMemberId
                            ) -105 else -101
                        )
                    }
                    RetrieveListingAction.BUY_NOW -> {
                        viewModel.logAction(listing, "activity_feed_buy_now")
                        launchConfirmPurchaseFragment(listing, null)
                    }
                    RetrieveListingAction.PAY_NOW -> {
                        // A purchase id that does not match any sale is logged as a warning. The
                        // purchase screen still opens, and launchConfirmPurchaseFragment falls
                        // back to its listing-only start.
                        var selectedSale: Sale? = listing.getSale(listingData.retrieveListingPurchaseId)
                        if (selectedSale == null) {
                            logger.log(
                                Log.WARN,
                                TAG,
                                "PurchaseId returned from API does not exist in listing details API response."
                            )
                        }
                        viewModel.logAction(listing, "activity_feed_pay_now")
                        launchConfirmPurchaseFragment(listing, selectedSale)
                    }
                    RetrieveListingAction.MAKE_FIXED_PRICE_OFFER -> {
                        // Compared with == true, so a null isInternational counts as not
                        // international and the offer screen opens.
                        if (listingData.isInternational == true) {
                            showErrorMessageDialog(getString(R.string.sell_list_item_not_available_dialog_message), "")
                        } else {
                            launchFixedPriceOfferMakeFragment(listing)
                        }
                    }
                    RetrieveListingAction.RELIST -> {
                        // The checks run in order: international listings are refused first, then
                        // restricted categories (a null category is checked as an empty string);
                        // only after both pass does the relist flow open.
                        if (listingData.isInternational == true) {
                            showErrorMessageDialog(getString(R.string.sell_list_item_not_available_dialog_message), "")
                        } else if (CategoryUtil.isRestrictedCategory(listing.category.orEmpty())) {
                            // Listings in restricted categories can't be relisted
                            showErrorMessageDialog(getString(R.string.error_sell_cannot_relist_category), "")
                        } else {
                            launchRelist(sellItemNavigationManager, listing)
                        }
                    }
                    RetrieveListingAction.PLACE_BID -> {
                        viewModel.logPlaceBidEntry(listing)
                        launchPlaceBidFragment(listing.listingId)
                    }
                    RetrieveListingAction.EMPTY -> Unit
                }
            }
            // Runs after every emission, so each fetched listing is acted on only once.
            viewModel.clearRetrieveListing()
        }

        viewModel.subscribeToState(ActivityFeedViewState::navigationEvent, viewLifecycleOwner) {
            when (it) {
                is ViewOpened -> Unit
                is UpgradeProfileEvent -> {
                    // launchUpgradeFlow itself calls resetNavigation after showing the dialog.
                    launchUpgradeFlow(it.actionType, it.action, it.listingId, it.purchaseId)
                }
                is StartListingEvent -> {
                    sellItemNavigationManager.launchNewItemSell(requireActivity(), 400)
                }
                is ShowListingDisabledEvent -> {
                    showErrorMessageDialog(getString(R.string.sell_list_item_not_available_dialog_message), "")
                }
                is OpenActionView -> {
                    when (it.actionType) {
                        // Both branches need a listing id; a null id opens nothing. The decline
                        // dialog targets this fragment with request code 113, which is handled by
                        // the 113 branch of onActivityResult.
                        Action.Type.ACCEPT_OFFER -> it.listingId?.run {
                            FixedPriceOffersAcceptFragment.start(requireActivity(), this)
                        }
                        Action.Type.DECLINE_OFFER -> it.listingId?.run {
                            DeclineOfferDialog.show(this@ActivityFeedFragmentNew, this, 113)
                        }
                        else -> Unit
                    }
                }
            }
        }

        // A pull-to-refresh gesture calls onRefresh, which reloads the feed.
        binding?.swipeRefreshLayout?.setOnRefreshListener(this)
        binding?.swipeRefreshLayout?.let {
            val context: Context = requireContext()
            SwipeRefreshLayoutUtil.applyMaterialThemeColors(it, context, null)
        }
        binding?.notificationSettingsButton?.setOnClickListener {
            NotificationsFragment.start(requireActivity())
        }
        binding?.topSnackbar?.setOnClickListener {
            onClickTopSnackbar()
        }
        // The introduction snackbar's undo view uses the same path as undoIntroductionCard.
        binding?.introductionSnackbar?.undoTextView?.setOnClickListener {
            undoIntroductionCard()
        }
    }

    /**
     * Edits the adapter's own list in place. The first closed mystery box is replaced with the
     * opened box from mysteryBoxManager and only that row is redrawn. The whole list goes to the
     * view model even when no closed box was found.
     */
    private fun updateMysteryBox() {
        val events = activityFeedEventAdapter.notificationList
        val indexMysteryBox = events.indexOfFirst { it.layout == MysteryBoxLayoutType.MYSTERY_BOX_CLOSED }

        if (indexMysteryBox >= 0) {
            events[indexMysteryBox] = mysteryBoxManager.openBox()
            activityFeedEventAdapter.notifyItemChanged(indexMysteryBox)
        }

        viewModel.updateMysteryBox(events)
    }

    /**
     * The dialog's first lambda builds the upgrade intent; its extra keys must match the ones
     * upgradeProfileLauncher reads back. The second lambda is empty, so declining the dialog
     * starts nothing. resetNavigation clears the UpgradeProfileEvent so a later state emission
     * does not show the dialog again.
     */
    private fun launchUpgradeFlow(
        actionType: Action.Type,
        request: RetrieveListingAction,
        listingId: String?,
        purchaseId: String?
    ) {
        requireActivity().showUpgradeDialog(analytics, {
            Intent(requireActivity(), UpgradeProfileActivity::class.java)
                .putExtra("action_type", actionType)
                .putExtra("upgrade_profile_request", request)
                .putExtra("listing_id", listingId)
                .putExtra("purchase_id", purchaseId)
                .run {
                    // Slides the upgrade screen in from the bottom, using the options passed to
                    // the launcher.
                    val animation = ActivityOptionsCompat.makeCustomAnimation(
                        requireContext(),
                        R.anim.slide_in_bottom,
                        R.anim.slide_out_bottom
                    )
                    upgradeProfileLauncher.launch(this, animation)
                }
        }, {})
        viewModel.resetNavigation()
    }

    private fun initRecyclerView() {
        activityFeedEventAdapter = ActivityFeedEventAdapter(this)
        linearlayoutManager = LinearLayoutManager(requireActivity())

        binding?.anchorView?.let {
            it.layoutManager = linearlayoutManager
            it.adapter = activityFeedEventAdapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Reports the first fully visible row to onShow and enables pull-to-refresh only
                // when that row is 0, so the gesture works only at the top of the list. When no
                // row is fully visible (NO_POSITION), onShow is skipped and refresh is disabled.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Skips all work once the fragment no longer has a view.
                    view?.let {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                        if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                            onShow(firstVisibleItemPosition)
                        }
                        binding?.swipeRefreshLayout?.isEnabled = firstVisibleItemPosition == 0
                    }
                }
            })
            // Posted so it runs after layout, when the scroll offset can be read. With the
            // accessibility setting on, the motion layout's scrolling animation is turned off;
            // otherwise collapseToolBar receives whether the list is already scrolled away from
            // the top.
            it.post {

                view?.let { _ ->
                    val context: Context? = it.context
                    if (context != null && AccessibilityExtensions.isAccessibilitySettingEnabled(context)) {
                        binding?.motionLayout?.disableScrollingAnimation()
                    } else {
                        binding?.motionLayout?.collapseToolBar(it.computeVerticalScrollOffset() != 0)
                    }
                }
            }

            // Attaches swipe-to-dismiss. The callback wraps the adapter, which leads to onDismiss
            // here.
            val simpleItemTouchCallback = SimpleItemTouchHelperCallback(activityFeedEventAdapter, false)
            ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(it)
        }
    }

    private fun hideTopSnackbar() {
        val topSnackbar = binding?.topSnackbar
        // isShowing = true tells animateTopSnackbar the bar is currently visible, so it slides out
        // and is set to GONE when the animation ends.
        if (topSnackbar?.isShown == true) {
            animateTopSnackbar(isShowing = true)
        }
    }

    fun hideRefreshProgress() {
        val isRefreshing = binding?.swipeRefreshLayout?.isRefreshing
        if (isRefreshing == true) {
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * The purchase id travels as a string. The fetched listing comes back through the listingData
     * subscription under PAY_NOW.
     */
    fun showPayNow(listingId: String, purchaseId: Int) {
        viewModel.retrieveListingAndPerformAction(
            Action.Type.PAY_NOW,
            RetrieveListingAction.PAY_NOW,
            listingId,
            purchaseId.toString()
        )
    }

    private fun showShoppingCart() {
        CartItemsFragment.start(requireActivity())
    }

    /**
     * Shows the progress bar until the result arrives as an event tagged
     * "event_activity_feed_add_to_watchlist". Success is handled by onEvent(Event) and failure by
     * onEvent(ErrorEvent).
     */
    private fun showAddToWatchlist(listingId: String) {
        val progressBar = binding?.progressBar
        progressBar?.visibility = View.VISIBLE
        MyFenreVelManager.addToWatchList(listingId, "event_activity_feed_add_to_watchlist", sessionManager)
    }

    private fun showSearch(mcat: String, searchInfo: SearchInfo<SearchResponse>) {
        StandardSearchContainerFragment.start(requireContext(), searchInfo.parameters.state, mcat, true)
    }

    private fun showMysteryBoxDialog() {
        // Returns without a dialog when mysteryBoxManager has no formatted discount.
        val discount = mysteryBoxManager.formattedDiscount() ?: return
        MysteryBoxDialog.newInstance(discount).apply {
            // Inside apply, this refers to the dialog, so the dismiss listener attached here calls
            // updateMysteryBox when the dialog closes.
            setDialogDismissListener(this)
            setTargetFragment(this@ActivityFeedFragmentNew, 504)
            show(this@ActivityFeedFragmentNew.requireFragmentManager(), "mystery_box_dialog")
        }
    }

    fun showNavigateToUrl(url: String) {
        BrowserUtil.openUrlWithCustomTab(
            requireActivity(),
            url,
            true,
            R.color.mdtp_accent_color
        )
    }

    private fun setDialogDismissListener(mysteryBoxDialog: MysteryBoxDialog) {
        mysteryBoxDialog.setOnDismissListener {
            updateMysteryBox()
        }
    }

    fun showRateAndReview() {
        startActivity(IntentUtil.getStoreIntent())
    }

    private fun showSendFeedback(nickName: String?) {
        val intent = IntentUtil.getAppFeedbackIntent(resources, nickName)
        // Starts the feedback intent only when some activity can handle it; otherwise the tap does
        // nothing.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    fun showMakeFixedPriceOffer(listingId: String) {
        viewModel.retrieveListingAndPerformAction(
            Action.Type.MAKE_FIXED_PRICE_OFFER,
            RetrieveListingAction.MAKE_FIXED_PRICE_OFFER,
            listingId,
            null
        )
    }

    fun showRelist(listingId: String) {
        viewModel.retrieveListingAndPerformAction(Action.Type.RELIST, RetrieveListingAction.RELIST, listingId, null)
    }

    private fun showIntroSnackBar() {
        // Dismisses a visible undo snackbar first so the two snackbars do not overlap.
        // animateIntroductionSnackbar picks its direction from the intro snackbar's current
        // visibility.
        snackbar?.let {
            if (it.isShown) {
                it.dismiss()
            }
        }
        animateIntroductionSnackbar()
    }

    fun removeEvent(event: ActivityFeedEvent?) {
        activityFeedEventAdapter.removeEvent(event)
    }

    fun scrollToEventId(eventId: ActivityFeedEvent.Id?, smoothScroll: Boolean) {
        // The adapter turns the event id into a row position before scrolling.
        scrollToPosition(activityFeedEventAdapter.getPositionForEventId(eventId), smoothScroll)
    }

    private fun showTopSnackbar(activityFeedNotificationCount: Int) {
        // Slides in only when the bar is hidden, and not when the binding has no bar. The text is
        // updated on every call; for a count of 3, the plural form for 3 is chosen and 3 is
        // substituted into it.
        if (binding?.topSnackbar?.isShown == false) {
            animateTopSnackbar(isShowing = false)
        }

        binding?.textViewCountNotifications?.text =
            resources.getQuantityString(
                R.plurals.new_notifications,
                activityFeedNotificationCount,
                activityFeedNotificationCount
            )
    }

    fun showUndo(event: ActivityFeedEvent) {
        // Hides the intro snackbar, then replaces the stored snackbar reference with a new long
        // undo snackbar.
        hideIntroSnackBar()

        binding?.anchorView?.let { anchorView ->
            snackbar = Snackbar.make(
                anchorView,
                getString(R.string.notification_dismissed),
                Snackbar.LENGTH_LONG
            )
        }

        snackbar?.setAction(R.string.undo) {
            // Counts rows before undoing. If the adapter was empty, the list view is made visible
            // again, which also hides the empty-state layout.
            val listViewCount = activityFeedEventAdapter.itemCount
            viewModel.undoDismiss()
            if (listViewCount == 0) {
                showEventList()
            }
        }?.setActionTextColor(ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorPrimary))

        // Reports how the snackbar was dismissed, together with the dismissed event, to the view
        // model.
        snackbar?.addCallback(SnackBarActivityFeedCallback(event, viewModel))
        snackbar?.show()
    }

    fun showTopUpAccount() {
        TopUpAccountActivity.startForResult(requireActivity())
    }

    private fun showQuestion(listingId: String, questionId: Int) {
        CommentOrAnswerFragment.start(requireActivity(), listingId, questionId)
    }

    fun showListing(listingId: String) {
        ListingFragment.start(requireActivity(), listingId)
    }

    private fun showBookCourier(purchaseId: Int) {
        PagedShippingFragment.start(requireActivity(), purchaseId)
    }

    fun showSummary(listingId: String, purchaseId: Int) {
        // A pending summary fetch makes repeat taps do nothing until the listingData subscription
        // clears the dialog.
        if (delayedProgressDialog != null) {
            return
        }

        // The new dialog is stored in the field before being scheduled, so the guard above sees it
        // at once.
        val delayedProgressDialog: DelayedProgressDialog? = DelayedProgressDialog(context).also {
            this.delayedProgressDialog = it
        }

        delayedProgressDialog?.scheduleDialog()
        viewModel.retrieveListingAndPerformAction(
            Action.Type.VIEW_PURCHASE_SUMMARY,
            RetrieveListingAction.PAYMENT_SUMMARY,
            listingId,
            purchaseId.toString()
        )
    }

    fun showExchangeBuyer(listingId: String, listingTitle: String) {
        ExchangeFragment.startAsBuyer(requireActivity(), listingId, listingTitle, false)
    }

    fun showExchangeSeller(listingId: String, listingTitle: String, buyerId: String) {
        ExchangeFragment.startAsSeller(requireActivity(), listingId, listingTitle, buyerId)
    }

    /**
     * Only shows the progress bar. The decline request itself is sent from onActivityResult, and
     * the bar is hidden again by showContent in the fixedPriceOfferResponse subscription.
     */
    fun declineOffer() {
        val progressBar = binding?.progressBar
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * Builds a vertical slide between minus the bar's height and 0. When isShowing is false the
     * bar is made visible before the slide starts. When it is true the bar is set to GONE once the
     * animation ends.
     */
    private fun animateTopSnackbar(isShowing: Boolean) {
        val snackbarHeight = resources.getDimension(R.dimen.activity_feed_top_snackbar_height)
        val topSnackbar = binding?.topSnackbar
        val descendant = topSnackbar?.let {
            AnimationUtil.createVerticalSlideAnimation(it, -1 * snackbarHeight, 0f, 250L, isShowing)
        }
        if (!isShowing) {
            topSnackbar?.visibility = View.VISIBLE
        } else {
            descendant?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding?.topSnackbar?.visibility = View.GONE
                }
            })
        }
        descendant?.start()
    }

    private fun launchPlaceBidFragment(listingId: String?) {
        // A null listing id opens nothing.
        listingId?.let { id: String? ->
            PlaceBidFragment.start(requireActivity(), id!!)
        }
    }

    private fun launchListingFragment(listingId: String?, retrieveListingPurchaseId: String?, searchFiler: Int) {
        // Opens the listing only when both the listing id and the purchase id are present.
        if (listingId != null && retrieveListingPurchaseId != null) {
            ListingFragment.start(requireActivity(), listingId, retrieveListingPurchaseId, searchFiler)
        }
    }

    private fun launchFixedPriceOfferMakeFragment(listing: Listing) {
        FixedPriceOfferMakeFragment.start(requireActivity(), listing, 111)
    }

    private fun launchRelist(sellItemNavigationManager: SellItemNavigationManager, listing: Listing) {
        sellItemNavigationManager.launchRelist(requireActivity(), listing)
    }

    private fun launchConfirmPurchaseFragment(listing: Listing, sale: Sale?) {
        // Uses the start that takes a sale only when a matching sale was found.
        if (sale != null) {
            ConfirmPurchaseFragment.start(requireActivity(), listing, sale)
        } else {
            ConfirmPurchaseFragment.start(requireActivity(), listing)
        }
    }

    fun onClickTopSnackbar() {
        // Tapping the new-notifications bar smooth-scrolls to the first row.
        scrollToPosition(0, true)
    }

    fun undoIntroductionCard() {
        // When the list is empty, the list view is shown again before the view model restores the
        // dismissed card.
        if (activityFeedEventAdapter.itemCount == 0) {
            showEventList()
        }
        viewModel.undoDismiss()
    }

    fun hideIntroSnackBar() {
        binding
            ?.introductionSnackbar
            ?.root
            ?.run {
                // Animates only when the intro snackbar is shown; animateIntroductionSnackbar then
                // slides it out.
                if (this.isShown) {
                    animateIntroductionSnackbar()
                }
            }
    }

    fun showSnackBar(title: String) {
        SnackbarUtil.showSnackbar(view, title)
    }

    /**
     * Works as a toggle. It reads the current visibility: a hidden snackbar is made visible and
     * animated with true, and a visible one is animated with false and set to GONE when the
     * animation ends. The flag passed is the inverse of the visibility, unlike animateTopSnackbar,
     * which passes visibility directly.
     */
    private fun animateIntroductionSnackbar() {
        val introSnackbarRoot: View? = binding?.introductionSnackbar?.root
        val isShowing = introSnackbarRoot != null && introSnackbarRoot.visibility == View.VISIBLE
        val snackbarHeight = resources.getDimension(R.dimen.activity_feed_snackbar_height)
        val snackbarRoot = binding?.introductionSnackbar?.root
        val descendant = snackbarRoot?.let {
            AnimationUtil.createVerticalSlideAnimation(it, 0f, snackbarHeight, !isShowing)
        }

        if (!isShowing) {
            snackbarRoot?.visibility = View.VISIBLE
        } else {
            descendant?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding?.introductionSnackbar?.root?.visibility = View.GONE
                }
            })
        }
        descendant?.start()
    }

    /**
     * Jumps to the position without animation unless smoothScroll is set.
     */
    private fun scrollToPosition(position: Int, smoothScroll: Boolean) {
        binding?.anchorView?.let {
            if (smoothScroll) {
                it.smoothScrollToPosition(position)
            } else {
                it.scrollToPosition(position)
            }
        }
    }

    private fun updateLastReadEventIdInAdapter(eventId: ActivityFeedEvent.Id) {
        activityFeedEventAdapter.setLastReadEventId(eventId)
    }

    /**
     * showLoading and showContent swap the same two views, so exactly one of them is visible after
     * either call.
     */
    fun showLoading() {
        binding?.frameLayoutContent?.visibility = View.GONE
        binding?.progressBar?.visibility = View.VISIBLE
    }

    fun showContent() {
        binding?.frameLayoutContent?.visibility = View.VISIBLE
        binding?.progressBar?.visibility = View.GONE
    }

    /**
     * Makes the list visible and hides the empty-state layout.
     */
    private fun showEventList() {
        binding?.anchorView?.visibility = View.VISIBLE
        binding?.layoutEmptyState?.root?.visibility = View.GONE
    }

    private fun showErrorMessageDialog(message: String, tag: String) {
        // An OK-only dialog that the back button can also dismiss. Every caller in this class
        // passes an empty tag.
        GenericDialog.newInstance(requireActivity(), GenericDialog.DialogType.OK, null, message).apply {
            setBackButtonDismisses()
            show(this@ActivityFeedFragmentNew.requireFragmentManager(), tag)
        }
    }

    /**
     * Clears the adapter before configuring the layout. Offline mode passes 0 for the body and
     * offers a reload through onRefresh. The normal empty state passes 0 instead of the action
     * text when the hosting activity does not implement NavigationInterface.
     */
    fun showEmptyState(userIsOffline: Boolean) {
        val emptyStateView = binding?.layoutEmptyState?.root
        emptyStateView?.visibility = View.VISIBLE
        activityFeedEventAdapter.clear()
        if (userIsOffline) {
            EmptyStateUtil.configureEmptyState(
                emptyStateView,
                R.drawable.empty_state_offline,
                R.string.empty_state_offline_title,
                0,
                R.string.empty_state_offline_reload
            ) { onRefresh() }
        } else {
            val actionText: Int = if (activity is NavigationInterface) {
                R.string.notification_empty_action
            } else {
                0
            }
            EmptyStateUtil.configureEmptyState(
                emptyStateView,
                R.drawable.empty_state_notifications,
                R.string.notifications_empty_title,
                R.string.notifications_empty_body,
                actionText
            ) { (activity as NavigationInterface).goHome() }
        }
    }

    /**
     * The view model is told about every click first, then the action is dispatched by type. A
     * null listing id becomes an empty string. Some types open a screen directly; PLACE_BID,
     * BUY_NOW, PAY_NOW, MAKE_FIXED_PRICE_OFFER, RELIST and VIEW_PURCHASE_SUMMARY fetch the listing
     * and continue in the listingData subscription.
     */
    override fun actionClicked(action: Action, event: ActivityFeedEvent) {
        viewModel.actionClicked(action, event)

        val eventId = event.id
        val purchaseId = action.purchaseId
        val listingId = action.listingId.orEmpty()
        val questionId = action.questionId

        when (action.type) {
            Action.Type.ACCEPT_OFFER -> {
                // Accept and decline go through the view model's upgrade check, which leads to
                // either an UpgradeProfileEvent or an OpenActionView navigation event.
                viewModel.showActionWithUpgrade(Action.Type.ACCEPT_OFFER, listingId)
            }
            Action.Type.DECLINE_OFFER -> {
                viewModel.showActionWithUpgrade(Action.Type.DECLINE_OFFER, listingId)
                viewModel.updateDeclineOfferEventId(eventId)
            }
            Action.Type.CREDIT_ACCOUNT -> {
                // The event id is handed to the view model before the top-up screen opens.
                viewModel.setTopUpEventId(eventId)
                showTopUpAccount()
            }
            Action.Type.VIEW_PURCHASE_SUMMARY -> {
                showSummary(listingId, purchaseId)
            }
            Action.Type.BOOK_COURIER -> {
                viewModel.updateBookCourierEventId(eventId)
                showBookCourier(purchaseId)
            }
            Action.Type.PLACE_BID -> {
                viewModel.retrieveListingAndPerformAction(
                    Action.Type.PLACE_BID,
                    RetrieveListingAction.PLACE_BID,
                    listingId,
                    null
                )
            }
            Action.Type.BUY_NOW -> {
                viewModel.setBuyNowEventId(eventId)
                viewModel.retrieveListingAndPerformAction(
                    Action.Type.BUY_NOW,
                    RetrieveListingAction.BUY_NOW,
                    listingId,
                    null
                )
            }
            Action.Type.VIEW_QUESTIONS -> {
                showQuestion(listingId, questionId)
            }
            Action.Type.VIEW_LISTING -> {
                showListing(listingId)
            }
            Action.Type.ADD_TO_WATCHLIST -> {
                showAddToWatchlist(listingId)
                viewModel.updateAddToWatchListEventId(eventId)
            }
            Action.Type.PAY_NOW -> {
                showPayNow(listingId, purchaseId)
            }
            Action.Type.VIEW_SHOPPING_CART -> {
                showShoppingCart()
            }
            Action.Type.NAVIGATE_TO_URL -> {
                showNavigateToUrl(action.alternateUrl)
            }
            Action.Type.RATE_AND_REVIEW -> {
                showRateAndReview()
            }
            Action.Type.SEND_FEEDBACK -> {
                showSendFeedback(viewModel.userSessionNickname)
            }
            Action.Type.MAKE_FIXED_PRICE_OFFER -> {
                showMakeFixedPriceOffer(listingId)
            }
            Action.Type.RELIST -> {
                showRelist(listingId)
            }
            Action.Type.SELL -> {
                viewModel.startListItem()
            }
            Action.Type.SEARCH -> {
                viewModel.searchAction(
                    mCat = action.categoryId,
                    searchApi = action.searchApi.intValue,
                    searchQuery = action.searchString
                )
            }
            Action.Type.VIEW_OFFER_EXCHANGE_BUYER -> {
                // The title comes from the view model; with no title nothing opens. The seller
                // screen also needs a buyer id.
                viewModel.getTitle(eventId)?.run {
                    showExchangeBuyer(listingId, this)
                }
            }
            Action.Type.VIEW_OFFER_EXCHANGE_SELLER -> {
                viewModel.getTitle(eventId)?.run {
                    action.buyerId?.let { buyerId ->
                        showExchangeSeller(listingId, this, buyerId)
                    }
                }
            }
            else -> {
                // A specific alternateUrl opens the mystery box dialog. Any other non-empty URL
                // opens in a custom tab; with no URL, the unsupported action is logged with its
                // display text.
                if ("tmapps://mystery.box" == action.alternateUrl) {
                    showMysteryBoxDialog()
                } else {
                    if (!(StringUtil.emptyString(action.alternateUrl))) {
                        showNavigateToUrl(action.alternateUrl)
                    } else {
                        logger.log(Log.ERROR, TAG, "Unsupported action: %s", action.display)
                    }
                }
            }
        }
    }

    /**
     * Forwards a swipe dismissal unchanged; the undo snackbar is driven later by the undoSnackbar
     * state.
     */
    override fun onDismiss(
        position: Int,
        dismissedEvent: ActivityFeedEvent,
        events: List<ActivityFeedEvent>,
        showUndo: Boolean
    ) {
        viewModel.onDismiss(position, dismissedEvent, events, showUndo)
    }

    /**
     * Reports an event only when its row is fully visible. The exception is a single-row list,
     * where position 0 counts even if the row is not fully visible. The second argument tells the
     * view model whether this is the first row.
     */
    override fun onShow(activityFeedEvent: ActivityFeedEvent?) {
        val position = activityFeedEventAdapter.getPositionForEventId(activityFeedEvent?.id)
        var isAtTopOfScrollView = false
        // For example, with one event at position 0 that is taller than the screen,
        // isVisiblePosition is false, but itemCount is 1, so the event is still reported.
        if (position == 0) { // Only if there is one event.
            isAtTopOfScrollView = activityFeedEventAdapter.itemCount == 1
        }
        // Only handle events that we can actually see.
        if (isVisiblePosition(position) || isAtTopOfScrollView == true) {
            viewModel.onShow(activityFeedEvent, position == 0)
        }
    }

    private fun setNotificationCount(notificationCount: Int) {
        // Only a non-zero count expands the toolbar; zero leaves it unchanged.
        if (notificationCount != 0) {
            binding?.motionLayout?.collapseToolBar(isExpanding = true)
        }
    }

    /**
     * Inclusive range check against the completely visible rows; partly visible rows do not count.
     */
    private fun isVisiblePosition(position: Int): Boolean {
        val firstVisible = linearlayoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisible = linearlayoutManager.findLastCompletelyVisibleItemPosition()
        return firstVisible <= position && position <= lastVisible
    }

    /**
     * Rejects NO_POSITION and positions past the end of the list. An introduction card passes the
     * report on to the next row, repeating until it reaches a non-introduction row or the last
     * row. For example, with rows [intro, intro, A], onShow(0) calls onShow(1), which calls
     * onShow(2) and reports A. An introduction card in the last row is reported itself.
     */
    fun onShow(position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        if (position >= activityFeedEventAdapter.notificationList.size) {
            return
        }
        val activityFeedEvent: ActivityFeedEvent = activityFeedEventAdapter.notificationList[position]
        if (activityFeedEvent.layout is IntroductionLayoutType
            && position + 1 < activityFeedEventAdapter.notificationList.size
        ) {
            onShow(position + 1)
            return
        }
        onShow(activityFeedEvent)
    }

    /**
     * Reports both ends of the fully visible range; when they are the same row, that row is
     * reported twice.
     */
    override fun updateFirstAndLastVisibleItem() {
        val firstVisible = linearlayoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisible = linearlayoutManager.findLastCompletelyVisibleItemPosition()
        onShow(firstVisible)
        onShow(lastVisible)
    }

    override fun onRefresh() {
        viewModel.retrieveActivityFeedData()
    }

    /**
     * Codes 98, 101, 230 and 231 reload the feed whatever the result. 42 reloads only on RESULT_OK
     * and 110 only on result 111. 113 matches the decline dialog's request code and sends the
     * returned "id" extra, which may be null. 111 matches the request code passed to
     * FixedPriceOfferMakeFragment and opens the accepted listing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            42 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.retrieveActivityFeedData()
                }
            }
            98,
            101,
            230,
            231 -> viewModel.retrieveActivityFeedData()
            113 -> {
                declineOffer()
                viewModel.requestPPODecline(data?.getStringExtra("id"))
            }
            160 -> {
                // Result 162 requests the bid or buy follow-up and 161 reloads the feed; any other
                // result is ignored.
                when (resultCode) {
                    162 -> viewModel.requestBidBuy()
                    161 -> viewModel.retrieveActivityFeedData()
                }
            }
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.requestTopUp()
                }
            }
            110 -> {
                if (resultCode == 111) {
                    viewModel.retrieveActivityFeedData()
                }
            }
            111 -> {
                data?.getParcelableExtra<Listing>("accepted_fpo_listing")
                    ?.run { ListingFragment.start(requireActivity(), this.listingId) }
            }
            229 -> {
                if (resultCode == 222) {
                    viewModel.requestBookCourier()
                }
            }
        }
    }

    /**
     * Only the watchlist tag is handled here. It hides the progress bar that showAddToWatchlist
     * showed, stops the refresh spinner and shows a dialog built from the throwable.
     */
    override fun onEvent(errorEvent: ErrorEvent) {
        super.onEvent(errorEvent)
        when (errorEvent.tag) {
            "event_activity_feed_add_to_watchlist" -> {
                showContent()
                hideRefreshProgress()
                errorEvent.error?.let {
                    val alert = alertables.fromThrowable(it)
                    alert.showAsDialog(requireActivity(), parentFragmentManager, "", null)
                }
            }
        }
    }

    override fun onEventMainThread(event: Event) {
        // Matched by prefix, so any tag that begins with this text reloads the feed.
        if (event.tag.startsWith("event_refresh_activity_feed_counts")) {
            onRefresh()
        }
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        when (event.tag) {
            "event_activity_feed_add_to_watchlist" -> {
                // The success response goes to the view model, and the content view replaces the
                // watchlist progress bar.
                val response = event.`object` as GenericResponse
                viewModel.onAfterAddToWatchlist(response)
                showContent()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written here and read in onViewCreated to decide whether to reload after recreation.
        // StateSaver is restored at the same point in onViewCreated.
        val snackbarShown = snackbar?.isShown == true
        outState.putBoolean("snackbarShown", snackbarShown)
        StateSaver.saveInstanceState(this, outState)
    }

    /**
     * Texts and image shown in place of this screen when the user is not logged in.
     */
    override fun getRequiresLoginDisplayInformation(): RequiresLoginDisplayInformation {
        return RequiresLoginDisplayInformation(
            screenTitleResource = R.string.notifications_title,
            mainTitleResource = R.string.require_login_notifications_main,
            bodyTextResource = R.string.require_login_notifications_body,
            headerImageResource = R.drawable.anonymous_notifications
        )
    }

    /**
     * Holds only the event and the view model, not the fragment. On dismissal it passes Snackbar's
     * dismiss-event code and the event, so the view model can tell an undo tap apart from other
     * kinds of dismissal.
     */
    private class SnackBarActivityFeedCallback(
        private val activityFeedEvent: ActivityFeedEvent,
        private val viewModel: ActivityFeedViewModel
    ) : Snackbar.Callback() {
        override fun onDismissed(snackbar: Snackbar, event: Int) {
            super.onDismissed(snackbar, event)
            viewModel.snackbarDismissed(event, activityFeedEvent)
        }
    }
}
