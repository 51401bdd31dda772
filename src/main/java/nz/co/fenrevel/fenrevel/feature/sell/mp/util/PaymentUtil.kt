package nz.co.fenrevel.fenrevel.feature.sell.mp.util

import kotlin.math.max
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PricingState
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.PaymentMethodState

object PaymentUtil {

    /**
     * Calculates the best possible price for Ping.
     * If it's [BUY_NOW_ONLY] method, we will use the Buy Now price
     * If it's [AUCTION_ONLY] method, we will use the Reserved price, or the Start price when no reserve is set.
     * If it's [AUCTION_AND_BUY_NOW] method, we will use the higher of that price and the Buy Now price.
     *
     * [BUY_NOW_ONLY] [pricingState] - Buy Now Price $1 / Start Price $1 / Reserved $2
     * Returns $1
     *
     * [AUCTION_ONLY] [pricingState] - Buy Now Price $1 / Start Price $5 / Reserved $10
     * Returns $10
     *
     * [AUCTION_ONLY] [pricingState] - Buy Now Price $1 / Start Price $5 / Reserved $0
     * Returns $5
     *
     * [AUCTION_AND_BUY_NOW] [pricingState] - Buy Now Price $50 / Start Price $5 / Reserved $10
     * Returns $50
     */
    fun calculatePriceForPing(pricingState: PricingState): Double {
        val isBuyNowEnabled = pricingState.isBuyNowEnabled
        val buyNowPrice = pricingState.buyNowPrice.price
        val startPrice = pricingState.startPrice.price
        // A zero reserve means none is set, so the start price stands in, e.g. start $5, reserve
        // $0 gives $5.
        val reservePrice = pricingState.reservedPrice.price.takeIf { it != 0.0 } ?: startPrice

        return when {
            // With both auction and Buy Now, the higher price decides, e.g. reserve $10 and Buy
            // Now $50 give $50.
            pricingState.isRunAction && isBuyNowEnabled -> max(reservePrice, buyNowPrice)
            pricingState.isRunAction -> reservePrice
            // Buy Now only and any other case both use the Buy Now price.
            pricingState.isBuyNowOnly -> buyNowPrice
            else -> buyNowPrice
        }
    }

    /**
     * @param priceToUse on which price we should check the ping limit.
     *
     * If the price is above the limit, Ping is unselected;
     * otherwise a mandatory Ping is selected.
     */
    fun updateSelectedPaymentMethodsIfPingLimitReached(
        pingPurchaseLimit: Int?,
        paymentMethods: List<PaymentMethodState>,
        priceToUse: Double,
    ): List<PaymentMethodState> = pingPurchaseLimit?.let { limit ->
        paymentMethods
            .map { state ->
                // 32 is the Ping payment method id
                if (state.paymentId == 32) {
                    // Strictly above the limit unchecks Ping; a price equal to the limit keeps it.
                    if (priceToUse > limit) {
                        state.copy(isSelected = false)
                    } else if (state.isMandatory) {
                        // Within the limit a mandatory Ping is forced on; an optional one keeps
                        // the user's choice.
                        state.copy(isSelected = true)
                    } else {
                        state
                    }
                } else {
                    state
                }
            }
    } ?: paymentMethods
}
