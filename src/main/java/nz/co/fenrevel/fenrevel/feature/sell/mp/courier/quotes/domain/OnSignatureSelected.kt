/*
 * Event setting whether a signature is required; rates then become stale.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain

data class OnSignatureSelected(val isSelect: Boolean) : CourierQuotesEvent()
