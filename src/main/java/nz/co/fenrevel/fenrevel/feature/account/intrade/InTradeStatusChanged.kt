/*
 * The event sent after the server accepts the in-trade change.
 */
package nz.co.fenrevel.fenrevel.feature.account.intrade

object InTradeStatusChanged : InTradeViewEvent()
