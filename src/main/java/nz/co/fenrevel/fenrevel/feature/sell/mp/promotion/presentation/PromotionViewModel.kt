/*
 * Runs the promotion step of the selling flow. It keeps a store of PromotionState, provided by
 * marketplaceDelegate, in step with a parent view model and talks to the selling repository.
 * Assigning parentViewModel seeds the store with OnInit. From then on the store observer copies
 * each new state to the parent and refetches fees whenever a later state is marked stale. User
 * actions become store events or one-off view events. Start listing saves the listing and branches
 * on the result to a summary, a top-up prompt or an alert. Fee loading and saving both return
 * early while parentViewModel is null, so it must be set first.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.FeeItem
import nz.co.fenrevel.wrapper.model.listing.sell.response.MemberLedgerItem
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.alertables.Action
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellerPreferencesRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellingRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.isNotAuthenticated
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.hasNotEnoughCredit
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.toSellingListing
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.SellerPreferences
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.HHSellAnalytics
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.ListingScreen
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.OnAutomaticClosingTimeSelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.OnCharityDismissed
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.OnCharitySelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.OnClosingDateChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.OnClosingTimeChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.OnDonateDifferenceToggled
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.OnFeesLoadFailed
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.OnFeesLoaded
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.OnGoodFor2RelistsSelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.OnInit
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.OnPromotionSelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.OnResetClosingTime
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.ParentViewModel
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

/**
 * A missing description becomes "" and a missing debit becomes 0.0, so FeeItem never holds nulls.
 */
private fun MemberLedgerItem.toFeeItem(): FeeItem = FeeItem(
    type = type,
    description = description ?: "",
    fees = debit ?: 0.0
)

