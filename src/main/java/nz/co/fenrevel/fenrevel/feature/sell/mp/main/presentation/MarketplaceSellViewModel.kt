/*
 * Drives the marketplace sell screen. User actions and load requests become events sent to the
 * delegated store, and outcomes such as navigation, dialogs and errors go out as view events. A
 * state observer set up in init reacts to store changes using the photo, suggestion,
 * seller-preference, draft and Koru rollout dependencies. Entry goes through initializeSellFlow or
 * one of the onLoad overloads, which load an existing listing, resume a legacy or SDUI draft, or
 * start fresh; choosing a category may then hand the flow to the Koru SDUI sell process. Payment,
 * shipping and promotion sub-screens share the store through parent view model objects, and many
 * actions record an analytics step keyed by the current listingStateId.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.alertables.Action
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.feature.categorytree.data.toCategoryState
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRolloutCategoryRepository
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIDraft
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIListingDraftsRepository
import nz.co.fenrevel.koru.sdui.sell.model.CommonSellFlowFields
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.session.api.SessionSummaryObserver
import nz.co.fenrevel.fenrevel.config.koruSubConfig
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.CategoryDetailRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.GetSellerPreferencesUseCase
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.ListingDraft
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.ListingDraftRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.PhotoApiRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.RedirectCategories
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.RetrieveExtraListingDetailsUseCase
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellingRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SuggestionsRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.toMarketplaceSellState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.BuyNowEnabled
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.BuyNowPriceChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.CancelDeletePhotos
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.CategorySelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.ConfirmDeletePhotos
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.DeclarationEnabled
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.HokoValidator
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MakeOfferEnabled
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.OnAttributeSelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.OnConditionChange
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.OnDismissPingOnByDefaultInfoBox
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.OnDraftLoaded
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.OnListingLoaded
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.OnRemoveSecondCategory
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.OnShowPaymentOptionsChangedWarningBox
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PaymentInstructionsEnabled
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PaymentsUpdated
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PhotoAdded
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PhotoMoved
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PhotoTapped
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PhotosAdded
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PromotionsUpdated
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.ReUploadPhotos
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.ReservePriceChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.RunAuctionEnabled
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.SecondaryCategorySelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.SellDescriptionChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.SellSubtitleChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.SellTitleChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.SetDefaultPayments
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.SetPhotos
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.ShippingOptionsUpdated
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.StartPriceChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PhotoSize
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.ParentViewModel
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler

/**
 * View model of the marketplace sell flow. It loads listings and drafts,
 * tracks analytics and forwards the user's input to the store.
 */
