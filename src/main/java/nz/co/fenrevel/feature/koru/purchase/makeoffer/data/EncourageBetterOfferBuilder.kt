/*
 * Builds the hint shown beside an offer by comparing it with fixed fractions of the buy-now price.
 * Both methods fill a text pattern from the resource provider with a currency-formatted amount and
 * attach a probability level.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.MakeOfferUiState

@Instrumented
class EncourageBetterOfferBuilder(
    private val resourceProvider: MakeOfferResourceProvider,
) {

    /**
     * Used before any offer is judged: it quotes 90% of the buy-now price with DEFAULT
     * probability, so a buy-now price of 200.0 quotes 180.0 formatted.
     */
    fun getInitialEncourageBetterOfferRemark(buyNowPrice: Double) = MakeOfferUiState.EncourageBetterOfferRemark(
        statusMessage = resourceProvider.getGoodOfferPriceRemark().format(CurrencyFormatter.format(buyNowPrice * LIKELY_OFFER_MULTIPLIER)),
        probability = MakeOfferUiState.EncourageBetterOfferRemark.OfferProbability.DEFAULT,
    )

    fun getEncourageBetterOfferRemark(offerPrice: Double, buyNowPrice: Double): MakeOfferUiState.EncourageBetterOfferRemark {
        val unlikelyOfferPrice = LOW_VALUE_OFFER_MULTIPLIER * buyNowPrice
        val likelyOfferPrice = LIKELY_OFFER_MULTIPLIER * buyNowPrice

        // Offers at or above 70% count as LIKELY, yet the message still quotes the 90% amount;
        // below that, the bad-offer message quotes the 70% floor. For example, with a buy-now
        // price of 100, an offer of 80 is LIKELY citing 90 and an offer of 60 is UNLIKELY citing
        // 70.
        return if (offerPrice >= unlikelyOfferPrice) {
            MakeOfferUiState.EncourageBetterOfferRemark(
                statusMessage = resourceProvider.getGoodOfferPriceRemark()
                    .format(CurrencyFormatter.format(likelyOfferPrice)),
                probability = MakeOfferUiState.EncourageBetterOfferRemark.OfferProbability.LIKELY,
            )
        } else {
            MakeOfferUiState.EncourageBetterOfferRemark(
                statusMessage = resourceProvider.getBadOfferPriceRemark()
                    .format(CurrencyFormatter.format(unlikelyOfferPrice)),
                probability = MakeOfferUiState.EncourageBetterOfferRemark.OfferProbability.UNLIKELY,
            )
        }
    }

    companion object {
        private const val LIKELY_OFFER_MULTIPLIER = 0.9
        private const val LOW_VALUE_OFFER_MULTIPLIER = 0.7
    }
}
