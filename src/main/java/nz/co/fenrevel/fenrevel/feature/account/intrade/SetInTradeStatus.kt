package nz.co.fenrevel.fenrevel.feature.account.intrade

/**
 * Event for when the in trade status of a user changes
 * Properties:
 * @property inTrade new in trade status of a user
 */
data class SetInTradeStatus(val inTrade: Boolean) : InTradeEvent()
