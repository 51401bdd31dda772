/*
 * Holds the selected methods plus optional auction, buy-now and reserve prices, each keyed by its
 * input id.
 */
package nz.co.fenrevel.koru.sdui.components

public data class MethodStateModel(
  val selectedMethods: List<MethodSelectionModel.MethodSelectionOption> = listOf(),
  val auctionPrice: Price? = null,
  val buyNowPrice: Price? = null,
  val reservePrice: Price? = null,
) {
  data class Price(val key: String, val value: Double?)
}
