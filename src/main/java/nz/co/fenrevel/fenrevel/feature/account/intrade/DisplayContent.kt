/*
 * The one view state, carrying whether the account is in trade.
 */
package nz.co.fenrevel.fenrevel.feature.account.intrade

data class DisplayContent(val inTrade: Boolean) : InTradeViewState()