class PromotionViewModel(
    private val alertables: Alertables,
    private val sellingRepository: SellingRepository,
    private val sessionManager: SessionManager,
    private val preferencesRepository: SellerPreferencesRepository,
    private val appPreferences: AppPreferences,
    private val analytics: HHSellAnalytics,
    private val logger: Logger,
    private val marketplaceDelegate: ScaffoldStoreViewModelDelegate<
        PromotionState,
        PromotionEvent,
        PromotionViewState,
        PromotionViewEvent>
) : ViewModel(),
    ScaffoldStoreViewModel<PromotionState, PromotionEvent, PromotionViewState, PromotionViewEvent> by marketplaceDelegate {

    // Each non-null assignment sends OnInit again, seeded with the parent's
    // depthProductsState.promotionState and selling mode. Assigning null only clears the reference
    // and sends nothing.
    var parentViewModel: ParentViewModel<MarketplaceSellState, PromotionState>? = null
        set(value) {
            field = value

            if (value != null) {
                store.send(
                    OnInit(
                        promotionState = value.state.depthProductsState.promotionState,
                        sellingMode = value.state.sellingMode
                    )
                )
            }
        }

    // Computed once, on first read, as the negated balance plus total cost. For example, balance
    // 5.0 and total 12.0 give 7.0, and a missing summary gives totalCost itself. Later changes to
    // balance or fees are not picked up.
    val suggestedTopUp: Double by lazy {
        (sessionManager.summary?.balance ?: 0.0).unaryMinus() + store.state.totalCost
    }

    // Used only by onStartListingClicked. Any throwable there becomes an alert view event and an
    // error log line.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        sendViewEvent(AlertEvent(alertables.fromThrowable(throwable)))
        logger.log(Log.ERROR, "PromotionViewModel", "start listing error $throwable")
    }

    init {
        // Registered in init, so the observer is in place before any OnInit is sent through the
        // parentViewModel setter.
        store.observe(object : StateObserver<PromotionState> {
            override fun stateChanged(oldState: PromotionState?, newState: PromotionState) {
                // Keep the parent view state in sync
                parentViewModel?.update(newState)

                // Fees are fetched only when an earlier state exists and the new state is flagged
                // stale.
                if (oldState != null) {
                    if (newState.isFeeSummaryStale) {
                        // Any exception thrown during the fetch is logged and reported as
                        // OnFeesLoadFailed, the same event a failed response sends. Each stale
                        // state launches its own coroutine.
                        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                            logger.log(Log.ERROR, "PromotionViewModel", "retrieveFees error $throwable")
                            store.send(OnFeesLoadFailed)
                        }) {
                            retrieveFees()
                        }
                    }
                }
            }

            // Returns silently when no parent is set. Otherwise it records a screen-viewed
            // analytics event on every fetch, then prices the parent's listing for its selling
            // mode.
            suspend fun retrieveFees() {
                val parentState = parentViewModel?.state ?: return
                analytics.listingScreenViewed(
                    ListingScreen.GET_THE_BEST_SPOT_FOR_YOUR_LISTING,
                    parentState.categorySellState
                )

                val listing = parentState.toSellingListing()

                val response = sellingRepository.retrieveFees(listing, parentState.sellingMode)
                // On success the session balance defaults to 0.0 when no summary exists, and a
                // missing ledger gives an empty fee list.
                if (response.isSuccess) {
                    val totalCost = response.totalCost

                    store.send(
                        OnFeesLoaded(
                            totalCost = totalCost,
                            balance = sessionManager.summary?.balance ?: 0.0,
                            feeItems = response.memberLedger?.feeItems?.map { it.toFeeItem() } ?: emptyList()
                        )
                    )
                } else {
                    // The log message falls back from description to errorDescription, then to a
                    // fixed text.
                    logger.log(Log.ERROR, "PromotionViewModel", response.description ?: response.errorDescription ?: "retrieveFees failed")
                    store.send(OnFeesLoadFailed)
                }
            }
        })
    }

    // Runs on the IO dispatcher, and its handler swallows every error. If update throws,
    // clearDraftEnabled is not reached.
    fun storePreference(sellState: MarketplaceSellState) {
        // Failures while storing preferences are ignored
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            preferencesRepository.update(
                SellerPreferences(
                    sellState.shippingSelectionState.shippingChoice,
                    sellState.paymentSelectionState
                )
            )
            appPreferences.clearDraftEnabled()
        }
    }

    fun onPremiumClicked(promotionId: Int) {
        store.send(OnPromotionSelected(promotionId))
    }

    fun onGoodFor2RelistsSelected(promotionId: Int, isToggled: Boolean) {
        store.send(
            OnGoodFor2RelistsSelected(
                id = promotionId,
                isToggled = isToggled
            )
        )
    }

    fun resetClosingTime() {
        store.send(OnResetClosingTime)
    }

    fun requestSuggestedEndTime() {
        store.send(OnAutomaticClosingTimeSelected)
    }

    // Opens the calendar only when a parent exists and its category is not a listing-fee category.
    // A null parent compares unequal to false, so nothing happens.
    fun closingDateClicked() {
        if (parentViewModel?.state?.isListingFeeCategory == false) {
            store.state.listingDurationState.listingClosingDate
                .run {
                    // selectableDateRange is destructured into its first and second components as
                    // the picker bounds, with the current closing time as the initial value.
                    val (minDate, maxDate) = selectableDateRange
                    sendViewEvent(
                        OpenCalenderPicker(
                            minDate,
                            maxDate,
                            closingTimeInMillis
                        )
                    )
                }
        }
    }

    // False when no parent is set.
    fun isListingFeeCategory(): Boolean = parentViewModel?.state?.isListingFeeCategory == true

    // Unlike closingDateClicked, there is no category check here.
    fun closingTimeClicked() {
        store.state.listingDurationState.listingClosingDate
            .run {
                sendViewEvent(
                    OpenTimePicker(
                        selectedClosingDate,
                        maxTimePossible
                    )
                )
            }
    }

    // The charity sheet opens only when turning the toggle on, charities is non-null and no
    // charity is chosen, with null treated as 0. The toggle event is always sent afterwards.
    fun onDonateDifferenceToggled(isToggled: Boolean) {
        store.state.charities?.let { charities ->
            val selectedCharity = store.state.selectedCharity ?: 0
            if (isToggled && selectedCharity == 0) {
                sendViewEvent(ShowCharityBottomSheet(charities))
            }
        }
        store.send(OnDonateDifferenceToggled(isToggled))
    }

    // Does nothing when charities is null.
    fun onChooseACharityClicked() {
        store.state.charities?.let { charities ->
            sendViewEvent(ShowCharityBottomSheet(charities))
        }
    }

    // The view passes minute before hour, and the event takes min then hour.
    fun closingTimeChanged(minute: Int, hour: Int) {
        store.send(
            OnClosingTimeChanged(
                min = minute,
                hour = hour
            )
        )
    }

    fun closingDateChanged(selectedTimeInMillis: Long) {
        store.send(OnClosingDateChanged(selectedTimeInMillis = selectedTimeInMillis))
    }

    // Only hides the sheet. The store hears about a dismissal through
    // onCharityBottomSheetDismissed.
    fun onCloseCharityClicked() {
        sendViewEvent(DismissCharityBottomSheet)
    }

    // Records the choice before hiding the sheet.
    fun onCharitySelected(charityType: Int) {
        store.send(OnCharitySelected(charityType = charityType))
        sendViewEvent(DismissCharityBottomSheet)
    }

    fun onCharityBottomSheetDismissed() {
        store.send(OnCharityDismissed)
    }

    // Saving is blocked until a fee load has cleared the stale flag.
    fun onStartListingClicked() {
        if (store.state.isFeeSummaryStale) {
            // fees haven't been loaded
            return
        }

        // Errors here reach exceptionHandler. A null parent ends the coroutine without any event.
        viewModelScope.launch(exceptionHandler) {
            val parentState = parentViewModel?.state ?: return@launch
            val listing = parentState.toSellingListing()
            val mode = parentState.sellingMode

            val result = sellingRepository.save(listing, mode)

            when {
                result.isSuccess -> {
                    // Preferences are stored only in LIST mode, using the store's mode and not the
                    // parent's mode.
                    if (store.state.sellingMode == SellingMode.LIST) {
                        storePreference(parentState)
                    }
                    analytics.finish(
                        sellingMode = parentState.sellingMode,
                        isDraft = parentState.isStateFromDraft,
                        listingStateId = parentState.listingStateId,
                        sellingListing = listing
                    )
                    analytics.listingScreenCompleted(
                        ListingScreen.GET_THE_BEST_SPOT_FOR_YOUR_LISTING,
                        parentState.categorySellState
                    )
                    // checkNotNull throws if a successful save has no listingId, and
                    // exceptionHandler turns that into an alert.
                    sendViewEvent(
                        OpenSellingSummary(
                            listingId = checkNotNull(result.listingId),
                            sellingMode = parentState.sellingMode
                        )
                    )
                }
                // The authentication check comes before the credit check, so a result that matches
                // both shows the unauthenticated top-up.
                result.isNotAuthenticated() -> {
                    sendViewEvent(ShowTopUp(isAuthenticated = false, sellingMode = store.state.sellingMode, suggestedTopUp = suggestedTopUp))
                    analytics.listingFailed(
                        sessionManager.memberId,
                        listing.listingId,
                        store.state.sellingMode,
                        result.description
                    )
                }
                result.hasNotEnoughCredit() -> {
                    sendViewEvent(ShowTopUp(isAuthenticated = true, sellingMode = store.state.sellingMode, suggestedTopUp = suggestedTopUp))
                    analytics.listingFailed(
                        sessionManager.memberId,
                        listing.listingId,
                        store.state.sellingMode,
                        result.description
                    )
                }
                else -> {
                    // Other failures alert only when a description exists. Otherwise the click has
                    // no visible effect.
                    result.description?.let {
                        sendViewEvent(AlertEvent(Alertable(message = it, action = Action.None)))
                    }
                }
            }
        }
    }
}
