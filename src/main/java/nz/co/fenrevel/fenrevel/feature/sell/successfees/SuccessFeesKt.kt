/*
 * Chooses which success fee disclaimer a listing template should show and turns it into display
 * text. A success fee discount wins first. Otherwise a fee counts only when the category's maximum
 * success fee is neither -1.0 nor 0.0 and at least one tier has a positive percentage or fixed
 * fee. The chosen SuccessFeeDisclaimer then maps to a string resource, with a discount's message
 * formatted into it.
 */
@file:JvmName("SuccessFeesKt")

package nz.co.fenrevel.fenrevel.feature.sell.successfees

import android.content.res.Resources

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.DiscountType
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.FeeDiscount
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate

fun ListingTemplate.hasMaximumSuccessFee(): Boolean {
    val maxSuccessFee = getCategoryFeeForKey("MaximumSuccessFee")
    // if we couldn't find the maximum success fee, assume there's no success fee
    return maxSuccessFee != -1.0 && maxSuccessFee != 0.0
}

fun ListingTemplate.hasPositiveSuccessFeeTier(): Boolean =
    successFeeTiers.any { tier -> tier.percentageFee > 0 || tier.fixedFee > 0 }

/**
 * Both checks must pass: a maximum fee of 5.0 with every tier at zero percentage and zero fixed
 * fee still reports no success fee.
 */
fun ListingTemplate.hasSuccessFee(): Boolean = hasMaximumSuccessFee() && hasPositiveSuccessFeeTier()

/**
 * Determines which success fee disclaimer applies to this listing template.
 */
fun ListingTemplate.successFeeDisclaimer(): SuccessFeeDisclaimer {
    val discount =
        feeDiscountForTypeValue(DiscountType.SUCCESS_FEE.intValue)

    return when {
        // a discount message overrides the regular success fee disclaimer
        discount != null -> SuccessFeeDisclaimer.Discount(discount.message.orEmpty())
        hasSuccessFee() -> SuccessFeeDisclaimer.SuccessFee()
        else -> SuccessFeeDisclaimer.NoSuccessFee()
    }
}

/**
 * Returns the first discount whose type value matches, or null when feeDiscounts is null or
 * nothing matches; later duplicates of the same type are ignored.
 */
fun ListingTemplate.feeDiscountForTypeValue(intValue: Int): FeeDiscount? =
    feeDiscounts?.find { discount -> discount.type.intValue == intValue }

fun ListingTemplate.successFeeDisclaimerText(resources: Resources): String =
    successFeeDisclaimer().toDisclaimerText(resources)

fun SuccessFeeDisclaimer.toDisclaimerText(resources: Resources): String = when (this) {
    is SuccessFeeDisclaimer.NoSuccessFee ->
        resources.getString(R.string.sell_success_fee_free_disclaimer)
    is SuccessFeeDisclaimer.SuccessFee ->
        resources.getString(R.string.sell_success_fee_disclaimer)
    is SuccessFeeDisclaimer.Discount ->
        resources.getString(R.string.sell_success_fee_discount_message, message)
}
