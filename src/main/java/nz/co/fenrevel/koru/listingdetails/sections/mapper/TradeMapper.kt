package nz.co.fenrevel.koru.listingdetails.sections.mapper

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.model.AutoSuccessFeeRefundMetadata
import nz.co.fenrevel.koru.listingdetails.model.Money
import nz.co.fenrevel.koru.listingdetails.model.RefundTradeMetadata
import nz.co.fenrevel.koru.listingdetails.model.Trade
import nz.co.fenrevel.koru.listingdetails.model.TradeActionMetadata
import nz.co.fenrevel.koru.listingdetails.model.TradeItemRefundDetails

@Instrumented
class TradeMapper {
    fun toDomain(trade: GetListingQuery.Trade) = Trade(
        id = trade.id,
        hasSuccessFee = trade.hasSuccessFee,
        actionMetadata = toDomain(trade.tradeAction)
    )

    /**
     * Each refund block stays null when the query omits it, so callers must handle either one
     * being absent.
     */
    fun toDomain(tradeAction: GetListingQuery.TradeAction) = TradeActionMetadata(
        sellerRefundTrade = tradeAction.sellerRefundTradeItemTransfer?.let { toDomain(it) },
        sellerAutoSuccessFeeRefund = tradeAction.sellerAutoSuccessFeeRefund?.let { toDomain(it) }
    )

    /**
     * The eligible listing IDs are passed positionally as the third constructor argument,
     * unchanged.
     */
    fun toDomain(refund: GetListingQuery.SellerAutoSuccessFeeRefund) =
        AutoSuccessFeeRefundMetadata(
            isAllowed = refund.isAllowed,
            isValid = refund.isValid ?: false,
            refund.eligbileListingIds
        )

    /**
     * A null detail list stays null rather than becoming an empty list.
     */
    fun toDomain(transfer: GetListingQuery.SellerRefundTradeItemTransfer) = RefundTradeMetadata(
        isAllowed = transfer.isAllowed,
        isValid = transfer.isValid ?: false,
        tradeItemRefundDetails = transfer.tradeItemRefundDetails?.map { toDomain(it) }
    )

    fun toDomain(detail: GetListingQuery.TradeItemRefundDetail) = TradeItemRefundDetails(
        refundableAmount = toDomain(detail.refundableAmount),
        tradeItemId = detail.tradeItemId
    )

    fun toDomain(amount: GetListingQuery.RefundableAmount) = Money(
        amount.amount,
        amount.currency ?: "NZD"
    )
}