@Instrumented
class MarketplaceSellViewModel constructor(
    private val photoSize: PhotoSize,
    photoApiRepository: PhotoApiRepository,
    private val sellingRepository: SellingRepository,
    suggestionsRepository: SuggestionsRepository,
    private val categoryDetailRepository: CategoryDetailRepository,
    private val retrieveExtraListingDetailsUseCase: RetrieveExtraListingDetailsUseCase,
    getSellerPreferencesUseCase: GetSellerPreferencesUseCase,
    internal val listingDraftRepository: ListingDraftRepository,
    internal val appPreferences: AppPreferences,
    private val analytics: HHSellAnalytics,
    private val hokoErrorMapper: HokoErrorMapper,
    private val koruRolloutCategoryRepository: KoruSDUIRolloutCategoryRepository,
    private val appConfig: RemoteConfig,
    private val marketplaceDelegate: ScaffoldStoreViewModelDelegate<MarketplaceSellState, MarketplaceSellEvent, MarketplaceSellViewState, MarketplaceSellViewEvent>,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
    private val categoryManager: CategoryManager,
    internal val sduiDraftsRepository: KoruSDUIListingDraftsRepository,
    private val sessionManager: SessionManager
) : ViewModel(),
    ScaffoldStoreViewModel<MarketplaceSellState, MarketplaceSellEvent, MarketplaceSellViewState, MarketplaceSellViewEvent> by marketplaceDelegate {

    /**
     * Registered by onResume at most once while a just-completed login waits for the session to
     * initialise. This class removes it from the session manager in onCleared.
     */
    private var sessionObserver: SessionSummaryObserver? = null

    /**
     * Lets the payment sub-screen read the shared sell state and write its result back. It is kept
     * private and handed out through getPaymentParentViewModel.
     */
    private val paymentParentViewModel = object :
        ParentViewModel<MarketplaceSellState, PaymentSelectionState> {
        // Read through to the store on every access, so the sub-screen sees the latest state
        // rather than a copy taken when it opened.
        override val state: MarketplaceSellState
            get() = store.state

        override fun update(state: PaymentSelectionState) {
            // The step is logged before the event is sent, so it carries the listingStateId from
            // before the payment update is applied.
            analytics.step("payment_selected", store.state.listingStateId)
            store.send(PaymentsUpdated(state))
        }
    }

    /**
     * Same bridge as the payment one, for the shipping sub-screen; it is exposed directly as a
     * public property.
     */
    val shippingParentViewModel = object :
        ParentViewModel<MarketplaceSellState, ShippingSelectionState> {
        override val state: MarketplaceSellState
            get() = store.state

        override fun update(state: ShippingSelectionState) {
            // Logged before sending, so the id belongs to the state before ShippingOptionsUpdated
            // is reduced.
            analytics.step("shipping_selected", store.state.listingStateId)
            store.send(ShippingOptionsUpdated(state))
        }
    }

    /**
     * Same bridge for the promotion sub-screen, which reads the store state and writes promotion
     * changes back.
     */
    val promotionParentViewModel = object :
        ParentViewModel<MarketplaceSellState, PromotionState> {
        override val state: MarketplaceSellState
            get() = store.state

        override fun update(state: PromotionState) {
            // As with the other bridges, the analytics call sees the state from before
            // PromotionsUpdated is applied.
            analytics.step("promotion_changed", store.state.listingStateId)
            store.send(PromotionsUpdated(state))
        }
    }

    /**
     * Flag indicating whether the just completed login was successful or not.
     */
    private val _loginSuccess = MutableLiveData<Boolean>(false)

    /**
     * Connects the side-effect observer to the store once, when the view model is built. The Koru
     * rollout repository is passed only if enableKoruForSellProcess is on at that moment;
     * otherwise the observer gets null. A later change to the remote config does not reach it.
     */
    init {
        store.observe(
            MarketplaceSellStateObserver(
                store, viewModelScope, photoApiRepository,
                suggestionsRepository, getSellerPreferencesUseCase, listingDraftRepository, appPreferences, retrieveExtraListingDetailsUseCase,
                if (appConfig.koruSubConfig().enableKoruForSellProcess) koruRolloutCategoryRepository else null, ioDispatcher, logger,
                remoteConfig = appConfig, sessionManager = sessionManager
            )
        )
    }

    /**
     * Loads an existing listing into the [MarketplaceSellState] and triggers analytics.
     *
     * @param sellingMode How the item should be listed
     * @param listingId ID number of the item being edited
     */
    fun onLoad(sellingMode: SellingMode, listingId: String, showPaymentsChangedWarningBox: Boolean) {
        // Shows progress before the network call. The exception handler clears it if anything in
        // the coroutine throws.
        sendViewEvent(ShowProgress(true))

        // Errors from retrieveListing, the numeric category parsing and the non-null assertions on
        // the category lookups all end here, and all the handler does is hide the progress
        // indicator.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> sendViewEvent(ShowProgress(false)) }) {
            val sellingListing = sellingRepository.retrieveListing(listingId)

            // A listing that comes back with an error description is reported as a failed load
            // with no action, and the coroutine stops before any state is sent to the store.
            sellingListing.errorDescription?.let {
                val alertable = Alertable(
                    message = it,
                    action = Action.None
                )
                sendViewEvent(FailedLoading(alertable))
                return@launch
            }

            // The listing holds the category id as a string. toInt throws on text that is not a
            // number, and !! throws if the repository has no category for that id; the handler
            // above catches both.
            val category = categoryDetailRepository.getCategoryById(sellingListing.category.toInt())!!.toCategoryState(categoryManager)
            // A second category is looked up only if the listing has one, and it uses the same
            // parse-and-assert steps as the primary category.
            val secondCategory = sellingListing.secondCategory?.let {
                categoryDetailRepository.getCategoryById(it.toInt())!!.toCategoryState(categoryManager)
            }
            val sellState = sellingListing.toMarketplaceSellState(
                photoSize = photoSize,
                sellingMode = sellingMode,
                isListingFeeCategory = isListingFeeCategory(category)
            )
            // Two values do not come from the listing: whether the ping-on-by-default info box has
            // been shown before, where null counts as false, and the caller's choice about the
            // payment-options warning box.
            val stateWithPingInfo = sellState.copy(
                pingOnByDefaultInfoDisplayed = appPreferences.getIsPingOnByDefaultInfoBoxDisplayedOnce() == true,
                showPaymentOptionsChangedWarningBox = showPaymentsChangedWarningBox
            )
            // isListingFeeCategory is checked again here with the same category, so the event
            // carries the same value that was used to build the state.
            store.send(OnListingLoaded(stateWithPingInfo, category, secondCategory, sellingMode, isListingFeeCategory = isListingFeeCategory(category)))

            // Analytics starts only after the store has the loaded listing, so listingStateId is
            // read from the loaded state. The false argument marks this as not a draft.
            analytics.start(sellingMode, false, store.state.listingStateId)
            analytics.listingScreenViewed(ListingScreen.WHAT_ARE_YOU_SELLING)
            sendViewEvent(ShowProgress(false))
        }
    }

    /**
     * Returns the viewmodel used for managing payment related state
     */
    fun getPaymentParentViewModel(): ParentViewModel<MarketplaceSellState, PaymentSelectionState> {
        return paymentParentViewModel
    }

    /**
     * Maps the old pair of flags onto an entry source. If both flags are true, Koru screens win
     * over the draft screen; if neither is true, the main app is assumed.
     */
    @Deprecated("Use initializeSellFlow(entrySource: SellFlowEntrySource, category: CategoryState? = null, showPaymentsChangedWarningBox: Boolean) instead")
    fun initializeSellFlow(
        isFromKoruScreens: Boolean,
        isFromDraftScreen: Boolean,
        category: CategoryState?,
        showPaymentsChangedWarningBox: Boolean
    ) =
        initializeSellFlow(
            when {
                isFromKoruScreens -> SellFlowEntrySource.KORU_SCREENS
                isFromDraftScreen -> SellFlowEntrySource.DRAFT_SCREEN
                else -> SellFlowEntrySource.MAIN_APP
            },
            category,
            showPaymentsChangedWarningBox
        )

    /**
     * Koru and draft-screen entries go straight to a non-draft load. Main-app entries first check
     * both draft stores and, when one or both drafts exist, offer a dialog before loading.
     */
    fun initializeSellFlow(
        entrySource: SellFlowEntrySource,
        category: CategoryState?,
        showPaymentsChangedWarningBox: Boolean
    ) {
        if (entrySource == SellFlowEntrySource.KORU_SCREENS || entrySource == SellFlowEntrySource.DRAFT_SCREEN) {
            onLoad(false, category, showPaymentsChangedWarningBox = showPaymentsChangedWarningBox)
        } else {
            viewModelScope.launch(LogErrorExceptionHandler("MarketplaceSellViewModel")) {
                // The SDUI draft lookup starts straight away, and a failure becomes null. Its
                // result is only awaited when the SDUI sell process is enabled; otherwise no SDUI
                // draft is assumed.
                val sduiDraftDeferred = async { try { sduiDraftsRepository.getLatestDraft() } catch (e: Exception) { null } }
                val sduiDraft = if (appConfig.koruSubConfig().enableSDUISellProcess) {
                    try { sduiDraftDeferred.await() } catch (e: Exception) { null }
                } else {
                    null
                }
                // A null answer from hasSavedDraft counts as no legacy draft.
                val legacyDraftDeferred = async { appPreferences.hasSavedDraft() == true }
                val hasLegacyDraft = legacyDraftDeferred.await()

                // When only hasLegacyDraft returns true
                if (sduiDraft == null && hasLegacyDraft) {
                    // A dialog with a null draft id refers to the legacy draft.
                    sendViewEvent(ShowDraftDialog(category, null))
                    // When only sduiDraft returns true
                } else if (sduiDraft != null && !hasLegacyDraft) {
                    sendViewEvent(ShowDraftDialog(category, sduiDraft.draftId))
                    // When both sduiDraft and hasLegacyDraft return true
                } else if (sduiDraft != null && hasLegacyDraft) {
                    // When both kinds of draft exist, handleDraft decides which one the dialog
                    // offers by comparing their timestamps.
                    handleDraft(sduiDraft, category)
                    // When neither hasLegacyDraft nor sduiDraft return true
                } else {
                    // With no draft of either kind, a fresh listing starts. The category given, if
                    // any, is selected inside onLoad.
                    onLoad(false, category, showPaymentsChangedWarningBox = showPaymentsChangedWarningBox)
                }
            }
        }
    }

    /**
     * Offers the SDUI draft only if it was updated after the legacy draft; otherwise the dialog
     * falls back to the legacy draft by passing a null id.
     */
    fun handleDraft(lastSavedSDUIDraft: KoruSDUIDraft, category: CategoryState?) {
        viewModelScope.launch {
            // A missing legacy timestamp counts as 0, so any SDUI draft that has a timestamp wins.
            val draftLastUpdatedTime = appPreferences.getDraftLastUpdatedTime() ?: 0L
            // Example: legacy time 1000 and SDUI time 2000 give the SDUI draft id, while SDUI time
            // 900 gives null. An SDUI draft with no lastUpdateTime also gives null, so the legacy
            // draft is offered.
            val sduiDraftId = lastSavedSDUIDraft.lastUpdateTime?.let { lastUpdated ->
                if (lastUpdated > draftLastUpdatedTime) lastSavedSDUIDraft.draftId else null
            }
            sendViewEvent(ShowDraftDialog(category, sduiDraftId))
        }
    }

    /**
     * Navigates based on the session state. If a login has just succeeded
     * but the session is not initialised yet, navigation waits until a
     * session summary is received.
     */
    fun onResume() {
        // Set only by onLoginSuccessful in this class, so it is true after a login reported on
        // this screen.
        val isLoginSuccess = _loginSuccess.value == true
        val isAuthenticated = sessionManager.isSessionInitialised

        // Temporarily set up a listener for the session summary and navigate once it arrives.
        if (!isAuthenticated && isLoginSuccess) {
            // The null check stops repeated onResume calls from adding more than one observer
            // while the session is still starting.
            if (sessionObserver == null) {
                // Only a non-null summary triggers navigation. By then the session is expected to
                // be initialised, so the checks in navigateBasedOnSessionState apply to the new
                // session.
                sessionObserver = SessionSummaryObserver { summary ->
                    summary?.let {
                        navigateBasedOnSessionState()
                    }
                }
                sessionManager.addObserver(sessionObserver!!)
            }
            // Returns early so navigation does not run on the stale, not yet initialised session
            // state.
            return
        }

        navigateBasedOnSessionState()
    }

    /**
     * Checks run in a fixed order and at most one event is sent: login first, then a basic
     * account, then an international user, then a member who is not authenticated. A fully ready
     * member gets no event and stays on the sell screen.
     */
    fun navigateBasedOnSessionState() {
        // When user not logged in redirect to log-in screen
        if (!sessionManager.isSessionInitialised && _loginSuccess.value == false) {
            sendViewEvent(LoginEvent)
        } else if (sessionManager.summary?.isBasic() == true) {
            sendViewEvent(BasicSignUpEvent)
        } else if (sessionManager.isInternational) {
            sendViewEvent(UserIsInternationalEvent)
        } else if (!isUserAuthenticated()) {
            // When user is not authenticated redirect to top-up account page
            sendViewEvent(TopUpEvent)
        }
    }

    /**
     * A missing member counts as not authenticated, which leads navigateBasedOnSessionState to
     * send TopUpEvent.
     */
    private fun isUserAuthenticated(): Boolean {
        return this@MarketplaceSellViewModel.sessionManager.member?.isAuthenticated ?: false
    }

    /**
     * The preference is saved before the store is told. A failure in the preference write is
     * logged by the handler, and in that case the store event is not sent.
     */
    fun onDismissPingOnByDefaultInfoBox() {
        viewModelScope.launch(LogErrorExceptionHandler("MarketplaceSellViewModel")) {
            appPreferences.setIsPingOnByDefaultInfoBoxDisplayedOnce(true)
            store.send(OnDismissPingOnByDefaultInfoBox)
        }
    }

    /**
     * User has clicked continue on the category details page.
     * Requires a category to have been selected. Redirect categories
     * are redirected; otherwise validation errors are shown or the
     * promotions are opened.
     */
    fun onContinueClick() {
        // requireNotNull throws IllegalArgumentException if continue is pressed before any
        // category is in the state.
        requireNotNull(store.state.categorySellState).let { category ->
            val mCat = category.mCat ?: category.id.toString()

            // Redirect categories are checked before validation, so such a listing leaves the flow
            // even when it has field errors.
            RedirectCategories.fromMcat(mCat)?.let {
                analytics.redirect(store.state.sellingMode,
                    store.state.isStateFromDraft,
                    store.state.listingStateId,
                    mCat,
                    category.areaOfBusiness)
                sendViewEvent(Redirect(mCat, it))
                return
            }

            // HokoValidator supplies getAllErrors as an extension on the sell state, and with
            // brings that extension into scope.
            val errors = with(HokoValidator) { store.state.getAllErrors() }

            // Any error stops the flow and is shown as a single message built from all the errors.
            // Only a state with no errors completes the screen in analytics and opens promotions.
            if (errors.isNotEmpty()) {
                val message = hokoErrorMapper.getMessage(errors)
                sendViewEvent(ShowContinueError(message))
            } else {
                analytics.listingScreenCompleted(ListingScreen.WHAT_ARE_YOU_SELLING, category)
                sendViewEvent(OpenPromotions)
            }
        }
    }

    /**
     * The options come from the first category attribute whose title matches exactly. If there are
     * no attributes or none match, null options are sent with the name.
     */
    fun openAttributes(attributeName: String) {
        val attributes = store.state.categoryAttributes
            ?.firstOrNull { it.title == attributeName }?.options

        sendViewEvent(OpenAttributes(attributeName, attributes))
    }

    /**
     * Handles three paths: an SDUI draft id opens that draft; a legacy draft request loads the
     * stored draft; otherwise a fresh listing starts. The Koru rollout data is fetched first in a
     * separate coroutine whenever either Koru flag is on, so the fetch runs on every path and does
     * not block it.
     */
    fun onLoad(
        isDraft: Boolean,
        category: CategoryState? = null,
        koruSDUIDraftId: String? = null,
        showPaymentsChangedWarningBox: Boolean = false
    ) {
        if (appConfig.koruSubConfig().enableKoruForSellProcess || appConfig.koruSubConfig().enableSDUISellProcess) {
            viewModelScope.launch(LogErrorExceptionHandler("MarketplaceSellViewModel")) {
                koruRolloutCategoryRepository.fetchData()
            }
        }
        // An SDUI draft is handed to the Koru screens without touching local state or analytics.
        if (isDraft && koruSDUIDraftId != null) {
            sendViewEvent(OpenKoruSDUIListingDraft(koruSDUIDraftId))
            return
        }
        if (isDraft && koruSDUIDraftId == null) {
            // If the repository has no stored draft, nothing is sent and the screen keeps its
            // current state.
            viewModelScope.launch {
                val draft = listingDraftRepository.get()
                if (draft != null) {
                    resumeDraft(draft, isDraft, showPaymentsChangedWarningBox)
                }
            }
            return
        }
        // From here on the listing is new, so analytics starts in LIST mode with the draft flag
        // off.
        analytics.start(SellingMode.LIST, false, store.state.listingStateId)
        analytics.listingScreenViewed(ListingScreen.WHAT_ARE_YOU_SELLING)

        // The warning box flag is set before a category is chosen, so the state already carries it
        // when the category event is reduced.
        store.send(
            OnShowPaymentOptionsChangedWarningBox(
                showPaymentsChangedWarningBox
            )
        )

        // When a category is given, the stored legacy draft is left in place and only the category
        // selection runs.
        if (category != null) {
            onCategorySelected(category)
            return
        }
        // With no category and no draft, any stored legacy draft and its enabled flag are cleared
        // so the next entry does not offer them.
        viewModelScope.launch {
            listingDraftRepository.delete()
            appPreferences.clearDraftEnabled()
        }
    }

    /**
     * Resumes the stored legacy draft only if its draftId matches. A missing draft or a different
     * id does nothing.
     */
    fun resumeDraftById(draftId: String, showPaymentsChangedWarningBox: Boolean) {
        viewModelScope.launch {
            val draft = listingDraftRepository.get()
            if (draft != null &&
                draft.draftId == draftId) {
                resumeDraft(draft, true, showPaymentsChangedWarningBox)
            }
        }
    }

    /**
     * Rebuilds the sell state from the draft, adds the stored ping-info flag and the warning-box
     * choice, and then sends it as OnDraftLoaded. The listing-fee check uses the draft's own
     * category, which may be null.
     */
    private suspend fun resumeDraft(draft: ListingDraft, isDraft: Boolean, showPaymentsChangedWarningBox: Boolean) {
        val stateWithPingInfo = draft.toMarketplaceSellState().copy(
            pingOnByDefaultInfoDisplayed = appPreferences.getIsPingOnByDefaultInfoBoxDisplayedOnce() == true,
            showPaymentOptionsChangedWarningBox = showPaymentsChangedWarningBox
        )
        store.send(
            OnDraftLoaded(
                stateWithPingInfo,
                isListingFeeCategory = isListingFeeCategory(stateWithPingInfo.categorySellState)
            )
        )
        // Analytics uses the listingStateId from the rebuilt draft state, not from the store, so
        // the id is the draft's even if the store has not reduced the event yet.
        analytics.start(SellingMode.LIST, isDraft, stateWithPingInfo.listingStateId)
        analytics.listingScreenViewed(ListingScreen.WHAT_ARE_YOU_SELLING)
    }

    fun onPhotoReorder(fromPosition: Int, toPosition: Int) {
        store.send(PhotoMoved(fromPosition, toPosition))
    }

    fun addPhotoClicked() {
        // The photo count comes from the last rendered view state. If nothing has been rendered
        // yet, the count is 0.
        with(viewStateLiveData.value?.photoGridViewState) {
            val totalPhotos = this?.totalPhotoNumbers ?: 0
            val maxPhotos = store.state.maximumPhotoCount
            // A maximum of 0 is treated as no photos allowed. Example: with a maximum of 20, 19
            // photos let the picker open, while 20 photos show the limit error.
            if (maxPhotos != 0 && totalPhotos < maxPhotos) {
                sendViewEvent(AddPhotoClickedEvent)
            } else {
                sendViewEvent(ShowPhotoReachLimitError(maxPhotos))
            }
        }
    }

    fun onPhotoTapped(position: Int) {
        store.send(PhotoTapped(position))
    }

    fun onPhotoSelected(photoData: Uri) {
        store.send(PhotoAdded(photoData.toString()))
        analytics.step("photos_added", store.state.listingStateId)
    }

    /**
     * Rejects the whole batch unless it fits the remaining space; there is no partial add.
     * Example: maximum 20 with 15 photos shown accepts 5 new photos (total 20) but rejects 6
     * (total 21).
     */
    fun onPhotosSelected(uriList: List<String>) {
        val maxPhotoCount = store.state.maximumPhotoCount
        val totalPhotos = viewStateLiveData.value?.photoGridViewState?.totalPhotoNumbers ?: 0
        if (maxPhotoCount != 0 &&
            uriList.size <= maxPhotoCount &&
            totalPhotos + uriList.size <= maxPhotoCount
        ) {
            // The analytics step is logged once per batch, not once per photo.
            store.send(PhotosAdded(uriList))
            analytics.step("photos_added", store.state.listingStateId)
        } else {
            sendViewEvent(ShowPhotoReachLimitError(maxPhotoCount))
        }
    }

    fun onDeleteClicked() {
        store.send(ConfirmDeletePhotos)
    }

    fun onExitDeleteMode() {
        store.send(CancelDeletePhotos)
    }

    fun onReUploadClicked() {
        store.send(ReUploadPhotos)
    }

    /**
     * User has logged in successfully.
     */
    fun onLoginSuccessful() {
        // Read by onResume and navigateBasedOnSessionState to decide whether to wait for the
        // session summary or go to login.
        _loginSuccess.value = true
    }

    /**
     * Clears the legacy sell draft and redirects to the Koru SDUI sell flow
     */
    private suspend fun redirectToSDUISell(categorySellState: CategoryState, koruCategoryId: String) {
        // Both the legacy draft flag and the stored legacy draft are removed before the redirect
        // event is sent.
        appPreferences.clearDraftEnabled()
        listingDraftRepository.delete()

        val categoryId = categorySellState.id
        val categoryPath = categorySellState.path
        val categoryName = categorySellState.name
        // Title, description and photos are read from the current store state. Whatever the user
        // entered so far goes with the redirect along with the chosen category and its SDUI id.
        val description = store.state.basicSellState.currentDescription
        val title = store.state.basicSellState.listingTitle
        val photos = store.state.photoGridState.photos
        val fields = CommonSellFlowFields(categoryId, koruCategoryId, categoryName, categoryPath, title, description, photos)
        sendViewEvent(RedirectToKoruSDUI(fields))
    }

    /**
     * Redirects to the SDUI sell process only when it is enabled, the category has an SDUI id, and
     * the listing is new (LIST mode). Otherwise, including every edit of an existing listing, the
     * category is selected in the store.
     */
    private fun selectCategoryOrRedirectToKoru(categorySellState: CategoryState, isFromTree: Boolean) {
        viewModelScope.launch(LogErrorExceptionHandler("MarketplaceSellViewModel")) {
            // This lookup suspends before the category reaches the store, so the analytics calls
            // in the callers run before the selection is applied.
            val sduiCategoryId = koruRolloutCategoryRepository.getSDUICategoryId(categorySellState.id)
            val isUpdateListingMode = store.state.sellingMode != SellingMode.LIST
            if (!appConfig.koruSubConfig().enableSDUISellProcess || sduiCategoryId == null || isUpdateListingMode) {
                store.send(CategorySelected(categorySellState, isFromTree, isListingFeeCategory(categorySellState)))
            } else {
                redirectToSDUISell(categorySellState, sduiCategoryId)
            }
        }
    }

    /**
     * The selection always goes through with isFromTree set to true; isSuggestedFromTree only
     * changes which analytics step is recorded.
     */
    fun onCategorySelected(categorySellState: CategoryState, isSuggestedFromTree: Boolean = false) {
        selectCategoryOrRedirectToKoru(categorySellState, true)

        // The listing-started event is tracked only when the marketplace IAM flag is enabled.
        if (appConfig.marketplaceSubConfig().isMarketplaceSellIAMEnabled) {
            analytics.trackMarketplaceListingStarted(
                categorySellState,
                store.state.basicSellState.listingTitle
            )
        }
        when {
            isSuggestedFromTree -> analytics.step("suggested_category_from_tree_selected", store.state.listingStateId)
            // A category named Other, in any letter case, gets its own step; the
            // suggested-from-tree flag is checked first and takes precedence.
            categorySellState.name.equals("Other", true) -> analytics.step("other_category_selected", store.state.listingStateId)
            else -> analytics.step("primary_category_selected", store.state.listingStateId)
        }
    }

    fun onTitleChanged(value: String) {
        store.send(SellTitleChanged(value))
        analytics.step("title_added", store.state.listingStateId)
    }

    fun onRunAuctionEnable(isEnabled: Boolean) {
        store.send(RunAuctionEnabled(isEnabled))
        // Turning auctions off dismisses the keyboard, since the start and reserve price fields
        // are no longer being edited; turning them on leaves the keyboard alone.
        if (!isEnabled) {
            sendViewEvent(DismissKeyboard)
        }
    }

    fun onStartPriceChange(start: String) {
        store.send(StartPriceChanged(start))
        analytics.step("auction_start_price_set", store.state.listingStateId)
    }

    fun onReservedPriceChange(reserve: String) {
        store.send(ReservePriceChanged(reserve))
        analytics.step("reserve_price_set", store.state.listingStateId)
    }

    /**
     * Same keyboard handling as the auction switch, applied to the buy-now price.
     */
    fun onBuyNowEnable(isEnabled: Boolean) {
        store.send(BuyNowEnabled(isEnabled))
        if (!isEnabled) {
            sendViewEvent(DismissKeyboard)
        }
    }

    fun onBuyNowPriceChange(reserve: String) {
        store.send(BuyNowPriceChanged(reserve))
        analytics.step("buy_now_price_set", store.state.listingStateId)
    }

    fun onMakeOfferEnable(isEnabled: Boolean) {
        store.send(MakeOfferEnabled(isEnabled))
    }

    fun onShippingClicked() {
        // checkNotNull throws IllegalStateException if shipping is opened before a category is in
        // the state.
        val categoryId = checkNotNull(store.state.categorySellState).id
        sendViewEvent(OpenShipping(categoryId))
    }

    fun onPaymentClicked() {
        val paymentMethods = store.state.paymentSelectionState.paymentMethods
        // With no payment methods in the state, defaults are set before the payment screen opens.
        // The analytics step name includes the category id and name, for example
        // no_payments_to_select_123_Books, or null_null when there is no category.
        if (paymentMethods.isNullOrEmpty()) {
            val categoryId = store.state.categorySellState?.id
            val categoryName = store.state.categorySellState?.name
            analytics.step("no_payments_to_select_${categoryId}_$categoryName", store.state.listingStateId)

            store.send(SetDefaultPayments)
        }
        sendViewEvent(OpenPayment)

        // Opening payments counts as having seen the ping-on-by-default info. The first time, the
        // flag is saved and the store is told, as in onDismissPingOnByDefaultInfoBox.
        if (!store.state.pingOnByDefaultInfoDisplayed) {
            viewModelScope.launch(LogErrorExceptionHandler("MarketplaceSellViewModel")) {
                appPreferences.setIsPingOnByDefaultInfoBoxDisplayedOnce(true)
                store.send(OnDismissPingOnByDefaultInfoBox)
            }
        }
    }

    fun onPaymentInstructionsEnable(isEnabled: Boolean) {
        store.send(PaymentInstructionsEnabled(isEnabled))
    }

    fun onDescriptionChanged(value: String) {
        store.send(SellDescriptionChanged(value))
        analytics.step("description_changed", store.state.listingStateId)
    }

    fun onSelectCategoryClicked() {
        // -1 is sent when there is no secondary category in the depth products state.
        val depth1 = store.state.depthProductsState.secondaryCategory?.id ?: -1
        // The suggestions are copied into an ArrayList for the event, together with the excluded
        // suggestion's category as the primary category.
        val suggestions = store.state.suggestionsState.categorySuggestions.map { it.categoryState }
        val primaryCategory = store.state.excludedCategorySuggestion?.categoryState
        sendViewEvent(OpenCategory(depth1, ArrayList(suggestions), primaryCategory))
    }

    fun onDeclarationEnable(isEnabled: Boolean) {
        store.send(DeclarationEnabled(isEnabled))
    }

    fun onConditionChange(used: Boolean) {
        store.send(OnConditionChange(used))
    }

    fun onAttributeSelect(name: String, value: String) {
        store.send(OnAttributeSelected(name, value))
        analytics.step("attribute_selected", store.state.listingStateId)
    }

    fun onSubtitleChanged(value: String) {
        store.send(SellSubtitleChanged(value))
        analytics.step("subtitle_added", store.state.listingStateId)
    }

    fun onSecondaryCategoryClicked() {
        // The current primary category id is passed, or -1 when none is selected, along with the
        // same suggestion lists as onSelectCategoryClicked.
        val categoryId = store.state.categorySellState?.id ?: -1
        val suggestions = store.state.suggestionsState.categorySuggestions.map { it.categoryState }
        val primaryCategory = store.state.excludedCategorySuggestion?.categoryState

        sendViewEvent(OpenSecondaryCategory(categoryId, ArrayList(suggestions), primaryCategory))
    }

    fun onRemoveSecondCategory() {
        store.send(OnRemoveSecondCategory)
    }

    fun onSecondaryCategorySelected(categorySellState: CategoryState) {
        store.send(SecondaryCategorySelected(categorySellState))
        analytics.step("secondary_category_selected", store.state.listingStateId)
    }

    /**
     * Unlike onCategorySelected, the selection is sent with isFromTree false, and the
     * listing-started event is tracked without checking the IAM flag.
     */
    fun onSuggestedCategorySelection(suggestedCategoryState: CategoryState) {
        selectCategoryOrRedirectToKoru(suggestedCategoryState, false)
        analytics.step("suggested_category_selected", store.state.listingStateId)
        analytics.trackMarketplaceListingStarted(
            suggestedCategoryState,
            store.state.basicSellState.listingTitle
        )
    }

    /**
     * Builds the sell state from fields handed over by another sell flow. The events are sent in
     * order: title, description, photos, then category. The category is looked up first; if the
     * lookup returns null, the !! throws, the handler logs it, and none of the events are sent.
     */
    fun initializeWithCommonFields(commonSellFlowFields: CommonSellFlowFields) {
        viewModelScope.launch(LogErrorExceptionHandler("MarketplaceSellViewModel")) {
            val categoryCodeOfUpsoldCategory = commonSellFlowFields.categoryId
            val correspondingCategory = categoryDetailRepository
                .getCategoryById(categoryCodeOfUpsoldCategory)!!
                .toCategoryState(categoryManager)
            commonSellFlowFields.title?.let {
                // The title is sent with a second argument of false, unlike onTitleChanged, and no
                // analytics step is recorded for it.
                store.send(SellTitleChanged(it, false))
            }
            commonSellFlowFields.description?.let { store.send(SellDescriptionChanged(it)) }
            store.send(SetPhotos(commonSellFlowFields.photoState))
            // The category is selected directly here, skipping the SDUI redirect check that
            // onCategorySelected goes through.
            store.send(CategorySelected(correspondingCategory, false, isListingFeeCategory(correspondingCategory)))
        }
    }

    /**
     * The category id is turned into a string before the lookup, so a null category becomes the
     * text "null"; the result then depends only on whether the configured list holds that text.
     * With no argument, the check is made against the text "null" rather than a selected
     * category.
     */
    fun isListingFeeCategory(categorySellState: CategoryState? = null): Boolean =
        appConfig.marketplaceSubConfig()
            .categoriesWithListingFeesEnabled
            .contains(categorySellState?.id.toString())

    /**
     * Removes the session observer registered by onResume so the session manager stops calling
     * this view model after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        sessionObserver?.let {
            sessionManager.removeObserver(it)
            sessionObserver = null
        }
    }

    companion object
}
