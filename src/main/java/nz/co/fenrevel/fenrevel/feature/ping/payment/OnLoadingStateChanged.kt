/*
 * An event that reports a change to the loading flag, where true means loading.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment

data class OnLoadingStateChanged(val loading: Boolean) : PingPaymentEvent()
