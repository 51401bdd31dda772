/*
 * Small extensions for the motors listing: a label for how a sale was paid, a check for any dealer
 * phone number, and parsing of a listing's comma-separated payment options.
 */
@file:JvmName("MotorsListingMapperKt")

package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import nz.co.fenrevel.torvinex.paymentoptions.PaymentOptions
import nz.co.fenrevel.wrapper.model.Dealer
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Sale

val Sale.paymentMethod: String
    get() {
        // Order matters: a credit card payment wins even when Ping details exist, and anything
        // that is neither card nor Ping falls through to "Afterpay".
        return when {
            this.hasPaidByCreditCard() -> "Pay Now"
            (this.pingPaymentDetails != null || this.paymentDetails?.paymentType == 32) -> "Ping"
            else -> "Afterpay"
        }
    }

fun Dealer.hasContacts(): Boolean {
    return !this.mobilePhoneNumber.isNullOrEmpty()
            || !this.officePhoneNumber.isNullOrEmpty()
            || !this.homePhoneNumber.isNullOrEmpty()
}

fun Listing.paymentOptionsList(): List<PaymentOptions> {
    val paymentOptions = mutableListOf<PaymentOptions>()

    // Blank pieces are dropped, and trimming plus lowercasing lets "Cash" match "cash". Unknown
    // names are skipped, so "Cash, Bitcoin" yields [Cash].
    for (paymentOptionName in this.paymentOptions.split(",").filter { it.isNotBlank() }) {
        when (paymentOptionName.trim().lowercase()) {
            "nz bank deposit" -> PaymentOptions.BankTransfer
            "cash" -> PaymentOptions.Cash
            "ping" -> PaymentOptions.Ping
            "afterpay" -> PaymentOptions.Afterpay
            else -> null
        }?.let { paymentOption ->
            paymentOptions.add(paymentOption)
        }
    }

    return paymentOptions
}
