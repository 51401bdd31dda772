/*
 * Input for a seller's refund of a trade item, requiring two ids and a MoneyValueInput amount.
 */
package nz.co.fenrevel.koru.type

data class SellerRefundTradeItemTransferInput(
  val tradeId: String,
  val tradeItemId: String,
  val amountToRefund: MoneyValueInput,
)
