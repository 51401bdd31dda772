/*
 * A listing qualifies for Afterpay only when its deferred payment details accept the total price
 * and name Afterpay as provider; a listing with no details gives false.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils

import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.PaymentProvider

fun Listing.isEligibleForAfterpay(totalPrice: Double): Boolean =
    deferredPaymentDetails?.let { details ->
        details.eligibility.isEligible(totalPrice) &&
            details.paymentProvider == PaymentProvider.AFTERPAY
    } ?: false
