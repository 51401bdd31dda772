/*
 * Builds and updates the state of the won-summary section for a won listing, and turns taps on
 * that section into navigation events. Koru listing data arrives first through onNewKoruData,
 * which maps the first buyer content card into UI data. onNewTmtmData then refreshes the
 * payment-complete flag and throws if no state exists yet. Click handlers read the current state
 * inside withSectionState and emit events to navigationEventStore from viewModelScope on
 * ioDispatcher. A delivery address picked in another activity comes back through
 * handleActivityResult, which sends a buyer-information update and toggles a loading flag around
 * the call.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.configuration.KoruSubConfig
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.events.WonSummaryNavigationEvent
import nz.co.fenrevel.koru.listingdetails.model.tmtm.TmtmListing
import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultWonSummaryMapper
import nz.co.fenrevel.koru.listingdetails.sections.mapper.PaymentOptionsMapper
import nz.co.fenrevel.koru.listingdetails.utils.StringProvider
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.koru.type.SetPurchaseBuyerInformationInput
import nz.co.fenrevel.torvinex.paymentoptions.PaymentOptions
import nz.co.fenrevel.summary.sold.PaymentMethod
import nz.co.fenrevel.summary.won.PaymentStatus
import nz.co.fenrevel.summary.won.WonSummarySectionUiData

/**
 * All constructor-held fields are read-only. Section state is read and written only through the
 * base class's withSectionState and setSectionState.
 */
