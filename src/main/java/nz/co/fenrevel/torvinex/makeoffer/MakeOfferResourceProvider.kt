/*
 * Turns offer data into localized display strings. Each field is a lambda that reads string
 * resources through the held Context, and callers invoke one per piece of text they need.
 */
package nz.co.fenrevel.torvinex.makeoffer

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.shared.date.DateUtil
import nz.torvinex.R

@Instrumented
class MakeOfferResourceProvider(private val context: Context) {
    /**
     * Picks a unit from the time left: more than one hour shows hours, otherwise minutes, with a
     * fixed message at one minute or less; e.g. 0 hours and 30 minutes gives the minutes text.
     */
    val expiresText = { date: Date ->
        val hours = DateUtil.toHoursLeft(date)
        if (hours <= 1) {
            val minutes = DateUtil.toMinutesLeft(date)
            if (minutes <= 1) {
                context.resources.getString(R.string.make_an_offer_offer_expires_alert_one_minute)
            } else {
                context.resources.getString(R.string.make_an_offer_offer_expires_alert_minutes, minutes)
            }
        } else {
            context.resources.getString(R.string.make_an_offer_offer_expires_alert_hour, hours)
        }
    }

    val offeredPriceText = { price: Double ->
        context.resources.getString(R.string.make_an_offer_offer_you_offered_price, price)
    }

    val paymentText = { text: String ->
        context.resources.getString(R.string.make_an_offer_offer_payment, text)
    }

    /**
     * Joins only the non-null parts with a space, and a cost of zero or less is dropped, so null
     * shipping with a 0.0 cost yields an empty string.
     */
    val shippingText = { shipping: String?, cost: Double? ->
        listOfNotNull(
            shipping?.let { context.getString(R.string.make_an_offer_offer_shipping, shipping) },
            cost?.let { if (it > 0.0) CurrencyFormatter.formatWithCents(it) else null }
        ).joinToString(" ")
    }

    val serviceFeesText = { amount: String ->
        context.resources.getString(R.string.make_an_offer_service_fee, amount)
    }
}
