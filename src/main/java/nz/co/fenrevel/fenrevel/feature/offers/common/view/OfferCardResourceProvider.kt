/*
 * Turns offer model values (payment and shipping options, expiry dates, prices and statuses) into
 * user-facing text from Android string resources. Each method reads only the injected Resources
 * and the currency and date helpers, so no call order is needed. Prices go through
 * CurrencyFormatter before insertion, and only the accept-dialog text uses the format with cents.
 */
package nz.co.fenrevel.fenrevel.feature.offers.common.view

import android.content.res.Resources

import java.util.Date

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.offers.OfferStatus
import nz.co.fenrevel.wrapper.model.offers.PaymentOption
import nz.co.fenrevel.wrapper.model.offers.ShippingOption

open class OfferCardResourceProvider(private val resources: Resources) {

    /**
     * Any payment option without its own branch maps to the generic "other" string. When
     * includePaymentLabel is true, the name is inserted into the payment-option template;
     * otherwise the bare name is returned.
     */
    fun getPaymentOption(paymentOption: PaymentOption, includePaymentLabel: Boolean = true): String {
        val payment: String = when (paymentOption) {
            PaymentOption.BANK_DEPOSIT -> resources.getString(R.string.offer_payment_deposit)
            PaymentOption.CASH -> resources.getString(R.string.offer_payment_cash)
            PaymentOption.PING -> resources.getString(R.string.offer_payment_ping)
            PaymentOption.AFTERPAY -> resources.getString(R.string.offer_payment_afterpay)
            else -> resources.getString(R.string.offer_payment_other)
        }

        return if (includePaymentLabel) {
            resources.getString(R.string.offer_payment_option, payment)
        } else {
            payment
        }
    }

    /**
     * shippingPrice and shippingMethod feed only the fallback template; the undecided, pick-up and
     * free options ignore them.
     */
    fun getShippingText(shippingOption: ShippingOption, shippingPrice: Double, shippingMethod: String): String {
        return when (shippingOption) {
            ShippingOption.UNDECIDED -> resources.getString(R.string.offer_shipping_undecided)
            ShippingOption.PICK_UP -> resources.getString(R.string.offer_pick_up)
            ShippingOption.FREE -> resources.getString(R.string.offer_shipping_free)
            else -> resources.getString(R.string.offer_shipping_detail, shippingPrice, shippingMethod)
        }
    }

    fun getExpiresText(date: Date): String {
        val expiryHours = DateUtil.toHoursLeft(date)
        // At one hour or less the text switches to minute precision. For example, toHoursLeft
        // returning 0 and toMinutesLeft returning 45 gives the minutes string with 45, while 5
        // hours gives the hour string with 5.
        return if (expiryHours <= 1) {
            val minutes = DateUtil.toMinutesLeft(date)
            // Any value of 1 or less, including zero or negative counts for a past date, gets the
            // fixed one-minute message.
            if (minutes <= 1) {
                resources.getString(R.string.offer_expires_alert_one_minute)
            } else {
                resources.getString(R.string.offer_expires_alert_minutes, minutes)
            }
        } else {
            resources.getString(R.string.offer_expires_alert_hour, expiryHours)
        }
    }

    fun getMakeAnOfferMessage(): String {
        return resources.getString(R.string.make_an_offer_info_hint)
    }

    /**
     * For counter offers, EXPIRED gets the expired counter-offer message and any other status gets
     * the make-an-offer hint. Otherwise, EXPIRED gets the expired-offer message and any other
     * status gets the declined message. The formatted price is passed as the argument in every
     * case.
     */
    fun getStatusMessage(offerStatus: OfferStatus, price: Double, isCounterOffer: Boolean): String {
        val formattedPrice = CurrencyFormatter.format(price)
        return if (isCounterOffer) {
            resources.getString(
                when (offerStatus) {
                    OfferStatus.EXPIRED -> R.string.counter_offer_expired_ldp_msg
                    else -> R.string.make_an_offer_info_hint
                },
                formattedPrice
            )
        } else {
            resources.getString(
                when (offerStatus) {
                    OfferStatus.EXPIRED -> R.string.your_offer_expired_ldp_msg
                    else -> R.string.offer_declined_ldp_msg
                },
                formattedPrice
            )
        }
    }

    /**
     * Counter offers show the bare formatted price, and other offers wrap it in the price
     * template.
     */
    fun getFormattedOfferPriceText(price: Double, isCounterOffer: Boolean): String {
        val formattedPrice = CurrencyFormatter.format(price)
        return if (isCounterOffer) {
            formattedPrice
        } else {
            resources.getString(R.string.offer_price_format, formattedPrice)
        }
    }

    fun getAcceptConfirmationDialogText(price: Double, isCounterOffer: Boolean): String {
        val formattedPrice = CurrencyFormatter.formatWithCents(price)
        return if (isCounterOffer) {
            resources.getString(R.string.confirm_dialog_accept_counter_offer_header, formattedPrice)
        } else {
            resources.getString(R.string.confirm_dialog_accept_offer_header, formattedPrice)
        }
    }
}
