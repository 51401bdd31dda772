/*
 * Computes a buyer fee from tiered rates and decides how to show it for an offer.
 * calculateFeeDisplay combines calculateBuyerFee, isInFreeTier and the listing's payment methods
 * into one FeeDisplayData. Tiers are read as half-open ranges from..<to, and tiers missing either
 * bound never match.
 */
@file:JvmName("BuyerFeesManagerKt")

package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeInfo
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.offers.PaymentOption

/**
 * Treats only the first tier as the free one: with from 0 and to 20, a price of 19.99 is free and
 * 20 is not. No tiers, or missing bounds, give false.
 */
fun BuyerFeeInfo.isInFreeTier(price: Double): Boolean {
    val firstTier = this.buyerFeeTiers?.firstOrNull() ?: return false
    return ((firstTier.from ?: return false)..<(firstTier.to ?: return false)).contains(price)
}

fun BuyerFeeInfo.calculateBuyerFee(price: Double): Double {
    var buyerFee = 0.0

    val tiers = buyerFeeTiers ?: return 0.0
    for (tier in tiers) {
        val from = tier.from ?: continue
        val to = tier.to ?: continue
        // Fee is flat plus price times percentage over 100, so flat 0.5 and 2 percent on 100 gives
        // 2.5. A price in no tier gives 0.0.
        if (price in from..<to) {
            buyerFee = ((tier.buyerFeeFlat ?: 0.0) +
                (price) * ((tier.buyerFeePercentage ?: 0) / 100.0))
            break
        }
    }

    return buyerFee
}

fun formatBuyerFee(amount: Double): String {
    return if (amount < 1) {
        CurrencyFormatter.format(
            amount,
            true,
            CurrencyFormatter.DisplayCents.ALWAYS,
            true
        )
    } else {
        CurrencyFormatter.format(amount, true, CurrencyFormatter.DisplayCents.ALWAYS, false)
    }
}

/**
 * A null receiver means no fee and counts as the free tier. The fee is added to the total only
 * when PING is the listing's only payment method.
 */
fun BuyerFeeInfo?.calculateFeeDisplay(
    offerPrice: Double,
    listing: Listing,
    quantity: Int
): FeeDisplayData {
    val buyerFee = this?.calculateBuyerFee(price = offerPrice) ?: 0.0
    val isInFreeTier = this?.isInFreeTier(price = offerPrice) ?: true

    val hasOnlyPing = listing.hasOnlyPingPayment()
    val hasCashOrAfterPay = listing.hasCashOrAfterPayPayment()
    val isFreeOrInPingOnly = hasOnlyPing || isInFreeTier

    return FeeDisplayData(
        buyerFeeAmount = buyerFee,
        totalAmount = offerPrice + if (hasOnlyPing) buyerFee else 0.0,
        isInFreeTier = isInFreeTier,
        showAsAppliedFee = isFreeOrInPingOnly,
        showSubtitle = isFreeOrInPingOnly.not() && hasCashOrAfterPay && isInFreeTier.not()
    )
}

/**
 * True only for exactly one payment method, and that method is PING.
 */
fun Listing.hasOnlyPingPayment(): Boolean {
    return paymentMethods != null &&
        paymentMethods.size == 1 &&
        paymentMethods.any { it.paymentOption == PaymentOption.PING }
}

fun Listing.hasCashOrAfterPayPayment(): Boolean {
    return paymentMethods?.any {
        it.paymentOption == PaymentOption.CASH || it.paymentOption == PaymentOption.AFTERPAY
    } == true
}

fun Listing.getBuyerFee(): Double {
    val buyerFee: Double = (if (isAuction && hasBuyNow()) {
        buyerFeeInfo?.buyNowFees?.buyerFeePrice
    } else {
        buyerFeeInfo?.buyNowFees?.buyerFeePrice
    }) ?: 0.0
    return buyerFee
}
