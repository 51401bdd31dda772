/*
 * Turns one Offer into the flat ExchangeViewState that a list row reads. It picks which party to
 * show, formats the price with CurrencyFormatter, and passes a one-hour window to
 * DateUtil.isExpiringSoon.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.wrapper.model.offers.LimitedMember
import nz.co.fenrevel.wrapper.model.offers.Offer

@Instrumented
object ExchangeStateMapper {

    fun map(offer: Offer): ExchangeViewState {
        // A counter offer shows its receiver and any other offer shows its member; username,
        // feedback percentage and buyer all come from this one choice.
        val member: LimitedMember = if (offer.isCounterOffer) {
            // Throws IllegalStateException if a counter offer has no receiver.
            checkNotNull(offer.receiver)
        } else {
            offer.member
        }
        return ExchangeViewState(
            offerId = offer.offerId,
            offerStatus = offer.status,
            formattedPrice = CurrencyFormatter.format(offer.offerPrice),
            expireDate = offer.expireDate,
            isExpiringSoon = DateUtil.isExpiringSoon(offer.expireDate, TimeUnit.HOURS.toMillis(1)),
            username = member.nickname,
            positiveFeedbackPercentage = member.positivePercentage,
            buyer = member.toMember(),
            isCounterOffer = offer.isCounterOffer
        )
    }
}
