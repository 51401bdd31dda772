/*
 * Turns offer exchange entries, remaining-offer counts and offer details into localized display
 * strings from Android resources. getActionMessage dispatches on the Entry subtype. For offered,
 * declined and expired entries it then picks a resource from two flags, whether the buyer is the
 * logged-in viewer and whether the buyer took the action, and fills in the formatted price.
 * Payment, shipping, expiry and accept-dialog texts are passed straight to the shared offer card
 * provider.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.view

import android.content.res.Resources

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.offers.common.view.OfferCardResourceProvider
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.Entry
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.EntryMessage
import nz.co.fenrevel.wrapper.model.offers.PaymentOption
import nz.co.fenrevel.wrapper.model.offers.ShippingOption

@Instrumented
class ExchangeViewResourceProvider(
    private val resources: Resources,
    private val cardResourceProvider: OfferCardResourceProvider
) {
    /**
     * Looked up from resources on every access; nothing is cached.
     */
    val offlineTitle: String
        get() = resources.getString(R.string.empty_state_offline_title)

    fun getActionMessage(
        entry: Entry,
        isBuyerLoggedIn: Boolean,
        isBuyerAction: Boolean
    ): EntryMessage {
        // The price is read once from the shared entry data and reused by every branch; the
        // background-check branch is the only one whose text leaves it out.
        val offerPrice = entry.entryData.price
        return when (entry) {
            is Entry.Offered -> EntryMessage.Offered(
                getOfferedMessage(isBuyerAction, isBuyerLoggedIn, offerPrice)
            )
            is Entry.Declined -> EntryMessage.Declined(
                getDeclinedMessage(isBuyerAction, isBuyerLoggedIn, offerPrice)
            )
            is Entry.DeclinedDueToFailedBackgroundCheck -> {
                val msg = resources.getString(R.string.background_check_offer_failed_message)
                EntryMessage.DeclinedDueToFailedBackgroundCheck(msg)
            }
            is Entry.Expired -> EntryMessage.Expired(
                getExpiredMessage(isBuyerAction, isBuyerLoggedIn, offerPrice)
            )
            else -> {
                // Any Entry subtype not matched above lands here and is shown as accepted with the
                // formatted price, whatever the two flags say.
                val msg = resources.getString(
                    R.string.offer_approved_message,
                    CurrencyFormatter.format(offerPrice)
                )
                EntryMessage.Accepted(msg)
            }
        }
    }

    private fun getExpiredMessage(
        isBuyerAction: Boolean,
        isBuyerLoggedIn: Boolean,
        price: Double
    ): String {
        // Expiry folds the two flags into one comparison, so the your-offer text appears when the
        // logged-in side is the side that acted. For example (buyer logged in, buyer action) =
        // (true, true) and (false, false) both give your_offer_expired_msg, while mixed values
        // give offer_expired_msg.
        val resource =
            if (isBuyerLoggedIn == isBuyerAction) R.string.your_offer_expired_msg else R.string.offer_expired_msg
        return resources.getString(resource, CurrencyFormatter.format(price))
    }

    /**
     * Splits on the viewer first, then each helper splits on who acted, giving four texts: a buyer
     * seeing their own action gets you_offered_msg, a buyer seeing a seller action gets
     * counter_offered_msg, a seller seeing a buyer action gets offered_msg, and a seller seeing
     * their own action gets you_counter_offered_msg.
     */
    private fun getOfferedMessage(
        isBuyerAction: Boolean,
        isBuyerLoggedIn: Boolean,
        offerPrice: Double
    ) = if (isBuyerLoggedIn) {
        getOfferedMsgForBuyerLoggedIn(isBuyerAction, offerPrice)
    } else {
        getOfferedMsgForSellerLoggedIn(isBuyerAction, offerPrice)
    }

    private fun getOfferedMsgForBuyerLoggedIn(isBuyerAction: Boolean, offerPrice: Double): String {
        val resource =
            if (isBuyerAction) R.string.you_offered_msg else R.string.counter_offered_msg
        return resources.getString(resource, CurrencyFormatter.format(offerPrice))
    }

    private fun getOfferedMsgForSellerLoggedIn(isBuyerAction: Boolean, offerPrice: Double): String {
        val resource =
            if (isBuyerAction) R.string.offered_msg else R.string.you_counter_offered_msg
        return resources.getString(resource, CurrencyFormatter.format(offerPrice))
    }

    /**
     * Uses the same two-level split as the offered case; a buyer's own action reads as declining a
     * counter offer, and a seller's own action reads as declining the offer.
     */
    private fun getDeclinedMessage(
        isBuyerAction: Boolean,
        isBuyerLoggedIn: Boolean,
        offerPrice: Double
    ) = if (isBuyerLoggedIn) {
        getDeclinedMsgForBuyerLoggedIn(isBuyerAction, offerPrice)
    } else {
        getDeclinedMsgForSellerLoggedIn(isBuyerAction, offerPrice)
    }

    private fun getDeclinedMsgForBuyerLoggedIn(isBuyerAction: Boolean, offerPrice: Double): String {
        val resource =
            if (isBuyerAction) R.string.you_declined_counter_offer_msg else R.string.offer_declined_msg
        return resources.getString(resource, CurrencyFormatter.format(offerPrice))
    }

    private fun getDeclinedMsgForSellerLoggedIn(
        isBuyerAction: Boolean,
        offerPrice: Double
    ): String {
        val resource =
            if (isBuyerAction) R.string.counter_offer_declined_msg else R.string.you_declined_offer_msg
        return resources.getString(resource, CurrencyFormatter.format(offerPrice))
    }

    fun getHeader(title: String): String = resources.getString(R.string.offers_on_title, title)

    fun getRemainingText(
        numRemainingOffers: Int,
        isBuyerLoggedIn: Boolean
    ): String {
        // Zero and one get their own strings, and every other count, negative ones included, gets
        // the plural text; each case has a seller variant. The count is always the format
        // argument, so 3 for a buyer formats remaining_offers_text with 3.
        val stringResource = when (numRemainingOffers) {
            0 -> {
                // No more offers available
                if (isBuyerLoggedIn) R.string.remaining_offer_limit_text else R.string.remaining_offer_limit_text_for_seller
            }
            1 -> {
                // 1 offer left
                if (isBuyerLoggedIn) R.string.remaining_offer_text else R.string.remaining_offer_text_for_seller
            }
            else -> {
                if (isBuyerLoggedIn) R.string.remaining_offers_text else R.string.remaining_offers_text_for_seller
            }
        }
        return resources.getString(stringResource, numRemainingOffers)
    }

    fun getButtonBarRemainingText(
        numRemainingOffers: Int,
        isBuyerLoggedIn: Boolean
    ): String {
        // Picks exactly the same resource for each count and viewer as getRemainingText.
        val stringResource = when (numRemainingOffers) {
            0 -> {
                // No more offers available
                if (isBuyerLoggedIn) R.string.remaining_offer_limit_text else R.string.remaining_offer_limit_text_for_seller
            }
            1 -> {
                // 1 offer left
                if (isBuyerLoggedIn) R.string.remaining_offer_text else R.string.remaining_offer_text_for_seller
            }
            else -> {
                if (isBuyerLoggedIn) R.string.remaining_offers_text else R.string.remaining_offers_text_for_seller
            }
        }
        return resources.getString(stringResource, numRemainingOffers)
    }

    fun getMakeOfferText(
        numRemainingOffers: Int,
        isBuyerLoggedIn: Boolean,
        isClassified: Boolean
    ): String {
        // Branch order matters: a seller viewer always gets the counter-offer label whatever the
        // count. For a buyer, 1 gives the final-offer label, 0 gives email-seller on a classified
        // and place-bid otherwise, and any other count such as 3 gives make-another-offer.
        val stringResource = when {
            !isBuyerLoggedIn -> R.string.make_counter_offer_button
            numRemainingOffers == 1 -> R.string.make_final_offer_button
            numRemainingOffers == 0 && isClassified -> R.string.make_offer_email_seller
            numRemainingOffers == 0 -> R.string.make_offer_place_bid_button
            else -> R.string.make_another_offer_button
        }
        return resources.getString(stringResource)
    }

    /**
     * This method and the three after it forward their arguments unchanged to the offer card
     * provider, so exchange screens reuse the card's formatting.
     */
    fun getPaymentOption(paymentOption: PaymentOption): String {
        return cardResourceProvider.getPaymentOption(paymentOption)
    }

    fun getShippingText(
        shippingOption: ShippingOption,
        shippingPrice: Double,
        shippingMethod: String
    ): String {
        return cardResourceProvider.getShippingText(
            shippingOption,
            shippingPrice,
            shippingMethod
        )
    }

    fun getExpiresText(date: Date): String {
        return cardResourceProvider.getExpiresText(date)
    }

    fun getAcceptConfirmationDialogText(price: Double, isCounterOffer: Boolean): String {
        return cardResourceProvider.getAcceptConfirmationDialogText(price, isCounterOffer)
    }
}