@Instrumented
internal class WonSummarySectionDelegate(
    private val navigationEventStore: NavigationEventStore,
    private val listingRepository: ListingDetailsRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val paymentOptionsMapper: PaymentOptionsMapper,
    private val wonSummaryMapper: DefaultWonSummaryMapper,
    appConfig: RemoteConfig
) : SectionDelegate<WonSummarySectionState>() {

    override val sectionType = Section.WonSummarySection
    override val sectionStateClass = WonSummarySectionState::class.java
    /**
     * Read once, at construction. A missing sub-config or a null field both give false because of
     * the == true comparison.
     */
    private val isMonetisationExperimentBuyerEnabled = appConfig
        .getSubConfig(KoruSubConfig::class)?.enableMonetisationBuyerExperiment == true

    /**
     * actions is ignored. The state is rebuilt from the listing, and the previous state is passed
     * only to the mapper.
     */
    override fun onNewKoruData(
        state: WonSummarySectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): WonSummarySectionState {
        return sectionState(
            koruListing,
            state
        )
    }

    override fun onNewTmtmData(
        state: WonSummarySectionState?,
        tmtmListing: TmtmListing
    ): WonSummarySectionState {

        // Precondition: the Koru pass must already have produced a state, because this method only
        // patches existing data.
        if (state == null) {
            throw IllegalArgumentException("onNewKoruData should always be called first")
        }

        // The existing flag is kept unless the payment is offsite with an unknown status. For
        // example, a PAID card keeps its flag without a repository call.
        var isPaymentMarkedComplete = state.data?.isPaymentMarkedComplete

        state.data?.let { data ->
            if (data.paymentStatus == PaymentStatus.UNKNOWN && data.paymentMethod == PaymentMethod.OFFSITE) {
                isPaymentMarkedComplete =
                    listingRepository.isListingPaymentMarkedAsComplete(data.tradeItemModelId)
            }
        }

        // When the Koru data had no buyer content card there is no data to copy the flag into,
        // so data stays null.
        return state.copy(data = state.data?.copy(isPaymentMarkedComplete = isPaymentMarkedComplete))
    }

    internal fun sectionState(
        koruListing: GetListingQuery.Listing,
        oldState: WonSummarySectionState?
    ): WonSummarySectionState {
        // Only the first buyer card is used. A null or empty list leaves model null, so the
        // section carries no data.
        val model = koruListing.contentViews.buyerContentCard?.firstOrNull()?.let { buyerCard ->
            with(wonSummaryMapper) {
                buyerCard.toWonSummarySectionUiState(
                    koruListing = koruListing,
                    oldState = oldState,
                    isMonetisationExperimentBuyerEnabled = isMonetisationExperimentBuyerEnabled
                )
            }
        }

        return WonSummarySectionState(
            data = model
        )
    }

    /**
     * Emits nothing when there is no data or no seller email.
     */
    fun onEmailClick() {
        withSectionState { state ->
            val data = state.data ?: return@withSectionState

            val sellerEmail = data.sellerEmail ?: return@withSectionState

            viewModelScope.launch(ioDispatcher) {
                // Takes the title from the most recent listing replayed by the repository. It
                // falls back to an empty string when nothing is cached or the title is missing.
                val listingTitle = listingRepository.listing.replayCache.firstOrNull()?.listing
                    ?.contentViews?.listingDetailsPageContentCard?.title ?: ""
                val event = WonSummaryNavigationEvent.Email(sellerEmail, data.reference, listingTitle)
                navigationEventStore.emit(event)
            }
        }
    }

    /**
     * Uses the delegate's listingId and does not read the section data, so it emits even when data
     * is null.
     */
    fun onSellerClick() {
        withSectionState {
            viewModelScope.launch(ioDispatcher) {
                val event = WonSummaryNavigationEvent.Member(listingId)
                navigationEventStore.emit(event)
            }
        }
    }

    /**
     * Requires section data. Without it no feedback event is sent.
     */
    fun onFeedbackClick() {
        withSectionState { state ->
            val data = state.data ?: return@withSectionState
            viewModelScope.launch(ioDispatcher) {
                val event = WonSummaryNavigationEvent.Feedback(
                    tradeItemModelId = data.tradeItemModelId,
                    sellerUserName = data.sellerUserName,
                    purchaseId = data.purchaseId
                )
                navigationEventStore.emit(event)
            }
        }
    }

    fun onPaymentClick(stringProvider: StringProvider) {
        withSectionState { state ->

            val data = state.data ?: return@withSectionState

            viewModelScope.launch(ioDispatcher) {
                // The first matching branch wins. PAID or PROCESSING shows the receipt. UNKNOWN
                // with OFFSITE shows payment instructions even if an instant method exists.
                // UNKNOWN or AWAITING_PAYMENT with an instant method goes to native post-purchase.
                // A null hasInstantPaymentMethod counts as false, so for example AWAITING_PAYMENT
                // without an instant method emits nothing.
                when {
                    data.paymentStatus == PaymentStatus.PAID || data.paymentStatus == PaymentStatus.PROCESSING -> {
                        val event = WonSummaryNavigationEvent.Receipt(
                            endDate = data.endDateTime,
                            totalPrice = data.totalPrice,
                            imageUrl = data.imageUrl,
                            winningListingTitle = data.title,
                            auctionPriceSummary = data.priceSummary
                        )
                        navigationEventStore.emit(event)
                    }
                    data.paymentStatus == PaymentStatus.UNKNOWN && data.paymentMethod == PaymentMethod.OFFSITE -> {
                        // A missing seller email becomes an empty string here, whereas
                        // onEmailClick aborts instead.
                        val event = WonSummaryNavigationEvent.PaymentInstruction(
                            listingId = listingId,
                            tradeItemModelId = data.tradeItemModelId,
                            reference = data.reference,
                            sellerEmail = data.sellerEmail.orEmpty(),
                            paymentOptions = getPaymentOptionString(stringProvider, data.sellerPaymentOptions),
                            basePrice = data.basePrice,
                            shippingPrice = data.shippingPrice,
                            totalPrice = data.totalPrice
                        )
                        navigationEventStore.emit(event)
                    }
                    (data.paymentStatus == PaymentStatus.UNKNOWN || data.paymentStatus == PaymentStatus.AWAITING_PAYMENT) && data.hasInstantPaymentMethod == true -> {
                        val event = WonSummaryNavigationEvent.NativePostPurchase(listingId)
                        navigationEventStore.emit(event)
                    }
                }
            }
        }
    }

    /**
     * Builds a comma-separated list of option labels, in list order. For example, [Cash, Other
     * with label X] gives the cash string, then ", X". An empty list gives an empty string.
     */
    private fun getPaymentOptionString(
        stringProvider: StringProvider,
        paymentOptions: List<PaymentOptions>
    ) = paymentOptions.joinToString(separator = ", ") {
        when (it) {
            PaymentOptions.Ping -> stringProvider.getString(nz.torvinex.R.string.payment_options_section_ping)
            PaymentOptions.Cash -> stringProvider.getString(nz.torvinex.R.string.payment_options_section_cash)
            PaymentOptions.BankTransfer -> stringProvider.getString(nz.torvinex.R.string.payment_options_section_bank)
            PaymentOptions.Afterpay -> stringProvider.getString(nz.torvinex.R.string.payment_options_section_afterpay)
            is PaymentOptions.Other -> it.label
        }
    }

    /**
     * The launcher travels inside the event so the screen can open the address picker. Its result
     * is expected back through handleActivityResult.
     */
    fun onDeliveryAddressChangeClick(
        addressSelectionResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        withSectionState {
            viewModelScope.launch(ioDispatcher) {
                val event = WonSummaryNavigationEvent.OnDeliveryAddressChangeClick(
                    addressSelectionResultLauncher = addressSelectionResultLauncher
                )
                navigationEventStore.emit(event)
            }
        }
    }

    /**
     * Unlike the other handlers, this one skips withSectionState, so the URL is emitted whatever
     * the section state.
     */
    fun onOpenUrl(url: String) {
        viewModelScope.launch(ioDispatcher) {
            navigationEventStore.emit(WonSummaryNavigationEvent.OnOpenUrl(url))
        }
    }

    /**
     * The deliveryAddressId refers to a stored address. Free-text address fields are not sent.
     */
    private fun onDeliveryAddressSelected(
        deliveryAddressId: Long,
        onFinished: (() -> Unit)?
    ) {
        withSectionState {
            // If the update throws, the loading flag is cleared so the delivery details do not
            // stay in a loading state.
            val exceptionHandler = CoroutineExceptionHandler { _, _ ->
                setSectionState {
                    copy(data = data?.copy(isDeliveryDetailsLoading = false))
                }
            }
            viewModelScope.launch(ioDispatcher + exceptionHandler) {
                // The purchase id comes from the auction information, falling back to the first
                // buyer card's reference. If neither exists, the coroutine returns before setting
                // the loading flag.
                val purchaseId = listingRepository.listing.replayCache.firstOrNull()?.listing?.let {
                    it.auctionInformation?.purchaseId ?: it.contentViews.buyerContentCard?.let { list ->
                        list.firstOrNull()?.reference
                    }
                } ?: return@launch

                // Only the address id is meaningful. The address is absent, and instructions and
                // phone number are sent as empty strings.
                val purchaseBuyerInformationInput = SetPurchaseBuyerInformationInput(
                    purchase = purchaseId,
                    tmDeliveryAddressId = deliveryAddressId,
                    deliveryAddress = Optional.absent(),
                    deliveryInstructions = "",
                    phoneNumber = ""
                )
                // Loading is switched on only after a purchase id was found, just before the
                // network call.
                setSectionState {
                    copy(data = data?.copy(isDeliveryDetailsLoading = true))
                }
                val result = listingRepository.updatePurchaseBuyerInformation(purchaseBuyerInformationInput)
                // On success the loading flag is left on, and the optional onFinished callback
                // handles what follows. On failure the flag is cleared.
                if (result) {
                    onFinished?.invoke()
                } else {
                    setSectionState {
                        copy(data = data?.copy(isDeliveryDetailsLoading = false))
                    }
                }
            }
        }
    }

    fun handleActivityResult(result: ActivityResult, onFinished: (() -> Unit)?) {
        // 182 is the result code returned once a delivery address has been selected
        if (result.resultCode == 182) {
            // The extra must be non-blank and parse as a Long. A value such as "abc" or a missing
            // extra is dropped silently, with no state change.
            result.data?.getStringExtra("EXTRA_DELIVERY_ID")
                ?.takeIf { it.isNotBlank() }?.let { deliveryId ->
                    deliveryId.toLongOrNull()?.let { id ->
                        onDeliveryAddressSelected(id, onFinished)
                    }
                }
        }
    }
}
