/*
 * Turns a listing's payment option strings into PaymentOptions values, keeping the order that
 * paymentOptionsValues returns them in.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.model.otherPaymentOptionDescription
import nz.co.fenrevel.koru.listingdetails.model.paymentOptionsValues
import nz.co.fenrevel.torvinex.paymentoptions.PaymentOptions

@Instrumented
public class PaymentOptionsMapper {

    public fun GetListingQuery.Listing.paymentOptions(): List<PaymentOptions> {
        // Unrecognised strings are dropped instead of failing, so the result can be shorter than
        // the input or empty; "OTHER" is the only option that carries data, the listing's
        // other-payment description.
        return paymentOptionsValues()
            .mapNotNull { value ->
                when (value) {
                    "BANK_TRANSFER" -> PaymentOptions.BankTransfer
                    "AFTER_PAY" -> PaymentOptions.Afterpay
                    "CASH" -> PaymentOptions.Cash
                    "PING" -> PaymentOptions.Ping
                    "OTHER" -> PaymentOptions.Other(otherPaymentOptionDescription())
                    else -> null
                }
            }
    }
}
