/*
 * Turns an offer's status and deadline into localized strings from Android resources. One function
 * builds an expiry countdown that steps from hours to minutes to a single-minute message as the
 * deadline nears. The other picks an exchange entry message from the status and whether the offer
 * is a counter offer. Both hold no state and need only a Context.
 */
package nz.co.fenrevel.fenrevel.feature.offers

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.offers.OfferStatus
import nz.co.fenrevel.wrapper.model.offers.OfferStatus.CREATED
import nz.co.fenrevel.wrapper.model.offers.OfferStatus.DECLINED
import nz.co.fenrevel.wrapper.model.offers.OfferStatus.DECLINED_DUE_TO_FAILED_BACKGROUND_CHECK
import nz.co.fenrevel.wrapper.model.offers.OfferStatus.EXPIRED

@Instrumented
object OffersResourceResolver {
    @JvmStatic
    fun getExpiresText(
        context: Context,
        date: Date,
        offerStatus: OfferStatus
    ): String = when (offerStatus) {
        EXPIRED -> context.getString(R.string.offer_expires_expired)
        // Declined offers get no expiry label, as an empty string rather than null.
        DECLINED, DECLINED_DUE_TO_FAILED_BACKGROUND_CHECK -> ""
        else -> with(DateUtil) {
            val hoursUntilDeadline = toHoursLeft(date)
            // Hours show only while more than one remains: e.g. 5 gives the hour string with 5,
            // while 1 falls through to minutes.
            if (hoursUntilDeadline > 1) {
                context.resources.getString(
                    R.string.offer_expires_alert_hour,
                    hoursUntilDeadline
                )
            } else {
                val minutesUntilDeadline = toMinutesLeft(date)
                // Any result of 1 or less, zero included, uses the fixed one-minute text.
                if (minutesUntilDeadline > 1) context.resources.getString(
                    R.string.offer_expires_alert_minutes,
                    minutesUntilDeadline
                )
                else context.resources.getString(
                    R.string.offer_expires_alert_one_minute
                )
            }
        }
    }

    fun getSellerExchangeItemText(
        context: Context,
        formattedOfferPrice: String,
        offerStatus: OfferStatus,
        isCounterOffer: Boolean
    ): String = when (offerStatus) {
        EXPIRED -> {
            context.getString(
                if (isCounterOffer) R.string.offer_seller_counter_offer_expired
                else R.string.offer_buyer_offer_expired,
                formattedOfferPrice
            )
        }
        DECLINED -> {
            context.getString(
                if (isCounterOffer) R.string.offer_buyer_declined
                else R.string.offer_seller_declined,
                formattedOfferPrice
            )
        }
        // This message takes no price argument.
        OfferStatus.DECLINED_DUE_TO_FAILED_BACKGROUND_CHECK -> {
            context.getString(R.string.background_check_offer_failed_message)
        }
        CREATED -> {
            context.getString(
                if (isCounterOffer) R.string.offer_seller_counter_offered
                else R.string.offer_buyer_offered,
                formattedOfferPrice
            )
        }
        else -> {
            // Every status other than expired, the two declined kinds and created shares this
            // generic text.
            context.getString(R.string.offer_exchange_list_fallback)
        }
    }
}
