package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

/**
 * The Ping top-up line of the price breakdown: the formatted amount the buyer has to top up.
 */
data class PingTopUp(val amount: String)
