/*
 * Drives an auction bid screen: it loads a listing with the user's intended bid as context, maps
 * the response into PlaceBidUiData, lets the user edit the bid, shipping and toggles, and submits
 * either a single bid or an auto-bid. getListing fetches the listing and updateData merges the
 * response into the current state. Each edit handler rewrites that state through updateState and
 * re-runs validateBidButton, and bid edits also trigger a debounced refetch. onBidClicked picks
 * placeBid or autoBid, and the handle*Result functions fold each Async emission back into the UI
 * data. Edits made before the first successful load are dropped, because updateState only changes
 * existing data.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.koru.purchase.mappers.ShippingOptionMapper
import nz.co.fenrevel.feature.koru.purchase.placebid.analytics.PlaceBidAnalyticsDelegate
import nz.co.fenrevel.feature.koru.purchase.placebid.data.PlaceBidRepository
import nz.co.fenrevel.feature.koru.purchase.sharedUI.StringProvider
import nz.co.fenrevel.koru.GetListingForPurchaseQuery
import nz.co.fenrevel.koru.ListingDetailsBidMutation
import nz.co.fenrevel.koru.ListingDetailsCreateAutoBidMutation
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.common.models.price.mappers.BuyerProtectionDetailsFragmentMapper
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.type.AuctionDetailsContextInput
import nz.co.fenrevel.koru.type.AuctionReserveStatus
import nz.co.fenrevel.koru.type.BidInput
import nz.co.fenrevel.koru.type.CreateAutoBidInput
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.feature.koru.purchase.model.Notice
import nz.co.fenrevel.koru.fragment.NoticeFragment

/**
 * Holds every screen value in ChassisViewModel state, where data stays null until updateData first
 * succeeds. listingId and initialMinimumNextBid come from the Factory at construction.
 */
