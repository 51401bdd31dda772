/*
 * Pairs an optional payment method with a balance value for internal purchase code.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model

import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod

internal class PingParams(
    val paymentMethod: PaymentMethod?,
    val pingBalance: Double
)
