/*
 * An event carrying a new total amount for the payment being prepared.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment

data class OnUpdateTotalAmount(val totalAmount: Double) : PingPaymentEvent()