internal class PlaceBidViewModel(
    val listingId: String,
    val initialMinimumNextBid: Double,
    private val repository: PlaceBidRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val shippingOptionMapper: ShippingOptionMapper,
    private val analytics: PlaceBidAnalyticsDelegate,
    private val stringProvider: StringProvider,
    private val logger: Logger,
) : ChassisViewModel<PlaceBidListingState>(PlaceBidListingState()) {

    /**
     * Keeps the latest listing fetch so each getListing call can cancel the one before it. With
     * the debounce, a burst of edits therefore results in a single network request.
     */
    private var fetchListingJob: Job? = null
    private val buyerProtectionDetailsMapper = BuyerProtectionDetailsFragmentMapper()

    /**
     * Throws IllegalStateException when auction details, the current price or the minimum next bid
     * is missing. The !! calls below throw when content views or the details card are missing.
     * yourBid keeps the user's value once data exists. On the first load it falls back to the
     * server's minimum, so a minimumNextBidPrice of 105 makes the initial bid 105.
     */
    internal fun updateData(currentState: PlaceBidListingState, listing: GetListingForPurchaseQuery.Data): PlaceBidUiData {
        val bidMetadata = listing.actionMetadata.listing.bid?.bidMetadata
        val purchaseListing = listing.listing
        val auctionDetails = purchaseListing?.contentViews?.listingPurchaseContentCard?.onMarketplaceListingPurchaseContentDetails?.auctionDetails
        val isLeadingBid = auctionDetails?.isLeading ?: false
        val hasReserveBeenMet = auctionDetails?.reserveStatus == AuctionReserveStatus.MET
        val bidCount = auctionDetails?.bidCount ?: 0
        val minimumBidPrice = auctionDetails.getNextBid()
        // Stays 0.0 when the listing has no valid auto-bid, so autoBidPrice is always a number.
        var existingAutoBid = 0.0
        // Takes the first auto-bid whose valid flag is true. Null entries and entries that are not
        // valid are skipped.
        val yourAutoBid = purchaseListing?.auctionInformation?.yourAutoBids?.find { it?.valid == true }
        if (yourAutoBid?.maxAmount != null) {
            existingAutoBid = yourAutoBid.maxAmount
        }
        val shippingOptionsData = shippingOptionMapper.getShippingOptionData(
            purchaseListing?.contentViews?.listingDetailsPageContentCard?.onMarketplaceLdpListingContentCardV1
                ?.deliveryOptions?.listingDetailsDeliveryOptionsAttributeFragment?.onDeliveryOptionsAttributeValue?.options
                ?: emptyList()
        )

        val currentBidAmount = auctionDetails?.currentPrice?.amount ?: throw IllegalStateException("Current price cannot be null")
        var isExistingAutoBidEnabled = false
        // An auto-bid counts as active only while its maximum covers the current price. A max of
        // 50 against a current price of 60 gives false, while a max of 60 gives true.
        if (yourAutoBid != null && yourAutoBid.maxAmount >= currentBidAmount) {
            isExistingAutoBidEnabled = true
        }
        val noticeUiData = auctionDetails.notices.toNoticesUiData()

        val auctionDetailsBuyerProtectionDetails = auctionDetails.buyerProtectionDetails?.buyerProtectionDetailsFragment?.let {
            with(buyerProtectionDetailsMapper) { it.toBuyerProtectionDetails() }
        }

        // Copying from existing data keeps fields this method does not set, such as the selected
        // shipping option, the toggles and any dialog message, across refetches.
        val listingData = currentState.data ?: PlaceBidUiData()
        val loadingState = listingData.copy(
            productSummary = ProductSummary(
                title = purchaseListing!!.contentViews!!.listingDetailsPageContentCard!!.title,
                thumbnailUrl = purchaseListing.contentViews!!.listingDetailsPageContentCard!!.photos.firstOrNull()?.urls?.fullSize
            ),
            currentBid = currentBidAmount,
            yourBid = currentState.data?.yourBid ?: minimumBidPrice,
            minimumNextBid = minimumBidPrice,
            minimumIncrement = bidMetadata?.minIncrement ?: 0.0,
            isLeading = isLeadingBid,
            hasReserveBeenMet = hasReserveBeenMet,
            isStartingAuction = bidCount == 0,
            hasValidAutoBid = isExistingAutoBidEnabled,
            autoBidPrice = existingAutoBid,
            paymentOptions = purchaseListing.paymentOptions().map { it.mapPaymentOption() },
            shippingOptions = shippingOptionsData,
            isBidAgainstMyselfVisible = isLeadingBid.validateBidAgainMyselfVisibility(hasReserveBeenMet),
            notices = noticeUiData,
            buyerProtectionDetails = auctionDetailsBuyerProtectionDetails
        )

        // The button check runs on the fully built state, because it reads yourBid, minimumNextBid
        // and isBidAgainstMyselfVisible set just above.
        return loadingState.copy(
            isBidButtonEnabled = validateBidButton(loadingState)
        )
    }

    /**
     * Turns each payment option into display text. Known options use localized strings, and Other
     * shows its own label.
     */
    private fun PaymentOptions.mapPaymentOption(): String {
        return when (this) {
            PaymentOptions.Afterpay -> stringProvider.getAfterPayOption()
            PaymentOptions.BankTransfer -> stringProvider.getBankTransferOption()
            PaymentOptions.Cash -> stringProvider.getCashOption()
            is PaymentOptions.Other -> this.label
            PaymentOptions.Ping -> stringProvider.getPingOption()
        }
    }

    /**
     * Fails fast rather than defaulting, so a listing with no minimum next bid never produces a
     * bid amount.
     */
    private fun GetListingForPurchaseQuery.AuctionDetails?.getNextBid(): Double {
        return this?.minimumNextBidPrice?.amount ?: throw IllegalStateException("AuctionDetails cannot be null")
    }

    /**
     * Analytics fire on every click, before the isAutoBidEnabled flag decides which mutation is
     * sent.
     */
    fun onBidClicked() {
        analytics.onBidClicked(listingId)
        withState { val currentState = this
            if (currentState.data?.isAutoBidEnabled == true) {
                autoBid()
            } else {
                placeBid()
            }
        }
    }

    /**
     * Does nothing when no listing data is loaded. The data snapshot taken here supplies the
     * request fields, and handleBidResult applies every result emission to this same snapshot.
     */
    internal fun placeBid() {
        withState { val currentState = this
            currentState.data?.let {
                viewModelScope.launch(context = ioDispatcher) {
                    suspend {
                        repository.placeBid(
                            BidInput(
                                listingId = listingId,
                                amount = it.yourBid,
                                deliveryOption = it.selectedShippingOptions,
                                emailIfOutbid = Optional.present(it.isOutbidEmailEnabled)
                            )
                        )
                    }.execute(ioDispatcher) { result ->
                        val data = handleBidResult(it, result)
                        // Each emission replaces data: first a Loading value, then either Success
                        // or Error.
                        copy(data = data)
                    }
                }
            }
        }
    }

    /**
     * Sends the current yourBid as the auto-bid's maximum amount and uses the same snapshot
     * pattern as placeBid.
     */
    internal fun autoBid() {
        withState {
            data?.let { uiData ->
                viewModelScope.launch(ioDispatcher) {
                    suspend {
                        repository.createAutoBid(
                            CreateAutoBidInput(
                                listingId = listingId,
                                maxAmount = uiData.yourBid,
                                deliveryOption = uiData.selectedShippingOptions,
                                emailIfOutbid = Optional.present(uiData.isOutbidEmailEnabled)
                            )
                        )
                    }.execute(ioDispatcher) { result ->
                        val data = handleAutoBidResult(uiData, result)
                        copy(data = data)
                    }
                }
            }
        }
    }

    /**
     * Loading marks the submission as in progress. Success goes through handleBidSuccess, and
     * errors go through handleError, where only the BidTooLow error id refreshes prices.
     */
    private fun handleBidResult(
        uiData: PlaceBidUiData,
        result: Async<ListingDetailsBidMutation.Data?>
    ): PlaceBidUiData {
        return when (result) {
            is Async.Error -> {
                handleError(uiData, result, "BidTooLow")
            }

            is Async.Loading -> {
                uiData.copy(isPlaceBidSuccess = Async.Loading(null))
            }

            is Async.Success -> {
                uiData.handleBidSuccess(result())
            }

            else -> {
                uiData
            }
        }
    }

    /**
     * Works like handleBidResult, but an auto-bid error refreshes prices only when its id is
     * AutoBidTooLow.
     */
    private fun handleAutoBidResult(
        uiData: PlaceBidUiData,
        result: Async<ListingDetailsCreateAutoBidMutation.Data?>
    ): PlaceBidUiData {
        return when (result) {
            is Async.Error -> {
                handleError(uiData, result, "AutoBidTooLow")
            }

            is Async.Loading -> {
                uiData.copy(isPlaceBidSuccess = Async.Loading(null))
            }

            is Async.Success -> {
                uiData.handleAutoBidSuccess(result())
            }

            else -> {
                uiData
            }
        }
    }

    /**
     * For a matching error id, prices are rebuilt from the error extensions. Extensions of current
     * "120" and minIncrement "5" give a minimumNextBid of 125, and yourBid is reset to 125. Values
     * that cannot be parsed fall back to the existing UI data. Both branches reset
     * isPlaceBidSuccess to Uninitialized so the UI leaves its loading state and shows the dialog
     * message.
     */
    private fun handleError(
        uiData: PlaceBidUiData,
        result: Async.Error<out Mutation.Data?>,
        errorId: String
    ): PlaceBidUiData {
        // Only a KoruErrors error is inspected, and only its first entry is checked for the
        // expected id.
        val errors = result.error as? KoruErrors
        val error = errors?.errors?.firstOrNull()
        if (error?.extensions?.errorId == errorId) {
            val currentBid = error.extensions?.current?.toDoubleOrNull() ?: uiData.currentBid
            val minimumIncrement = error.extensions?.minIncrement?.toDoubleOrNull() ?: uiData.minimumIncrement
            val minimumNextBid = if (currentBid != null) currentBid + minimumIncrement else uiData.minimumNextBid
            return uiData.copy(
                currentBid = currentBid,
                minimumNextBid = minimumNextBid,
                yourBid = minimumNextBid,
                minimumIncrement = minimumIncrement,
                dialogMessage = result.getErrorMessage(),
                isPlaceBidSuccess = Async.Uninitialized,
            )
        } else {
            return uiData.copy(
                dialogMessage = result.getErrorMessage(),
                isPlaceBidSuccess = Async.Uninitialized,
            )
        }
    }

    /**
     * Returns the data unchanged, with no analytics, when the bid or its leading bid is missing. A
     * leading amount of 100 with an increment of 5 sets currentBid to 100 and both minimumNextBid
     * and yourBid to 105. Success needs the bid to be placed, leading and past the reserve.
     */
    internal fun PlaceBidUiData.handleBidSuccess(result: ListingDetailsBidMutation.Data?): PlaceBidUiData {
        val bid = result?.bid ?: return this
        val leadingBid = bid.leadingBid?.leadingBid ?: return this
        val minimumNextBid = leadingBid.amount + minimumIncrement
        val isSuccess = bid.isBidPlaced && bid.isLeadingBid && bid.hasReserveBeenMet
        val isLeadingBid = bid.isLeadingBid
        // A server message wins. Otherwise reserve-not-met is reported before being outbid, and an
        // empty string is used when neither applies.
        val message = bid.message ?: when {
            !bid.hasReserveBeenMet -> stringProvider.getReserveNotMetStatus()
            !bid.isLeadingBid -> stringProvider.getExistingBidHigherStatus()
            else -> ""
        }
        // Tracking fires whenever a leading bid came back, even when isSuccess is false.
        trackBidSuccess()
        return this.copy(
            currentBid = leadingBid.amount,
            minimumNextBid = minimumNextBid,
            yourBid = minimumNextBid,
            isLeading = isLeadingBid,
            hasReserveBeenMet = bid.hasReserveBeenMet,
            isPlaceBidSuccess = Async.Success(isSuccess),
            isBidAgainstMyselfVisible = isLeadingBid.validateBidAgainMyselfVisibility(bid.hasReserveBeenMet),
            dialogMessage = message,
        )
    }

    /**
     * Nullable flags count as false when checking success. Unlike a single bid, prices are left
     * untouched here. The fallback messages format yourBid as currency into the template.
     */
    internal fun PlaceBidUiData.handleAutoBidSuccess(result: ListingDetailsCreateAutoBidMutation.Data?): PlaceBidUiData {
        val createAutoBid = result?.createAutoBid ?: return this
        val isSuccess = createAutoBid.isAutoBidPlaced == true && createAutoBid.isLeadingBid == true && createAutoBid.hasReserveBeenMet == true
        val message = createAutoBid.message ?: when {
            createAutoBid.hasReserveBeenMet == false -> String.format(stringProvider.getAutoBidReserveNotMetStatus(), CurrencyFormatter.format(yourBid))
            createAutoBid.isLeadingBid == false -> String.format(stringProvider.getExistingAutoBidHigherStatus(), CurrencyFormatter.format(yourBid))
            else -> ""
        }
        return this.copy(
            isLeading = createAutoBid.isLeadingBid ?: false,
            isPlaceBidSuccess = Async.Success(isSuccess),
            dialogMessage = message,
            hasReserveBeenMet = createAutoBid.hasReserveBeenMet,
        )
    }

    /**
     * Prefers the first KoruErrors message and falls back to the throwable's own message.
     */
    private fun Async.Error<out Mutation.Data?>.getErrorMessage(): String? {
        return (this.error as? KoruErrors)?.errors?.firstOrNull()?.message ?: this.error.message
    }

    private fun trackBidSuccess() {
        analytics.onBidSuccess(listingId)
    }

    /**
     * The bid-against-myself prompt is hidden while auto-bid is on. The toggle flows into the
     * button check through a copy, so validation sees the new flag.
     */
    fun onAutoBidChanged(value: Boolean) {
        updateState { uiData ->
            uiData.copy(
                isAutoBidEnabled = value,
                isBidAgainstMyselfVisible = uiData.isLeading && uiData.hasReserveBeenMet && !value,
                isBidButtonEnabled = validateBidButton(uiData.copy(isAutoBidEnabled = value))
            )
        }
        // Refetches with the new isAutoBid context after the debounce.
        getListing(true)
    }

    /**
     * Re-validates after the change, because an empty selection disables the button.
     */
    fun onShippingOptionChanged(value: String) {
        updateState { uiData ->
            uiData.copy(
                selectedShippingOptions = value
            ).let {
                it.copy(isBidButtonEnabled = validateBidButton(it))
            }
        }
    }

    fun onBidAgainstMyselfChanged(value: Boolean) {
        updateState { uiData ->
            uiData.copy(
                isBidAgainstMyselfEnabled = value
            ).let {
                it.copy(isBidButtonEnabled = validateBidButton(it))
            }
        }
    }

    /**
     * A cleared field (null) becomes 0.0, which fails the minimum check. With minimumNextBid 105,
     * entering 100 marks the text invalid and disables the button.
     */
    fun onBidValueChanged(value: Double?) {
        updateState {
            it.copy(
                yourBid = value ?: 0.0,
                isCurrentBidTextValid = (value ?: 0.0) >= it.minimumNextBid,
            ).let {
                it.copy(isBidButtonEnabled = validateBidButton(it))
            }
        }
        // Refetches so the server can reprice the auction context for the new bid.
        getListing(true)
    }

    /**
     * Checks run in order: a shipping option must be selected, and the bid must reach the minimum.
     * When the bid-against-myself prompt is shown and auto-bid is off, the user must have ticked
     * it. For example, a leading bidder with the reserve met who bids 110 against a minimum of 105
     * still needs isBidAgainstMyselfEnabled.
     */
    internal fun validateBidButton(data: PlaceBidUiData): Boolean {
        if (data.selectedShippingOptions.isEmpty()) {
            return false
        }

        if (data.yourBid < data.minimumNextBid) {
            return false
        }

        if (data.isBidAgainstMyselfVisible && !data.isAutoBidEnabled) {
            return data.isBidAgainstMyselfEnabled
        }

        return true
    }

    /**
     * Leaves state untouched while data is null, so edits before the first load are ignored.
     */
    private fun updateState(update: (PlaceBidUiData) -> PlaceBidUiData) {
        setState {
            val currentData = data
            copy(
                data = currentData?.let(update)
            )
        }
    }

    fun clearMessage() {
        setState {
            copy(
                data = data?.copy(dialogMessage = null)
            )
        }
    }

    /**
     * Changes no validation input, so the button state is left as it is.
     */
    fun onOutbidEmailChanged(value: Boolean) {
        setState {
            copy(
                data = data?.copy(
                    isOutbidEmailEnabled = value
                )
            )
        }
    }

    /**
     * The request parameters come from the state at call time, but the result is merged into the
     * state current when it arrives.
     */
    fun getListing(withDebounce: Boolean = false) {
        withState { val currentState = this
            fetchListingJob?.cancel()
            // Cancelling first means a superseded fetch cannot overwrite the result of a newer
            // one.
            fetchListingJob = suspend {
                if (withDebounce) {
                    // Wait for rapid bid edits to settle before refetching
                    delay(500)
                }
                // A null response throws IllegalStateException inside this block instead of
                // passing null data on to updateData.
                checkNotNull(repository.getListing(
                    listingId,
                    auctionContext = Optional.present(
                        AuctionDetailsContextInput(
                            bidPrice = Optional.present(currentState.data?.yourBid ?: initialMinimumNextBid),
                            isAutoBid = Optional.present(currentState.data?.isAutoBidEnabled ?: false)
                        )
                    )
                ))
            }.execute(ioDispatcher) { result ->
                when (result) {
                    is Async.Success -> {
                        // The latest state is merged here, so edits made while the request was
                        // in flight are kept.
                        val data = updateData(this, result())
                        copy(
                            data = data,
                            listingEvent = ListingEvent.Success
                        )
                    }

                    is Async.Error -> {
                        // Errors only set ListingEvent.Error, and any previously loaded data is
                        // kept.
                        logger.logException(Log.ERROR, "PlaceBidViewModel", result.error)
                        copy(
                            listingEvent = ListingEvent.Error
                        )
                    }

                    else -> this
                }
            }
        }
    }

    /**
     * Analytics fire even when data is null, in which case no dialog state is stored.
     */
    fun showServiceFeesDialog(learnMoreComponent: LearnMoreComponent) {
        withState {
            analytics.onServiceFeeClicked(listingId)
            setState {
                copy(data = data?.copy(learnMoreDataToShow = learnMoreComponent))
            }
        }
    }

    fun hideServiceFeesDialog() {
        withState {
            setState {
                copy(data = data?.copy(learnMoreDataToShow = null))
            }
        }
    }

    /**
     * True only when the user is leading and the reserve has been met.
     */
    private fun Boolean.validateBidAgainMyselfVisibility(isReserveMet: Boolean): Boolean {
        return this && isReserveMet
    }

    /**
     * Creates one view model per listing and starting minimum bid.
     */
    interface Factory {
        fun create(listingId: String, initialMinimumNextBid: Double): PlaceBidViewModel
    }

    fun onScreenView() {
        analytics.onScreenView()
    }

    /**
     * Adapts Factory to ViewModelProvider.Factory. modelClass is ignored and the result is cast
     * without a check, so this factory must only be used to request PlaceBidViewModel.
     */
    companion object {
        fun factory(factory: Factory, listingId: String, initialMinimumNextBid: Double): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(listingId, initialMinimumNextBid) as T
                }
            }
    }
}

