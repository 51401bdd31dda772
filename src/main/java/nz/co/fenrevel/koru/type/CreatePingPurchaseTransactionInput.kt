/*
 * Groups a purchase id with the fund sources given for its transaction.
 */
package nz.co.fenrevel.koru.type

data class CreatePingPurchaseTransactionInput(
  val fundSources: List<PingFundSourceInput>,
  val purchaseId: String,
)
