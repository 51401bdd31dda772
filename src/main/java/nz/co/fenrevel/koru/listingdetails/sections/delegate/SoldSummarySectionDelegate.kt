/*
 * Builds the sold-summary section state from a fetched listing and turns user clicks in that
 * section into navigation events or a seller refund request. onNewKoruData hands the listing to
 * sectionState, which reads only the first seller content card and its trade and maps them through
 * the injected mappers into one SoldSummarySectionUiData. Most click handlers read the current
 * section state, go ahead only when its data is present, and emit a SoldSummaryNavigationEvent on
 * ioDispatcher inside viewModelScope. onTradeRefundClick is the one handler that writes state
 * back, moving refundStatus through Loading to Success or Error around a repository call.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.events.SoldSummaryNavigationEvent
import nz.co.fenrevel.koru.listingdetails.model.parse
import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.mapper.PaymentMethodMapper
import nz.co.fenrevel.koru.listingdetails.sections.mapper.PaymentStatusMapper
import nz.co.fenrevel.koru.listingdetails.sections.mapper.RefundMapper
import nz.co.fenrevel.koru.listingdetails.sections.mapper.TradeMapper
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.koru.type.MoneyValueInput
import nz.co.fenrevel.koru.type.SellerRefundTradeItemTransferInput
import nz.co.fenrevel.summary.sold.SoldSummarySectionUiData

internal class SoldSummarySectionDelegate(
    private val navigationEventStore: NavigationEventStore,
    private val ioDispatcher: CoroutineDispatcher,
    private val paymentMethodMapper: PaymentMethodMapper,
    private val paymentStatusMapper: PaymentStatusMapper,
    private val refundMapper: RefundMapper,
    private val tradeMapper: TradeMapper,
    private val repository: ListingDetailsRepository,
) : SectionDelegate<SoldSummarySectionState>() {
    override val sectionType: Section = Section.SoldSummarySection
    /**
     * Kotlin generics are erased at runtime, so the concrete state class is supplied as a Class
     * object alongside the type parameter.
     */
    override val sectionStateClass: Class<SoldSummarySectionState> = SoldSummarySectionState::class.java

    /**
     * The previous state and the action metadata are ignored: every new listing payload rebuilds
     * the section from scratch, so a refundStatus held in the old state is not copied into the new
     * one.
     */
    override fun onNewKoruData(
        state: SoldSummarySectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata,
    ) = sectionState(koruListing)

    /**
     * Unlike the other handlers this does not consult section state, so it emits even when no sold
     * data is loaded; the onSuccess callback travels inside the event rather than being called
     * here.
     */
    fun onAutoSuccessFeeRefundClick(onSuccess: () -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            navigationEventStore.emit(SoldSummaryNavigationEvent.AutoSuccessFeeRefund(listingId, onSuccess))
        }
    }

    fun onSuccessFeeRefundClick() {
        // The state handed in by withSectionState is unused here, and the event carries no listing
        // data.
        withSectionState {
            viewModelScope.launch(ioDispatcher) {
                navigationEventStore.emit(SoldSummaryNavigationEvent.RefundSuccessFeeLearnMore)
            }
        }
    }

    fun onEmailClick() {
        // Both the loaded data and a buyer email must be present before anything is emitted, and
        // both checks run before the coroutine is launched, unlike onBuyerClick, where the data
        // check runs inside it.
        withSectionState { state ->
            state.data?.let {
                it.buyerEmail?.let { buyerEmail ->
                    viewModelScope.launch(ioDispatcher) {
                        navigationEventStore.emit(
                            SoldSummaryNavigationEvent.Email(
                                buyerEmail,
                                it.saleReference,
                                it.title
                            )
                        )
                    }
                }
            }
        }
    }

    fun onBuyerClick() {
        withSectionState {
            viewModelScope.launch(ioDispatcher) {
                // The event uses listingId rather than any field of data; data only decides
                // whether the event fires.
                if (it.data != null) {
                    navigationEventStore.emit(SoldSummaryNavigationEvent.Member(listingId))
                }
            }
        }
    }

    fun onFeedbackClick() {
        withSectionState { state ->
            viewModelScope.launch(ioDispatcher) {
                // Trade item id, buyer name and purchase id all come from the state snapshot given
                // to withSectionState at click time.
                state.data?.let {
                    navigationEventStore.emit(
                        SoldSummaryNavigationEvent.Feedback(it.tradeItemModelId, it.buyerUserName, it.purchaseId)
                    )
                }
            }
        }
    }

    /**
     * The purchase id comes from the caller, not from state; loaded data only decides whether the
     * event fires.
     */
    fun onBookCourierClick(purchaseId: Int) {
        withSectionState { state ->
            viewModelScope.launch(ioDispatcher) {
                state.data?.let {
                    navigationEventStore.emit(SoldSummaryNavigationEvent.BookCourier(purchaseId))
                }
            }
        }
    }

    /**
     * The booking id comes from the caller; loaded data only decides whether the event fires.
     */
    fun onViewCourierDetailsClick(fenreVelShippingBookingId: Int) {
        withSectionState { state ->
            viewModelScope.launch(ioDispatcher) {
                state.data?.let {
                    navigationEventStore.emit(SoldSummaryNavigationEvent.ViewCourierDetails(fenreVelShippingBookingId))
                }
            }
        }
    }

    /**
     * Sends a seller refund of amount for the trade and records the outcome in refundStatus. The
     * exception handler is attached to the launched coroutine, so an exception thrown while the
     * request runs is stored as Async.Error instead of propagating.
     */
    fun onTradeRefundClick(amount: Double) {
        withSectionState { state ->
            val exceptionHandler = CoroutineExceptionHandler { _, e ->
                setSectionState {
                    copy(refundStatus = Async.Error(e))
                }
            }

            viewModelScope.launch(ioDispatcher + exceptionHandler) {
                // Loading is set before the data and tradeId checks below.
                setSectionState {
                    copy(refundStatus = Async.Loading(null))
                }
                // state is the snapshot captured when the click was handled, not a re-read after
                // Loading is set; without loaded data or a tradeId no request is sent.
                val listingState = (state.data ?: return@launch)
                val tradeId = listingState.tradeId ?: return@launch
                // Example: amount 25.0 with refundCurrency "NZD" gives MoneyValueInput(25.0,
                // Optional.Present("NZD")); a null refundCurrency becomes Optional.Absent, so the
                // currency is left out of the input.
                val tradeItemRefundTransfer = SellerRefundTradeItemTransferInput(
                    tradeId = tradeId,
                    tradeItemId = listingState.tradeItemModelId,
                    amountToRefund = MoneyValueInput(amount, Optional.presentIfNotNull(listingState.refundCurrency))
                )
                val result = repository.sellerRefundTradeItemTransfer(tradeItemRefundTransfer)
                // The server's success flag is stored as is, so a false flag still lands in
                // Async.Success rather than Async.Error.
                setSectionState {
                    copy(
                        refundStatus = Async.Success(result.sellerRefundTradeItemTransfer.success)
                    )
                }
            }
        }
    }

    /**
     * Only the first seller content card is read; when the card list is null or empty, data is
     * null and the data-gated click handlers do nothing.
     */
    internal fun sectionState(koruListing: GetListingQuery.Listing): SoldSummarySectionState {
        // The trade is mapped once up front because the fee and refund fields below read from it;
        // when it is absent, those fields become false or null through the == true checks and safe
        // calls.
        val trade = koruListing.contentViews.sellerContentCard?.firstOrNull()?.trade?.let { trade ->
            tradeMapper.toDomain(trade)
        }

        // buyerUserName falls back to an empty string, the base, delivery and promotion amounts
        // may be null while the total amount is required, shippingDescription is always empty, and
        // maxRefundableAmount and refundCurrency come from the first refund detail only.
        val soldSummarySectionUiData = koruListing.contentViews.sellerContentCard?.firstOrNull()?.let { sellerContentCardModel ->
            SoldSummarySectionUiData(
                title = koruListing.contentViews.listingDetailsPageContentCard.title,
                thumbnailUrl = koruListing.contentViews.listingDetailsPageContentCard.photos.firstOrNull()?.urls?.thumbnail,
                date = sellerContentCardModel.soldDateTime,
                listingId = koruListing.id,
                buyerUserName = sellerContentCardModel.buyerUsername.orEmpty(),
                buyerEmail = sellerContentCardModel.buyerEmail,
                isSellerFeedbackPlaced = sellerContentCardModel.tradeItemModel.tradeItemModel.tradeFeedbackStatus.sellerHasPlacedFeedback,
                isBuyerFeedbackPlaced = sellerContentCardModel.tradeItemModel.tradeItemModel.tradeFeedbackStatus.buyerHasPlacedFeedback,
                deliveryDetails = sellerContentCardModel.purchaseBuyerInformation?.purchaseBuyerInformation?.let {
                    it.parse()
                },
                tradeItemModelId = sellerContentCardModel.tradeItemModel.tradeItemModel.id,
                saleReference = sellerContentCardModel.reference,
                basePrice = sellerContentCardModel.price.priceSummaryModel.base?.priceSummaryComponent?.amount?.moneyValue?.amount,
                totalPrice = sellerContentCardModel.price.priceSummaryModel.total.priceSummaryComponent.amount.moneyValue.amount,
                shippingPrice = sellerContentCardModel.price.priceSummaryModel.delivery?.priceSummaryComponent?.amount?.moneyValue?.amount,
                buySidePromotion = sellerContentCardModel.price.priceSummaryModel.buySidePromotion?.priceSummaryComponent?.amount?.moneyValue?.amount,
                paymentStatus = with(paymentStatusMapper) { sellerContentCardModel.publicPaymentStatus.parse() },
                shippingDescription = "",
                paymentMethod = sellerContentCardModel.paymentMethod?.let { with(paymentMethodMapper) { it.parse() } },
                isFeedbackOptionVisible = sellerContentCardModel.tradeItemModel.tradeItemModel.tradeFeedbackStatus.isAllowedToUseLegacyFeedback,
                purchaseId = sellerContentCardModel.tradeItemModel.tradeItemModel.tradeCourierDetails.purchaseId,
                isFenreVelShippingAvailable = sellerContentCardModel.tradeItemModel.tradeItemModel.tradeCourierDetails.isFenreVelShippingAvailable,
                fenreVelShippingBookingId = sellerContentCardModel.tradeItemModel.tradeItemModel.tradeCourierDetails.fenreVelShippingBookingId,
                fenreVelShippingMessage = sellerContentCardModel.tradeItemModel.tradeItemModel.tradeCourierDetails.fenreVelShippingMessage,
                isAutoSuccessFeeReturnVisible = trade?.actionMetadata?.sellerAutoSuccessFeeRefund?.isVisible(listingId) == true,
                hasSuccessFee = trade?.hasSuccessFee == true,
                isTradeRefundVisible = trade?.actionMetadata?.sellerRefundTrade?.isVisible() == true,
                maxRefundableAmount = trade?.actionMetadata?.sellerRefundTrade?.tradeItemRefundDetails?.firstOrNull()?.refundableAmount?.amount,
                refundCurrency = trade?.actionMetadata?.sellerRefundTrade?.tradeItemRefundDetails?.firstOrNull()?.refundableAmount?.currency,
                tradeId = trade?.id,
                refunds = sellerContentCardModel.refunds.map { with(refundMapper) { it.parse() } },
            )
        }
        // Only data is passed, so refundStatus and any other fields take the state class's
        // defaults.
        return SoldSummarySectionState(data = soldSummarySectionUiData)
    }
}
