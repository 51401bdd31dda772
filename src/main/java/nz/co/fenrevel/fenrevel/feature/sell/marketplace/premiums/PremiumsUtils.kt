/*
 * Turns a listing template's promotions and category fees into the models the premiums screen
 * shows, and formats their text. The entry points toPremiums and toEditPremiums first set a
 * default promotion on the template when none is chosen (-1). They then sort promotions from
 * highest to lowest price and map each one through toPremium, which works out the photo-count and
 * availability flags and the previous-price label. The remaining helpers build bullet lists, cost
 * strings, the recommended title span and the missing-photos message for those models.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import androidx.core.content.res.ResourcesCompat

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Promotion

fun ListingTemplate.toSubtitle(): PremiumsSubtitle? {
    // Returns null when no fee has the key "Subtitle" or its value is null. The error flag is set
    // only when a subtitle is wanted but its text is null or empty.
    return categoryFees.firstOrNull { it.key == "Subtitle" }?.value?.let {
        PremiumsSubtitle(
            isChecked = isSubtitleDesired,
            enteredText = subtitle,
            subtitleCost = it,
            isError = isSubtitleDesired && subtitle.isNullOrEmpty()
        )
    }
}

fun ListingTemplate.toPremiums(): List<Premium> {
    if (promotions.isEmpty()) return emptyList()

    // Use free promotion if not set
    if (promotionId == -1) this.promotionId = promotions.first { it.price == 0.0 }.id

    return promotions.sortedByDescending { it.price }.map {
        it.toPremium(photoCount = photos.size, promotionId = promotionId)
    }
}

fun ListingTemplate.toEditPremiums(isExistingListing: Boolean): List<Premium> {
    if (promotions.isEmpty()) return emptyList()

    // Use free promotion if not set
    if (promotionId == -1) {
        val freePromo = promotions.filter { it.price == 0.0 }
        // Among free promotions, the one with the highest original price wins; if none is free,
        // freePromo.first() throws NoSuchElementException.
        this.promotionId = freePromo.maxBy { it.originalPrice }?.id ?: freePromo.first().id
    }

    // For existing listings, promotions that are no longer offered are marked unavailable
    val originalPromotionId =
        if (isExistingListing) savedPromotionId else -1
    return promotions.sortedByDescending { it.price }.map {
        it.toPremium(
            photoCount = photos.size,
            promotionId = promotionId,
            isAvailable = if (isExistingListing) availablePromotions.any { availablePromo -> availablePromo.id == it.id }
            else true,
            isCategoryManaged = true,
            hasPreviousPrice = it.id == originalPromotionId && it.originalPrice > 0.0,
            isHasGoodFor2Relists = it.id == savedPromotionId && isHasGoodFor2Relists
        )
    }
}

fun String.formatTitle(isRecommended: Boolean, resources: Resources): Spannable {
    val color = ResourcesCompat.getColor(resources, R.color.success_green, null)
    val spannable: Spannable = if (!isRecommended) {
        SpannableStringBuilder().append(this)
    } else {
        val spannableText = SpannableStringBuilder()
            .append(this)
            .append(" ")
        val recommendedRelativeSizeSpan = RelativeSizeSpan(0.75f)
        // Both spans start here, after the space, so only the label is shaded and shrunk;
        // previousLength2 has the same value.
        val previousLength = spannableText.length
        val spannedRecommendedText = ForegroundColorSpan(color)
        val previousLength2 = spannableText.length
        spannableText.append(resources.getString(R.string.marketplace_sell_premiums_recommended))
        spannableText.setSpan(
            spannedRecommendedText,
            previousLength2,
            spannableText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            recommendedRelativeSizeSpan,
            previousLength,
            spannableText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableText
    }
    return spannable
}

private fun Promotion.toPremium(
    photoCount: Int,
    promotionId: Int,
    isAvailable: Boolean = true,
    isCategoryManaged: Boolean = false,
    hasPreviousPrice: Boolean = false,
    isHasGoodFor2Relists: Boolean = false
) = Premium(
    id,
    name.orEmpty(),
    description.orEmpty().toBulletedLines(),
    minimumPhotoCount ?: 0,
    ((minimumPhotoCount ?: 0) <= photoCount),
    price,
    id == promotionId,
    recommended,
    (isAvailable && ((minimumPhotoCount ?: 0) <= photoCount)),
    goodFor2RelistsFee ?: 0.0,
    isHasGoodFor2Relists,
    !isCategoryManaged,
    hasPreviousPrice,
    isAvailable,
    if (isCategoryManaged && isAvailable && ((minimumPhotoCount ?: 0) <= photoCount)) {
        // Only a price below the original shows a label; for example, price 0.0 with originalPrice
        // 9.0 gives 9.0 formatted as a cost.
        if (price < originalPrice) originalPrice.formatCost() else ""
    } else ""
)

/**
 * Starts each line with a bullet padded with spaces to nine characters, so "A\nB" becomes two
 * bulleted lines.
 */
fun String.toBulletedLines(): String =
    if (isEmpty()) ""
    else {
        "\u2022".padEnd(9, ' ') + split("\n")
            .joinToString("\n" + "\u2022".padEnd(9, ' ')) { it }
    }

fun Double.formatCost(): String {
    return CurrencyFormatter.format(
        this,
        true,
        CurrencyFormatter.DisplayCents.ALWAYS,
        true
    )
}

/**
 * Empty when enough photos are present; otherwise the plural chosen by minimumPhotoCount and the
 * title fill the message.
 */
fun Premium.formatPhotoCountError(resources: Resources) = if (isMinPhotoCountMet) ""
else {
    val photoQuantity = resources.getQuantityString(
        R.plurals.marketplace_sell_photo_quantity,
        minimumPhotoCount,
        minimumPhotoCount
    )
    resources.getString(R.string.marketplace_sell_you_need_minimum_photos, photoQuantity, title)
}
