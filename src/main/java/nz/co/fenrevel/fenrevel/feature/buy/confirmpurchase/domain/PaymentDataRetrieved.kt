/*
 * Buying event that carries a PaymentData instance.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain

data class PaymentDataRetrieved(val paymentData: PaymentData) : BuyingEvent()
