/*
 * Decides whether a listing can be paid for with Afterpay and builds the "pay in equal
 * instalments" label. The eligibility checks pass a price to isEligible, which adds the cheapest
 * shipping option before asking the provider's eligibility rule. buildAfterpayPriceInformation
 * formats the per-payment amount with getFormattedPrice and then draws the Afterpay logo over the
 * end of the text, scaled to the given line height.
 */
package nz.co.fenrevel.fenrevel.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import java.math.RoundingMode
import kotlin.math.roundToInt
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.DeferredPaymentDetails
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.PaymentProvider

/**
 * Only listings with Buy Now qualify, and they are checked against the Buy Now price.
 */
fun isEligibleForBuyNowAfterpay(listing: Listing): Boolean =
    listing.hasBuyNow() && isEligible(listing, listing.buyNowPrice)

/**
 * Bidding is checked against the minimum next bid, not the current price.
 */
fun isEligibleForBiddingAfterpay(listing: Listing): Boolean = isEligible(listing, listing.minimumNextBidAmount)

fun buildAfterpayPriceInformation(
    deferredPaymentDetails: DeferredPaymentDetails,
    price: Double,
    context: Context,
    lineHeight: Int
): Spannable {
    val formattedText = context.getString(
        R.string.afterpay_equal_payments_buy_section,
        StringUtil.convertSingleDigitPositiveNumberToWord(deferredPaymentDetails.numberOfPayments),
        getFormattedPrice(deferredPaymentDetails.numberOfPayments, price)
    )
    return SpannableString(formattedText).also {
        // checkNotNull throws IllegalStateException if the vector drawable cannot be created.
        val logo: VectorDrawableCompat = checkNotNull(
            VectorDrawableCompat.create(context.resources, R.drawable.afterpay_logo, null)
        )
        // The logo is scaled to 70% of the line height. For example, lineHeight 40 and intrinsic
        // 50×20 give a factor of 2 × 0.7 = 1.4, so the bounds are 70×28.
        val imageSizeFactor =
            (lineHeight.toFloat() / logo.intrinsicHeight) * LOGO_SIZE_FACTOR
        logo.setBounds(
            0,
            0,
            (logo.intrinsicWidth * imageSizeFactor).roundToInt(),
            (logo.intrinsicHeight * imageSizeFactor).roundToInt()
        )
        // The image span covers the last eight characters of the formatted string. A string
        // shorter than eight characters makes setSpan throw.
        it.setSpan(ImageSpan(logo), it.length - 8, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Divides the total evenly, rounding half up. For example, 100.0 over 4 payments gives 25.00, and
 * 10.0 over 3 gives 3.33.
 */
fun getFormattedPrice(numPayments: Int, price: Double) = CurrencyFormatter.format(
    inputValue = price / numPayments,
    useGrouping = true,
    displayCents = CurrencyFormatter.DisplayCents.ALWAYS,
    roundingMode = RoundingMode.HALF_UP
)

/**
 * A listing with no deferred payment details is never eligible. Otherwise a price of 90 with
 * cheapest shipping of 10 is checked as 100.
 */
private fun isEligible(listing: Listing, totalPrice: Double): Boolean = listing.deferredPaymentDetails?.let {
    it.paymentProvider == PaymentProvider.AFTERPAY &&
        it.eligibility.isEligible(totalPrice + ListingUtil.getCheapestShippingOptionPrice(listing))
} ?: false

private const val LOGO_SIZE_FACTOR = 0.7f
