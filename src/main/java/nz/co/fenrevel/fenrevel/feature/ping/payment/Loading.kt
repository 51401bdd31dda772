/*
 * A single shared view state shown while payment data is still loading.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment

object Loading : PingPaymentViewState()
