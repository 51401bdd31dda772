/*
 * Converts wrapper category and payment-method models into the sell flow's domain state. The
 * category mapper builds one state object from a category's details and calls the payment mapper
 * for each payment method. Promotions and charities go through their own mappers. Most missing
 * numbers and lists are replaced with fixed defaults rather than left null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.CategoryAttribute
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.CategoryAttributeOption
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.ExtraListingDetailState
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.PaymentMethodState
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.CategoryFeeDetails
import nz.co.fenrevel.wrapper.model.category.CategoryDetails
import nz.co.fenrevel.wrapper.model.category.FeeDiscountType
import nz.co.fenrevel.wrapper.model.category.PaymentMethodDetail
import nz.co.fenrevel.wrapper.model.listing.Duration

/**
 * A missing name becomes an empty string and a missing fee becomes 0.0. The server's defaultsToOn
 * flag sets isSelected, so a method that defaults on starts out selected.
 */
internal fun PaymentMethodDetail.toPaymentMethodState() = PaymentMethodState(
    paymentId = id.value,
    paymentName = name ?: "",
    feePercentage = sellerFeePercentage ?: 0.0,
    isMandatory = isMandatory,
    isSelected = defaultsToOn,
)

/**
 * Missing values fall back to defaults: 0 free photos, 20 photos, a title length of 20, 0.0 fees
 * and a seven-day duration. sellingAttributes and charities stay null when the source list is
 * null, unlike payment methods and promotions, which become empty lists.
 */
internal fun CategoryDetails.toExtraListingDetailState(): ExtraListingDetailState {
    // A success-fee tier counts as positive when its percentage or fixed fee is above zero, with
    // null read as 0.0. A tier with a null percentage and a fixed fee of 0.5 gives true, and
    // having no tiers gives false. The discount message comes from the first SUCCESS_FEE discount,
    // or is null.
    return ExtraListingDetailState(
        notice = legalNotice,
        noOfFreePhotos = freePhotoCount ?: 0,
        maxPhotoCount = maximumPhotoCount ?: 20,
        isAuthenticatedMembersOnly = isAuthenticatedBidsOnly,
        maxTitleLength = maximumTitleLength ?: 20,
        subtitleFee = fees?.subtitle ?: 0.0,
        secondaryCategoryFee = fees?.secondCategory ?: 0.0,
        paymentMethods = paymentMethods?.map { it.toPaymentMethodState() } ?: emptyList(),
        promotionOptions = promotions?.map { it.toPromotionOption() } ?: emptyList(),
        sellingAttributes = attributes?.map { attribute ->
            CategoryAttribute(
                title = attribute.name,
                displayTitle = attribute.displayName,
                options = attribute.options?.map { option ->
                    CategoryAttributeOption(
                        title = option.value,
                        displayName = option.display,
                    )
                } ?: emptyList(),
            )
        },
        customisedClosingTimeFee = fees?.tenDays ?: 0.0,
        allowedDurations = allowedDurations,
        defaultDuration = defaultDuration ?: Duration.SEVEN,
        categoryFeeDetails = CategoryFeeDetails(
            hasPositiveSuccessFeeTier = fees?.successFeeTiers?.any { (it.percentageFee ?: 0.0) > 0.0 || (it.fixedFee ?: 0.0) > 0.0 } ?: false,
            maximumSuccessFee = fees?.maximumSuccessFee ?: 0.0,
            successFeeDiscountMessage = fees?.discounts?.firstOrNull { it.type == FeeDiscountType.SUCCESS_FEE }?.message,
        ),
        charities = charities?.map { it.toCharityOption() },
        areaOfBusiness = areaOfBusiness,
        pingPurchaseLimit = pingPurchaseLimit,
    )
}
