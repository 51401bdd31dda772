/*
 * Store event carrying the session summary's in-trade flag into state.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

data class SetInTradeStatus(val inTrade: Boolean) : SellingOptionsEvent()