/**
 * Keeps the order of the raw values and any duplicates. Values not recognized are dropped.
 */
internal fun GetListingForPurchaseQuery.Listing.paymentOptions(): List<PaymentOptions> =
    paymentOptionsValues().mapNotNull { option ->
        when (option) {
            "BANK_TRANSFER" -> PaymentOptions.BankTransfer
            "AFTER_PAY" -> PaymentOptions.Afterpay
            "CASH" -> PaymentOptions.Cash
            "PING" -> PaymentOptions.Ping
            "OTHER" -> PaymentOptions.Other(otherPaymentOptionDescription())
            else -> null
        }
    }

/**
 * Reads the first string attribute with the description key and returns an empty string when none
 * is found.
 */
private fun GetListingForPurchaseQuery.Listing.otherPaymentOptionDescription(): String {
    return attributes
        .firstOrNull { it.attributes.onStringAttributeValue?.key == "OtherPaymentOptionDescription" }
        ?.attributes
        ?.onStringAttributeValue
        ?.displayValue
        .orEmpty()
}

/**
 * Maps each notice fragment one to one. The learn-more component is converted only when present.
 */
internal fun List<GetListingForPurchaseQuery.Notice>.toNoticesUiData(): List<Notice> = map {
    val fragment = it.noticeFragment
    Notice(
        title = fragment.title,
        subTitle = fragment.subTitle,
        message = fragment.message,
        linkText = fragment.linkText,
        linkUrl = "${fragment.linkUrl}",
        learnMoreComponent = fragment.learnMoreComponent?.toLearnMoreComponent(),
        style = fragment.style
    )
}

