/*
 * Buying event that carries the selected payment option.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain

import nz.co.fenrevel.wrapper.model.offers.PaymentOption

data class PaymentMethodSelected(val paymentOption: PaymentOption) : BuyingEvent()
