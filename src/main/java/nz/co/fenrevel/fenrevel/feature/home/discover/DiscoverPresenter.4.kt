package nz.co.fenrevel.fenrevel.feature.home.discover

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.newrelic.agent.android.instrumentation.Instrumented
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.notifications.api.config.NotificationsConfig
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.config.subconfig.MiscSubConfig
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewModel
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow.DidYouKnowContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow.DidYouKnowContent.Type.*
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.promotion.PromotionStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch.RecentSearchesStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.local.home.presentation.LocalSearchViewModel
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallSubscriber2
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallTransformer
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.HomeFeedPromotion
import nz.co.fenrevel.wrapper.util.FavouriteType

@Instrumented
class DiscoverPresenter(
    internal val wrapper: FenreVelWrapper,
    internal val sessionManager: SessionManager,
    private val recentSearchManager: RecentSearchManager,
    private val logger: Logger,
    private val notificationsConfig: NotificationsConfig,
    private val miscConfig: MiscSubConfig?
) :
    MVPPresenter<DiscoverPresenter.View>(),
    LocalSearchViewModel,
    DiscoverAdViewModel {

    private var stripes: List<StripeContent>? = null

    private lateinit var lifecycleProvider: LifecycleProvider<Lifecycle.Event>

    private var recentSearchesFlowableSubscription: Disposable? = null
    internal var recentSearches: List<RecentSearch<*>>? = null

    override fun setStripes(stripes: List<StripeContent>) {
        this.stripes = stripes
        this.stripes?.apply {
            val recentSearchesStripe = (this as? List<StripeContent>)
                ?.filterIsInstance<RecentSearchesStripeContent>()
                ?.firstOrNull()
            // Takes a copy so later changes to the presenter's list do not change the stripe's own
            // list.
            recentSearches = recentSearchesStripe?.recentSearches?.toMutableList()
            setupRecentSearchesFlowable()
        }

        setEnrichedAdvertiseStripe()

        setEnrichedCategoryStripe()
    }

    fun setEnrichedAdvertiseStripe(advertiseData: List<StripeContentModel>? = null) {
        val advertiseViewModel = (getStripes() as? List<StripeContent>)
            ?.filterIsInstance<AdvertiseStripeContent>()
            ?.firstOrNull() ?: return

        // A null argument keeps the current extras, so a call with no arguments just sends the
        // stripe to the view again.
        val newAdvertiseVM = advertiseData?: advertiseViewModel.extras.orEmpty()

        advertiseViewModel.setExtras(newAdvertiseVM)
        getView()?.onStripeUpdated(advertiseViewModel)
    }

    fun setEnrichedCategoryStripe(categoryData: List<StripeContentModel>? = null) {
        val categoryViewModel = (getStripes() as? List<StripeContent>)
            ?.filterIsInstance<CategoryStripeContent>()
            ?.firstOrNull() ?: return

        val newCategoryVM = categoryData?: categoryViewModel.extras.orEmpty()

        // Ad preferences are cleared on every call, including calls that pass no new data.
        categoryViewModel.adPreferences = emptyMap()
        categoryViewModel.setExtras(newCategoryVM)
        getView()?.onStripeUpdated(categoryViewModel)
    }

    override fun getStripes(): List<StripeContent>? = stripes

    fun refreshRecentStripe() {
        // The stripe is invalidated before its scroll state is reset and it is sent back to the
        // view.
        getRecentSearchStripe()?.invalidate()
        getRecentSearchStripe()?.apply {
            setScrollState(null)
            getView()?.onStripeUpdated(this)
        }
    }

    private fun setupRecentSearchesFlowable() {
        // Returns unless the flag is exactly false, so a null config or a null flag both skip the
        // subscription. The local flowable only runs when global recent searches are switched off.
        if (miscConfig?.globalRecentSearchesEnabled != false) return
        recentSearchManager.recentSearchesFlowable?.apply {
            // Drops any earlier subscription first, because setStripes can run many times and each
            // call would otherwise add another subscriber updating the same stripe.
            recentSearchesFlowableSubscription?.dispose()
            // lifecycleProvider is lateinit. It must be assigned before setStripes reaches this
            // point, or the compose call throws UninitializedPropertyAccessException.
            recentSearchesFlowableSubscription = subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe({ recentSearches ->
                    this@DiscoverPresenter.recentSearches = recentSearches
                    // Keeps the presenter's copy and the stripe in step on every emission, so a
                    // later undo restores the latest list.
                    getRecentSearchStripe()?.apply {
                        updateRecentSearches(recentSearches!!)
                        // Passes -1 as the position, the same value used by the other
                        // recent-search updates in this class.
                        getView()?.onStripeUpdated(this, -1)
                    }
                }, { e -> handleHomeFeedError(null, e) })
        }
    }

    /**
     * Delete a specific recent search
     *
     * @param recentSearch Recent search to delete
     */
    @SuppressLint("CheckResult")
    fun deleteRecentSearch(recentSearch: RecentSearch<*>) {
        // Remove recent search
        getStripes()?.let { stripes ->
            val recentSearchesStripe = (stripes as List<StripeContent>)
                .filterIsInstance<RecentSearchesStripeContent>()
                .firstOrNull()
            recentSearchesStripe?.apply {
                // Get the index to enable undo
                val index = recentSearches.indexOf(recentSearch)
                recentSearchManager.removeRecentSearch(recentSearch)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe({
                        // Offer undo only for searches without an image file
                        if (recentSearch.imageFilePath == null) {
                            // The undo message appears only after the store confirms the removal.
                            // Searches with an image file get no undo.
                            getView()?.showUndoDeleteMessage(this, index, recentSearch)
                        }
                    }, { e ->
                        logger.logException(6, "DiscoverPresenter", e)
                        // A failed removal leaves the stripe unchanged, so the user only sees an
                        // error.
                        getView()?.showMessage(R.string.error_delete_recent_search)
                    })
            }
        }
    }

    /**
     * Remove a specific recent search from the stripe only, keeping a copy of the previous list for undo
     *
     * @param recentSearch Recent search to remove
     */
    fun removeRecentSearch(recentSearch: RecentSearch<*>) {
        // Remove recent search
        getStripes()?.let { stripes ->
            val recentSearchesStripe = (stripes as List<StripeContent>)
                .filterIsInstance<RecentSearchesStripeContent>()
                .firstOrNull()
            recentSearchesStripe?.apply {
                // Get the index to enable undo
                val index = recentSearches.indexOf(recentSearch)
                val updatedList = recentSearches.toMutableList()
                // Keeps a separate copy taken before the removal. undoDeleteGlobalRecentSearch
                // restores the stripe from it. Copying again means removing items from updatedList
                // leaves this snapshot whole.
                this@DiscoverPresenter.recentSearches = updatedList.toMutableList()
                // Matches by id, so every entry with that id is removed. The index above comes
                // from indexOf, which uses equality and gives -1 when the item is not in the list.
                updatedList.removeAll { it.id == recentSearch.id }
                updateRecentSearches(updatedList)
                getView()?.onStripeUpdated(this, -1)
                getView()?.showUndoDeleteMessage(this, index, recentSearch)
            }
        }
    }

    /**
     * Delete a global recent search
     *
     * @param recentSearch Recent search to delete
     */
    fun deleteGlobalRecentSearch(recentSearch: RecentSearch<*>) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                deleteGlobalRecentSearchOnIo(recentSearch)
            }
        }
    }

    fun undoDeleteGlobalRecentSearch() {
        getRecentSearchStripe()?.apply {
            this@DiscoverPresenter.recentSearches?.let { recentSearches ->
                updateRecentSearches(recentSearches)
                getView()?.onStripeUpdated(this, -1)
            }
        }
    }

    /**
     * Save a recent search as favourite
     *
     * @param recentSearch Recent search to add to favourites
     */
    fun saveFavouriteSearch(recentSearch: RecentSearch<*>) {
        logger.log(2, "DiscoverPresenter", "Adding recent search to favourites: %s", recentSearch.id)
        // The session is checked before memberId is read for the instant push setting.
        if (sessionManager.isSessionInitialised()) {
            if (notificationsConfig.isInstantPushEnabledForUser(sessionManager.memberId)) {
                getView()?.showInstantPushBottomSheet(recentSearch)
            } else {
                getView()?.showAddFavouriteSearchDialog(recentSearch)
            }
        } else {
            getView()?.showLoginFragmentForAddFavourite(recentSearch)
        }
    }

    /**
     * Remove a recent search as favourite
     *
     * @param recentSearch Recent search to remove from favourites
     */
    fun removeFavouriteSearch(recentSearch: RecentSearch<*>, favouriteSearchType: String = "AttributeSearch") {
        // Koru searches are skipped entirely, and no message is shown.
        if (!recentSearch.isKoruSearch()) {
            // Without a session, no delete request is made and the add dialog opens instead.
            if (!sessionManager.isSessionInitialised()) {
                getView()?.showAddFavouriteSearchDialog(recentSearch)
            } else {
                val params = FavouriteType.fromString(favouriteSearchType)
                // A null or non-numeric favouriteId means no request is sent.
                recentSearch.favouriteId?.toIntOrNull()?.let { favouriteId ->
                    wrapper.favouriteApiRx.flatMap { t -> t.deleteRx(favouriteId, params) }
                        .compose(APICallTransformer())
                        .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                        .subscribe(APICallSubscriber2({},
                            { response ->
                                if (response.isSuccessful) {
                                    // A successful response counts only when its body reports
                                    // isRemoved. Any other body leads to the retry below.
                                    if (response.body() != null && response.body()?.isRemoved == true) {
                                        getView()?.showMessage(R.string.search_removed_from_favourites)
                                        onFavouriteUpdated("", recentSearch.id)
                                    } else {
                                        // Not removed as an attribute search, so retry as a plain search
                                        if (favouriteSearchType == "AttributeSearch") {
                                            // The retry uses "Search", which fails the check
                                            // above, so at most two requests are made for one
                                            // removal.
                                            removeFavouriteSearch(recentSearch, "Search")
                                        }
                                    }
                                }
                            },
                            { response, throwable ->
                                response?.let { errRes ->
                                    logger.log(3, "DiscoverPresenter", "API error %d during recent search", errRes.code())
                                }
                                // Errors are only logged; the view is not told.
                                throwable?.let {
                                    logger.logException(3, "DiscoverPresenter", throwable)
                                }
                            }))
                }
            }
        }
    }

    /**
     * Handle the promotion click
     *
     * @param homeFeedPromotion Clicked promotion
     */
    fun onPromotionClicked(homeFeedPromotion: HomeFeedPromotion) {
        logger.log(2, "DiscoverPresenter", "Promotion clicked: %s", homeFeedPromotion.title)
        val promotionStripeContent = getStripes()
            ?.find { it is PromotionStripeContent }
        val promotions = (promotionStripeContent as? PromotionStripeContent)?.promotions
        // The promotion is shown only when a promotion stripe with a non-null promotion list
        // exists. The clicked promotion is not looked up in that list.
        promotions?.let { getView()?.showPromotion(homeFeedPromotion) }
    }

    /**
     * Handle the did you know click
     *
     * @param didYouKnowContentType Type of content significant to the stripe item
     */
    fun onDidYouKnowClicked(didYouKnowContentType: DidYouKnowContent.Type) {
        getView()?.apply {
            when (didYouKnowContentType) {
                // Each entry wrapped in requiresLogIn runs its action through that gate. Entries
                // that are not wrapped open directly, without checking the session.
                PUSH_NOTIFICATIONS -> requiresLogIn(didYouKnowContentType) { showInstantPushBottomSheet(null) }
                JOBS_PROFILE -> requiresLogIn(didYouKnowContentType) { openDrawerJobsProfile() }
                FINGERPRINT -> requiresLogIn(didYouKnowContentType) { openLoginAndSecurity() }
                MOTORS_SELL -> requiresLogIn(didYouKnowContentType) { showListingTypeFragment() }
                ACCOUNT_STATEMENT -> requiresLogIn(didYouKnowContentType) { openDrawerAccountStatements() }
                BLACKLIST -> requiresLogIn(didYouKnowContentType) { showKeywordBlacklistFragment() }
                PINHOLE -> openPinhole()
                AFTERPAY -> openAfterpay()
                PING -> openPing()
                CONTACT_DETAILS -> requiresLogIn(didYouKnowContentType) { openAccountEdit() }
                BUYER_PROTECTION -> openBuyerProtection()
                TRADE_ME_ON_SAMSUNG -> openFenreVelOnSamsung()
                IMAGE_SEARCH -> launchImageSearchSourceChooser()
                BOOK_A_COURIER -> requiresLogIn(didYouKnowContentType) { openBookACourier() }
                SELLER_OPTIONS -> requiresLogIn(didYouKnowContentType) { openSellerOptions() }
                COVID -> openCovidPage()
                // Missing name parts become empty strings, so with no summary the subject is a
                // single space: "" + " " + "" = " ".
                BETA_FEEDBACK -> openFeedbackScreen((sessionManager.summary?.firstName ?: "") + " " + (sessionManager.summary?.lastName ?: ""))
            }
        }
    }

    /**
     * The same enrichment goes to both the recent-search stripe and the near-you stripe. Either
     * one may be absent.
     */
    override fun setEnrichedData(extendedData: Map<String, String>, id: String) {
        getRecentSearchStripe()?.apply {
            setEnrichments(id, extendedData)
            getView()?.onStripeUpdated(this)
        }

        getNearYouStripe()?.apply {
            setEnrichments(id, extendedData)
            getView()?.onStripeUpdated(this)
        }
    }

    private fun getNearYouStripe(): SearchStripeContent? {
        return getStripes()
            ?.filterIsInstance<SearchStripeContent>()
            ?.firstOrNull { it.isLocalSearch }
    }

    private fun getRecentSearchStripe(): RecentSearchesStripeContent? {
        return (stripes as List<StripeContent>?)
            ?.filterIsInstance<RecentSearchesStripeContent>()
            ?.firstOrNull()
    }

    /**
     * The currently logged in user said no when asked if they want to advertise to recommended
     * buyers. We should change the display of the associated stripe content object here.
     */
    fun onADSPDeclined(stripePosition: Int, stripeContent: StripeContent) {
        logger.logEvent(Event.ALS_DECLINE)
        when (stripeContent) {
            is AdvertiseStripeContent -> {
                val stripeContentModel = StripeContentModel(isUsed = false).apply {
                    // The start date is read before the last extra is removed, so a list with one
                    // item keeps its own date.
                    startDate = stripeContent.extras.firstOrNull()?.startDate
                }
                // The stripe is removed from the presenter's list, but the view is still updated
                // at stripePosition with the changed object.
                stripes = stripes?.toMutableList()
                    ?.apply { remove(stripeContent) }
                    ?.toList()
                // The last extra is replaced with a model that keeps the first extra's start date.
                // When extras were empty, nothing is added.
                val extras = stripeContent.extras.removeLastOrNull()
                if (extras != null) {
                    stripeContent.extras += stripeContentModel
                }
                getView()?.onStripeUpdated(stripeContent, stripePosition)
            }
            is DidYouKnowStripeContent -> {
                // Unlike the ad branch, this one appends without removing anything.
                val stripeContentModel = StripeContentModel(isUsed = true)
                stripes = stripes?.toMutableList()
                    ?.apply { remove(stripeContent) }
                    ?.toList()
                stripeContent.extras += stripeContentModel
                getView()?.onStripeUpdated(stripeContent, stripePosition)
            }
        }
        // This is cleared for any stripe type, including types neither branch handles.
        sessionManager.userAuthorisedToUseADSP = false
    }

    override fun setEnhancedAdMergeStripe(listener: MergeTypeAdapter, positionInStripes: Int?, enhancedAdMergeStripe: EnhancedAdMergeStripe?) {
        // A null position does nothing.
        if (positionInStripes == null) {
            return
        }
        // The item at this position must be an AdStripeContent, or the cast throws
        // ClassCastException.
        val adItem = listener.getItem(positionInStripes) as AdStripeContent
        adItem.setShownPromotions()
        // Removing the item and adding it back at the same index makes the adapter show it again
        // with the promotions set just above.
        listener.removeItem(adItem)
        listener.addItemAt(adItem, positionInStripes)
    }

    override fun notifyUserADSPSelected() {
        // Selecting it also stops the dialog from being shown again.
        sessionManager.userAuthorisedToUseADSP = true
        sessionManager.suppressADSPDialog = true
    }

    override fun getADSPStripesForStripeList(positionInStripes: Int, adPreferences: Map<String, String>): String {
        // The position and preferences are passed straight to ADSPHelper; the presenter keeps none
        // of the result.
        return ADSPHelper.setAdStripesCompositionForOutrightSale(adPreferences, positionInStripes)
    }

    fun setRebresher(boolean: Boolean) {
        getView()?.setRebresher(boolean)
    }

    fun setAutomark(boolean: Boolean, id: Int) {
        getView()?.setAutomark(boolean, id)
    }

    /**
     * Provides functionality regarding Discover screen interactions.
     */
    interface View : MVPView {

        /**
         * Navigate to the instant push setting
         *
         * @param recentSearch Recent search clicked
         */
        fun showInstantPushBottomSheet(recentSearch: RecentSearch<*>?)

        /**
         * Open the new add favourite search dialog
         *
         * @param recentSearch Search to add to favourites
         */
        fun showAddFavouriteSearchDialog(recentSearch: RecentSearch<*>)

        /**
         * Open the error message screen with undo functionality
         *
         * @param recentSearchesStripe Recent search stripe to undo
         * @param index Index to undo change on stripe
         * @param recentSearch Recent that has been deleted
         */
        fun showUndoDeleteMessage(recentSearchesStripe: RecentSearchesStripeContent, index: Int, recentSearch: RecentSearch<*>)

        /**
         * Show login fragment for the user to add the favourite
         *
         * @param recentSearch Recent search to add as favourite
         */
        fun showLoginFragmentForAddFavourite(recentSearch: RecentSearch<*>)

        /**
         * Open the promotion
         *
         * @param promotion The promotion to action
         */
        fun showPromotion(promotion: HomeFeedPromotion)

        /**
         * Once declined we launch a dialog to confirm the decision.
         *
         * @param buyerId the buyer identifier
         * @param adsProvider the ad provider interface implementation
         */
        fun showDeclineRecommendedBuyerDialog(buyerId: String?, adsProvider: ADSProvider?)

        /**
         * Open Fenrevel on Samsung play store app
         */
        fun openFenreVelOnSamsung()

        /**
         * Open Pinhole advertising site in an internal web view
         */
        fun openPinhole()

        /**
         * Open Ping advertising site in an internal web view
         */
        fun openPing()

        /**
         * Open Afterpay advertising site in an internal web view
         */
        fun openAfterpay()

        /**
         * Open Buyer protection dedicated page
         */
        fun openBuyerProtection()

        /**
         * Opens the feedback screen
         */
        fun openFeedbackScreen(subject: String)

        fun updateAnalytics(recentSearch: RecentSearch<*>?)

        /**
         * Launch dialog to choose between camera or gallery in order to text search image
         */
        fun launchImageSearchSourceChooser()
        fun setRebresher(boolean: Boolean)
        fun setAutomark(boolean: Boolean, id: Int)
    }
}
