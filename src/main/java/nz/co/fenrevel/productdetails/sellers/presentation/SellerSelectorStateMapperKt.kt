/*
 * Extension functions that turn an InventoryItem into view states. toSellerCardViewState builds
 * the seller view state, flags the best price and bundles the original item.
 * toInventorySellerViewState formats prices and flattens the seller's member data.
 */
@file:JvmName("SellerSelectorStateMapperKt")

package nz.co.fenrevel.productdetails.sellers.presentation

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.productdetails.sellers.domain.InventoryItem

fun InventoryItem.toSellerCardViewState(bestListingId: Long?): SellerCardViewState {
    val sellerViewState = toInventorySellerViewState()
    // Best price is true only when a best id is given and it equals this listing's id; a null
    // bestListingId gives false.
    val isBestPrice = bestListingId?.let {
        it == this.listingId
    } ?: false

    return SellerCardViewState(sellerViewState, isBestPrice, this)
}

fun InventoryItem.toInventorySellerViewState(): InventorySellerViewState {
    // sellerCode is memberId parsed as an Int, falling back to the nickname's hash when the id is
    // null or not numeric (e.g. "abc"). A shipping price of 0 or less becomes null. isOfficial and
    // isBuyerProtected are always false here.
    return InventorySellerViewState(
            inventoryItemId = listingId,
            inventoryItemPrice = CurrencyFormatter.format(itemPrice, true, CurrencyFormatter.DisplayCents.ALWAYS, false),
            sellerCode = seller.member.memberId?.toIntOrNull() ?: seller.member.nickname.hashCode(),
            nickName = seller.member.nickname,
            photoUrl = seller.photo,
            biography = seller.details,
            totalFeedback = seller.member.feedbackCount,
            feedbackPercent = seller.member.memberFeedbackPercentage,
            isAfterPayAllowed = hasAfterPay,
            shippingPrice = if (shippingPrice > 0) CurrencyFormatter.format(shippingPrice, true, CurrencyFormatter.DisplayCents.ALWAYS, false) else null,
            isOfficial = false,
            isBuyerProtected = false)
}
