/*
 * Turns a fetched listing into the seller's action list and handles taps on those actions, either
 * by emitting navigation events or by raising dialogs. onNewKoruData rebuilds the section state
 * through sectionState, which pairs each action with its handler and adds the mapper's dialog
 * data. The relist flows share state flags: a dialog flag marks which interstitial is open, and
 * pendingRelistActionType holds the requested relist until the confirm callback dispatches it.
 * Quick relist calls the repository on the IO dispatcher, sets isLoading around the call and
 * reports failures through an exception handler.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.errors.toKoruErrors
import nz.co.fenrevel.koru.listingdetails.events.FixedPriceOfferNavigationEvent.SellerFixedPriceOffer
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.events.SellerActionsNavigationEvent
import nz.co.fenrevel.koru.listingdetails.repository.ListingRepository
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.mapper.SellerActionsMapper
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.selleractions.ActionType
import nz.co.fenrevel.selleractions.SellerActionMetaData
import nz.co.fenrevel.selleractions.SellerActionsUiData

@Instrumented
class SellerActionsDelegate(
    private val navigationEventStore: NavigationEventStore,
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: ListingRepository,
    private val logger: Logger,
    private val sellerActionsMapper: SellerActionsMapper
) : SectionDelegate<SellerActionState>() {
    private val tag = "SellerActionsDelegate"
    /**
     * Set on every onNewKoruData call from the first taxonomy keyed "category"; stays null when no
     * taxonomy has that key.
     */
    private var koruCategoryId: String? = null

    /**
     * This and the next four handlers each launch on ioDispatcher and emit one navigation event
     * carrying listingId, with no state check.
     */
    internal fun onEditListing() {
        viewModelScope.launch(ioDispatcher) {
            navigationEventStore.emit(SellerActionsNavigationEvent.Edit(listingId))
        }
    }

    internal fun onAddListerComment() {
        viewModelScope.launch(ioDispatcher) {
            navigationEventStore.emit(SellerActionsNavigationEvent.Comment(listingId))
        }
    }

    internal fun onWithdrawListing() {
        viewModelScope.launch(ioDispatcher) {
            navigationEventStore.emit(SellerActionsNavigationEvent.Delete(listingId))
        }
    }

    internal fun onRemoveHighestBid() {
        viewModelScope.launch(ioDispatcher) {
            navigationEventStore.emit(SellerActionsNavigationEvent.RemoveHighestBid(listingId))
        }
    }

    internal fun onSellSimilar() {
        viewModelScope.launch(ioDispatcher) {
            navigationEventStore.emit(SellerActionsNavigationEvent.SellSimilar(listingId))
        }
    }

    /**
     * A non-empty FPO relist message diverts to the FPO dialog and records the requested relist
     * type, so that onFpoRelistDialogConfirm can finish the relist later. The safe-payment check
     * in onQuickRelist is not applied here.
     */
    internal fun onRelistListingWithEdits() {
        withSectionState {
            if (!it.fpoRelistMessage.isNullOrEmpty()) {
                setSectionState {
                    copy(
                        shouldShowFpoRelistDialog = true,
                        pendingRelistActionType = ActionType.RELIST_LISTING_WITH_EDIT
                    )
                }
            } else {
                performRelistWithEdits()
            }
        }
    }

    /**
     * Reached directly or from onFpoRelistDialogConfirm, after any dialog has been handled.
     */
    private fun performRelistWithEdits() {
        viewModelScope.launch(ioDispatcher) {
            navigationEventStore.emit(SellerActionsNavigationEvent.Relist(listingId))
        }
    }

    internal fun onCreateFixedPricedOfferOnListing() {
        withSectionState { state ->
            val listing = state.listing
            // state.listing is null until sectionState has built a state, so a tap before then
            // only logs a warning.
            if (listing == null) {
                logger.log(Log.WARN, tag, "onCreateFixedPricedOfferOnListing - listing is null")
            } else {
                viewModelScope.launch(ioDispatcher) {
                    val cv = listing.contentViews
                    // fpoCard is null when there is no management card or it is not the seller
                    // variant; attrs is then null, every price falls back to 0.0 and bidCount to
                    // 0.
                    val fpoCard = cv.listingManagementContentCard?.onMarketplaceSellerManagementContentCardV1
                    val attrs = fpoCard?.itemDetailsAttributes

                    // Prices are matched by exact attribute key. A missing key gives 0.0, so
                    // hasBuyNow, which is true only when a "Buy now price" value is present, is
                    // what separates an absent buy-now price from a real one. hasAuction depends
                    // only on auctionDetails being present.
                    navigationEventStore.emit(
                        SellerFixedPriceOffer(
                            listingId = listingId,
                            title = cv.listingDetailsPageContentCard.title,
                            imageUrl = cv.listingDetailsPageContentCard.photos.firstOrNull()?.urls?.thumbnail ?: "",
                            startPrice = attrs?.firstOrNull { it.onNumberAttributeValue?.key == "Starting price" }?.onNumberAttributeValue?.numValue ?: 0.0,
                            buyNowPrice = attrs?.firstOrNull { it.onNumberAttributeValue?.key == "Buy now price" }?.onNumberAttributeValue?.numValue ?: 0.0,
                            reservePrice = attrs?.firstOrNull { it.onNumberAttributeValue?.key == "Reserve price" }?.onNumberAttributeValue?.numValue ?: 0.0,
                            viewCount = listing.listingStats.viewCount,
                            watchlistCount = listing.listingStats.watchlistCount,
                            bidCount = fpoCard?.bidCount ?: 0,
                            hasAuction = cv.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails?.auctionDetails != null,
                            hasBuyNow = attrs?.firstOrNull { it.onNumberAttributeValue?.key == "Buy now price" }?.onNumberAttributeValue?.numValue != null
                        )
                    )
                }
            }
        }
    }

    /**
     * The safe-payment dialog takes priority over the FPO dialog. It does not set
     * pendingRelistActionType, because its own buttons continue the flow.
     */
    internal fun onQuickRelist() {
        withSectionState {
            if (it.safePaymentOnlyData != null) {
                // show interstitial
                setSectionState {
                    copy(shouldShowSafePaymentOnlyDialog = true)
                }
            } else if (it.fpoRelistMessage.isNullOrEmpty().not()) {
                // show interstitial
                setSectionState {
                    copy(
                        shouldShowFpoRelistDialog = true,
                        pendingRelistActionType = ActionType.RELIST_LISTING_WITHOUT_EDIT
                    )
                }
            } else {
                // no interstitial
                performQuickRelist()
            }
        }
    }

    /**
     * Continue relists without edits straight away and skips the FPO check that onQuickRelist
     * would make.
     */
    internal fun onSafePaymentOnlyContinueClicked() {
        onSafePaymentOnlyDismissClicked()
        performQuickRelist()
    }

    /**
     * This path goes back through onRelistListingWithEdits, so the FPO dialog can still follow the
     * safe-payment dialog.
     */
    internal fun onSafePaymentOnlyEditAndRelistClicked() {
        onSafePaymentOnlyDismissClicked()
        onRelistListingWithEdits()
    }

    internal fun onSafePaymentOnlyDismissClicked() {
        setSectionState { copy(shouldShowSafePaymentOnlyDialog = false) }
    }

    /**
     * The pending type is read from the state passed in. That state is replaced through copy and
     * not changed in place, so the dismiss call, which clears the field in the new state, leaves
     * this value intact. A confirm with no pending type only logs a warning.
     */
    internal fun onFpoRelistDialogConfirm() {
        withSectionState {
            onFpoRelistDialogDismiss()

            when (it.pendingRelistActionType) {
                ActionType.RELIST_LISTING_WITH_EDIT -> performRelistWithEdits()
                ActionType.RELIST_LISTING_WITHOUT_EDIT -> performQuickRelist()
                else -> logger.log(
                    Log.WARN, tag,
                    "onFpoRelistDialogConfirm called with unexpected action type: ${it.pendingRelistActionType}"
                )
            }
        }
    }

    /**
     * Clearing the pending type as well as the flag stops a later confirm from repeating an old
     * relist.
     */
    internal fun onFpoRelistDialogDismiss() {
        setSectionState {
            copy(
                shouldShowFpoRelistDialog = false,
                pendingRelistActionType = null
            )
        }
    }

    /**
     * Setting isLoading does nothing while data is null, because data?.copy gives null.
     */
    private fun performQuickRelist() {
        withSectionState {
            setSectionState { copy(data = data?.copy(isLoading = true)) }

            // Catches any throwable left uncaught by the launched coroutine. It resets isLoading
            // and takes the first error's user message, which may be null. The emit needs its own
            // launch because the handler cannot suspend. It then logs the throwable.
            val handler = CoroutineExceptionHandler { _, throwable ->
                setSectionState { copy(data = data?.copy(isLoading = false)) }
                val message = throwable.toKoruErrors()?.errors?.firstOrNull()?.userMessage()
                viewModelScope.launch {
                    navigationEventStore.emit(SellerActionsNavigationEvent.QuickRelistError(message))
                }
                logger.logException(Log.ERROR, tag, throwable)
            }

            // The coroutine starts on viewModelScope's own dispatcher. Only the repository call
            // moves to ioDispatcher, so the state updates and emit run back on that dispatcher.
            viewModelScope.launch(handler) {
                val response = withContext(ioDispatcher) {
                    repository.quickRelist(listingId)
                }

                // The relisted listing gets a new id. When that id is null, only a debug log is
                // written and no navigation takes place.
                val newListingId = response.relistListingWithProductsWithoutEdits.listing.id

                if (newListingId == null) {
                    logger.log(Log.DEBUG, tag, "onQuickRelist : the newListingId is null ")
                } else {
                    navigationEventStore.emit(
                        SellerActionsNavigationEvent.OpenRelistedItemOnKoru(newListingId)
                    )
                }

                // Reached only when the call and the emit finish without throwing; on failure the
                // handler resets the flag.
                setSectionState { copy(data = data?.copy(isLoading = false)) }
            }

        }
    }

    override val sectionType: Section = Section.SellerActionsSection

    override val sectionStateClass: Class<SellerActionState> = SellerActionState::class.java

    /**
     * The prior state and the actions argument are ignored. Each refresh builds a fresh state, so
     * open dialogs and pending relist types are not carried over.
     */
    override fun onNewKoruData(
        state: SellerActionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): SellerActionState {
        // For taxonomies [brand→a, category→b, category→c] this stores "b".
        koruCategoryId = koruListing.taxonomies.firstOrNull { it.key == "category" }?.value

        return sectionState(koruListing)
    }

    internal fun sectionState(koruListing: GetListingQuery.Listing): SellerActionState {
        val actions = buildActionList(koruListing)

        return SellerActionState(
            data = SellerActionsUiData(summaryActions = actions),
            listing = koruListing,
            safePaymentOnlyData = sellerActionsMapper.toSafePaymentOnlyData(koruListing),
            fpoRelistMessage = sellerActionsMapper.toFpoRelistMessage(koruListing)
        )
    }

    /**
     * Entries appear in the fixed order of the checks below, one for each non-null metadata block.
     * A null isValid becomes false and isAllowed is passed through unchanged. For example, an
     * editListing block with isValid null and isAllowed true gives (EDIT_LISTING, false, true,
     * onEditListing).
     */
    private fun buildActionList(koruListing: GetListingQuery.Listing): List<SellerActionMetaData> {
        val listingActionMetadata = koruListing.listingActionMetadata
        return buildList {
            with(listingActionMetadata.listingActionMetadata) {
                editListing?.run {
                    add(SellerActionMetaData(ActionType.EDIT_LISTING, isValid ?: false, isAllowed, ::onEditListing))
                }
                addListerComment?.run {
                    add(SellerActionMetaData(ActionType.ADD_LISTER_COMMENT, isValid ?: false, isAllowed, ::onAddListerComment))
                }
                withdrawListing?.run {
                    add(SellerActionMetaData(ActionType.WITHDRAW_LISTING, isValid ?: false, isAllowed, ::onWithdrawListing))
                }
                removeHighestBid?.run {
                    // The remove-highest-bid entry is added only when the listing has at least one
                    // active bid. A null result from hasActiveBid counts as no bid here.
                    if (hasActiveBid(koruListing) == true) {
                        add(SellerActionMetaData(ActionType.REMOVE_HIGHEST_BID, isValid ?: false, isAllowed, ::onRemoveHighestBid))
                    }
                }
                relistListingWithEdits?.run {
                    add(SellerActionMetaData(ActionType.RELIST_LISTING_WITH_EDIT, isValid ?: false, isAllowed, ::onRelistListingWithEdits))
                }
                createFixedPriceOfferOnListing?.run {
                    add(SellerActionMetaData(ActionType.CREATE_FIXED_PRICE_OFFER_ON_LISTING, isValid ?: false, isAllowed, ::onCreateFixedPricedOfferOnListing))
                }
                relistListingWithoutEdits?.run {
                    add(SellerActionMetaData(ActionType.RELIST_LISTING_WITHOUT_EDIT, isValid ?: false, isAllowed, ::onQuickRelist))
                }
                createSellSimilarDraft?.run {
                    add(SellerActionMetaData(ActionType.SELL_SIMILAR, isValid ?: false, isAllowed, ::onSellSimilar))
                }
            }
        }.toList()
    }

    /**
     * Returns null when auction information or its activeBids list is missing, which is why the
     * caller compares with true.
     */
    private fun hasActiveBid(koruListing: GetListingQuery.Listing): Boolean? {
        return koruListing.auctionInformation?.activeBids?.isNotEmpty()
    }
}