/**
 * Returns null when there is no component or when it carries no service fee fragment.
 */
private fun NoticeFragment.LearnMoreComponent?.toLearnMoreComponent(): LearnMoreComponent? =
    this?.serviceFeeLearnMoreFragment?.let {
        LearnMoreComponent(
            body = it.body,
            dismissLabel = it.dismissLabel,
            learnMoreLink = it.learnMoreUri?.toString(),
            rates = LearnMoreComponent.Rates(
                purchaseRangeHeader = it.rates.purchaseRangeHeader,
                serviceFeeHeader = it.rates.serviceFeeHeader,
                rateItems = it.rates.rateItems.map { item ->
                    LearnMoreComponent.RateItem(
                        purchaseRange = item.purchaseRange,
                        serviceFee = item.serviceFee
                    )
                }
            ),
            title = it.title
        )
    }

/**
 * Uses the first array attribute keyed PaymentOptions and skips items without a string value.
 * Returns an empty list when the attribute is missing.
 */
fun GetListingForPurchaseQuery.Listing.paymentOptionsValues(): List<String> =
    attributes
        .firstOrNull { it.attributes.onArrayAttributeValue?.key == "PaymentOptions" }
        ?.attributes
        ?.onArrayAttributeValue
        ?.items
        ?.mapNotNull { it.onStringAttributeValue }
        ?.mapNotNull { it.strValue }
        .orEmpty()
