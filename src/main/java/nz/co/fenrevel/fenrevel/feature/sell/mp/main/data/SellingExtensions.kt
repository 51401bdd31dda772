/*
 * Converts between the API listing model SellingListing and the sell screen's
 * MarketplaceSellState, in both directions. Loading starts at toMarketplaceSellState. It hands off
 * to private helpers that build the photo grid, pricing, shipping, payment and promotion
 * sub-states, and it turns the server's immutableFields codes into read-only flags. Saving starts
 * at toSellingListing, which reads the same sub-states back and sends null or zero for features
 * that are switched off. Public helpers map payment ids, promotions, charities and packaging, and
 * sort server error descriptions by text matching; none of the functions keep state, so call order
 * does not matter.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.CourierCost
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.PackagingDetails
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.BasicSellState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.DepthProductsState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PhotoGridState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PhotoSize
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PriceState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PricingState
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ListingField
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.PaymentMethodState
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.CharityOption
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.ListingClosingDate
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.ListingDurationState
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionOption
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.ShippingCostOption
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.ShippingCostsState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.PickUpLocation
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.PickUpState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingChoice
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper
import nz.co.fenrevel.photopicker.model.PhotoState
import nz.co.fenrevel.photopicker.model.PhotoStatus
import nz.co.fenrevel.wrapper.model.Charity
import nz.co.fenrevel.wrapper.model.listing.ListingAttribute
import nz.co.fenrevel.wrapper.model.listing.Photo
import nz.co.fenrevel.wrapper.model.listing.PickUp
import nz.co.fenrevel.wrapper.model.listing.Promotion
import nz.co.fenrevel.wrapper.model.listing.ShippingMethod
import nz.co.fenrevel.wrapper.model.listing.sell.SellingListing
import nz.co.fenrevel.wrapper.model.listing.sell.ShippingCalculatorInputs
import nz.co.fenrevel.wrapper.model.listing.sell.response.ListingResponse
import nz.co.fenrevel.wrapper.model.offers.PaymentOption
import nz.co.fenrevel.wrapper.model.offers.ShippingOption

/**
 * Extension functions for mapping between SellingListing (API) and MarketplaceSellState (UI domain).
 *
 * This file contains all mapping functions for both load and save operations:
 * - Load: SellingListing (API) -> MarketplaceSellState (UI domain)
 * - Save: MarketplaceSellState (UI domain) -> SellingListing (API)
 */

// =============================================================================
// Load Mapping: SellingListing (API) -> MarketplaceSellState (UI domain)
// =============================================================================

fun SellingListing.toMarketplaceSellState(
    photoSize: PhotoSize,
    sellingMode: SellingMode,
    isListingFeeCategory: Boolean
): MarketplaceSellState {
    // Builds the whole UI state in one constructor call. Only the first description entry is
    // loaded. isConditionUsed is true unless isBrandNew is exactly true, so a null isBrandNew
    // loads as used. Attributes with a null value are filtered out before associate, so the !!
    // only runs on entries that passed that filter.
    return MarketplaceSellState(
        photoGridState = photos?.toPhotoGridState(photoSize) ?: PhotoGridState(),
        basicSellState = BasicSellState(
            listingTitle = title,
            currentDescription = description?.get(0),
            isConditionUsed = isBrandNew != true,
            isDeclarationEnabled = (hasAgreedWithLegalNotice ?: false),
            selectedAttributes = attributes?.filter { it.value != null }
                ?.associate { it.name to it.value!! } ?: emptyMap()
        ),

        listingId = listingId,
        pricingState = toPricingState(),
        shippingSelectionState = toShippingSelectionState(),
        paymentSelectionState = toPaymentSelectionState(),
        depthProductsState = DepthProductsState(
            subtitle = subtitle,
            promotionState = PromotionState(
                selectedPromotion = promotionId,
                savedPromotion = promotionId,
                savedGoodFor2RelistsEnabled = hasGoodFor2Relists ?: false,
                isGoodFor2RelistsEnabled = hasGoodFor2Relists ?: false,
                listingDurationState = ListingDurationState(
                    listingClosingDate = if (sellingMode == SellingMode.EDIT) {
                        // Only EDIT restores the closing date from the listing's end time,
                        // duration and start date; every other mode starts from a default
                        // ListingClosingDate. The saved end date and duration below are kept in
                        // every mode.
                        ListingClosingDate.create(
                            endDateTime?.toLocalDateTime(),
                            duration,
                            startDate?.toLocalDateTime()
                        )
                    } else {
                        ListingClosingDate()
                    },
                    savedClosingDate = endDateTime,
                    savedDuration = duration,
                    isDurationImmutable = immutableFields?.contains(ListingField.DURATION.fieldCode) == true ||
                        immutableFields?.contains(ListingField.END_DATE_TIME.fieldCode) == true
                ),
                editablePromotions = availablePromotions?.map { it.id } ?: emptyList(),
                isDonateDifferenceEnabled = donationRecipient != null && donationRecipient != 0,
                selectedCharity = donationRecipient,
                isListingFeeCategory = isListingFeeCategory
            ),
        ),

        /**
         * NOTE: If `quantity` is greater than 1, the item is multi-quantity and
         * the ReservePrice field is added to `immutableFieldList` as well.
         */
        immutableFieldList = if ((quantity ?: 0) > 1) {
            // A null quantity counts as 0 here. For example, quantity 3 gives the server's fields
            // plus RESERVE_PRICE, while null or 1 gives the server's fields alone.
            toImmutableFieldList().plus(ListingField.RESERVE_PRICE)
        } else {
            toImmutableFieldList()
        },

        quantity = if (sellingMode == SellingMode.SELL_SIMILAR && quantity == 0) {
            // When copying a listing, a quantity of 0 is cleared to null so the save mapping can
            // apply its buy-now default. Other modes keep 0 as it is.
            null
        } else {
            quantity
        },
        isListingFeeCategory = isListingFeeCategory
    )
}

// =============================================================================
// Save Mapping: MarketplaceSellState (UI domain) -> SellingListing (API)
// =============================================================================

fun MarketplaceSellState.toSellingListing(): SellingListing {
    // checkNotNull throws IllegalStateException when the title or category is missing, so callers
    // must check both before saving. A null or empty description is replaced by fixed placeholder
    // text, so the saved list always has exactly one entry.
    return SellingListing(
        // Basic product information
        listingId = listingId,
        title = checkNotNull(basicSellState.listingTitle),
        subtitle = depthProductsState.subtitle,
        description = listOf(
            basicSellState.currentDescription.takeUnless { it.isNullOrEmpty() }
                ?: "The seller hasn’t provided a detailed description for this item yet. Please ask a question (or check the existing Q&A) to find out more about this item."
        ),

        // Pricing information
        startPrice = pricingState.startPrice.amount(pricingState.isRunAction),
        reservePrice = pricingState.reservedPrice.amount(pricingState.isRunAction),
        buyNowPrice = pricingState.buyNowPrice.amount(pricingState.isBuyNowEnabled),
        isCounterOffersAllowed = pricingState.isMakeOfferEnabled,

        // Category information
        category = checkNotNull(categorySellState).id.toString(),
        secondCategory = depthProductsState.secondaryCategory?.id?.toString(),

        // Contact and payment details
        authenticatedMembersOnly = false,

        // Photos
        photoIds = photoGridState.photos.mapNotNull { it.photoId },

        // For FenreVel Courier Shipping Options
        shippingCalculatorInputs = shippingSelectionState.packageDetails?.takeIf {
            // Packaging inputs are sent only when shipping is enabled and the courier type is
            // selected. Otherwise shippingCalculatorInputs is null, even if package details are
            // still held in state.
            shippingSelectionState.shippingChoice.shippingOptionTypeIsFenreVelCourier()
        }?.toShippingCalculatorInputs(),

        // Shipping options and locations
        // If `Shipping Options` is disabled (not hidden), set ShippingOptionType to NONE.
        shippingOptions = shippingSelectionState.toShippingMethods(),

        // Pickup configuration (ALLOW, FORBID and DEMAND)
        pickup = whatPickUpType(),
        pickupSuburbId = shippingSelectionState.shippingChoice.pickUpState
            .getPickupLocationId(),

        // Payment methods
        paymentMethods = paymentSelectionState.getSelectedPaymentMethodIds(),
        otherPaymentMethod = paymentSelectionState.getOtherPaymentMethodOrNull(),
        sendPaymentInstructions = paymentSelectionState.isPaymentInstructionsEnabled,

        // Listing duration and scheduling
        duration = depthProductsState.promotionState.listingDurationState
            .getDurationToSave(sellingMode),
        endDateTime = depthProductsState.promotionState.listingDurationState
            .getEndDateTime(sellingMode),

        hasAgreedWithLegalNotice = basicSellState.isDeclarationEnabled,

        promotionId = depthProductsState.promotionState.selectedPromotion,
        hasGoodFor2Relists = depthProductsState.promotionState.isGoodFor2RelistsEnabled,

        // Charity donation (0 represents no charity donation)
        donationRecipient = if (depthProductsState.promotionState.isDonateDifferenceEnabled)
            depthProductsState.promotionState.selectedCharity else 0,

        // Item quantity and condition
        isBrandNew = !basicSellState.isConditionUsed,

        attributes =
            basicSellState.selectedAttributes.map { (key, value) ->
                ListingAttribute(name = key, value = value)
            },

        // Without a quantity, a buy-now-only listing defaults to 1
        quantity = quantity
            ?: if (pricingState.isBuyNowEnabled && !pricingState.isRunAction) 1 else null,
    )
}

/**
 * Pickup without shipping gives DEMAND, pickup with shipping gives ALLOW, and no pickup gives
 * FORBID whatever the shipping toggle says. The first branch must stay ahead of the second,
 * because the second would also match pickup-only.
 */
private fun MarketplaceSellState.whatPickUpType(): PickUp {
    return when {
        shippingSelectionState.shippingChoice.pickUpState.isEnabled &&
            !shippingSelectionState.shippingChoice.shippingState.isEnabled -> PickUp.DEMAND

        shippingSelectionState.shippingChoice.pickUpState.isEnabled -> PickUp.ALLOW
        else -> PickUp.FORBID
    }
}

/**
 * Returns the stored price only while the matching feature is enabled. A price still held in state
 * for a disabled auction or buy-now is therefore sent as null.
 */
private fun PriceState.amount(isEnabled: Boolean): Double? {
    return when {
        isEnabled -> this.price
        else -> null
    }
}

/**
 * The suburb id is sent only while pickup is enabled. A location left in state after pickup is
 * turned off is dropped on save.
 */
private fun PickUpState.getPickupLocationId(): Int? {
    return when {
        isEnabled -> location?.id
        else -> null
    }
}

/**
 * Decides on save whether packaging inputs go out. A disabled shipping section overrides whatever
 * option type is still selected.
 */
private fun ShippingChoice.shippingOptionTypeIsFenreVelCourier(): Boolean {
    return shippingState.isEnabled &&
        shippingState.selectedOptionType == ShippingOptionType.TRADE_ME_COURIER
}

// =============================================================================
// Shipping Mapping Functions
// =============================================================================

private fun ShippingSelectionState.toShippingMethods(): List<ShippingMethod> {
    // Disabled shipping yields a one-entry NONE list rather than an empty list, so the request
    // carries an explicit no-shipping choice.
    if (!shippingChoice.shippingState.isEnabled) {
        return ShippingOptionType.NONE.toShippingMethodList()
    }

    return when (shippingChoice.shippingState.selectedOptionType) {
        // Each custom cost option becomes one CUSTOM method. The cost text is converted to a
        // Double through SellProcessHelper's currencyToDouble, and the description becomes the
        // method name.
        ShippingOptionType.CUSTOM_COSTS -> shippingChoice.shippingState.shippingCostsState.options.map { option ->
            ShippingMethod(
                type = ShippingOption.CUSTOM,
                price = with(SellProcessHelper) { option.cost.currencyToDouble() },
                method = option.description,
            )
        }

        // Courier prices come from the separate courierCosts list, not from shippingCostsState,
        // giving one method per cost with its price as held.
        ShippingOptionType.TRADE_ME_COURIER ->
            courierCosts.map { cost ->
                ShippingMethod(
                    type = ShippingOption.TRADE_ME,
                    price = cost.cost,
                    method = cost.description,
                )
            }

        else -> shippingChoice.shippingState.selectedOptionType.toShippingMethodList()
    }
}

/**
 * Wraps the type in a one-element list. The ShippingOption is looked up from the type's value, and
 * no price or method is passed.
 */
fun ShippingOptionType.toShippingMethodList(): List<ShippingMethod> {
    return listOf(
        ShippingMethod(
            ShippingOption.fromValue(this.type)
        )
    )
}

/**
 * Maps a numeric payment id to PaymentOption. Any id not listed, for example 3 or 8, falls through
 * to UNKNOWN, and 4 gives CASH.
 */
fun Int.mapPaymentOption(): PaymentOption {
    return when (this) {
        1 -> PaymentOption.BANK_DEPOSIT
        2 -> PaymentOption.CREDIT_CARD
        4 -> PaymentOption.CASH
        16 -> PaymentOption.OTHER
        32 -> PaymentOption.PING
        64 -> PaymentOption.AFTERPAY
        else -> PaymentOption.UNKNOWN
    }
}

/**
 * Save-side counterpart of toPackagingDetails. The Int dimensions widen to Double, and length is
 * sent in the depth field.
 */
fun PackagingDetails.toShippingCalculatorInputs(): ShippingCalculatorInputs {
    return ShippingCalculatorInputs(
        isBoxType = isBoxType,
        width = width.toDouble(),
        height = height.toDouble(),
        depth = length.toDouble(),
        isSignatureRequired = isSignatureRequired,
        isRural = isRuralApproved,
        packagingOption = packagingOptionId,
        weightOption = weightOptionId,
        filterOption = filterOption,
    )
}

// =============================================================================
// Payment Mapping Functions
// =============================================================================

private fun PaymentSelectionState.getSelectedPaymentMethodIds(): List<PaymentOption> {
    // Sends only the selected methods, in list order, each id mapped through mapPaymentOption. An
    // unrecognised id is therefore sent as UNKNOWN.
    return paymentMethods
        .filter { it.isSelected }
        .map { it.paymentId.mapPaymentOption() }
}

/**
 * Public, unlike the other payment helpers here. On save it decides whether the free-text other
 * payment details are included.
 */
fun PaymentSelectionState.isOtherSelected(): Boolean {
    if (paymentMethods.isEmpty()) return false
    return paymentMethods.any { it.isSelected && it.isOther() }
}

/**
 * The free-text details are sent only when a selected method reports isOther. Otherwise the result
 * is null, even if text remains in state.
 */
private fun PaymentSelectionState.getOtherPaymentMethodOrNull(): String? {
    return when {
        isOtherSelected() -> this.otherPaymentDetails
        else -> null
    }
}

// Load Mapping Helpers

private fun Date.toLocalDateTime(): LocalDateTime {
    // Converts with the device's default time zone. The same Date can therefore load as different
    // wall-clock times on devices set to different zones.
    return this.toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()
}

/**
 * Server field codes for which ListingField.fromValue returns null are dropped. A null
 * immutableFields gives an empty list.
 */
private fun SellingListing.toImmutableFieldList(): List<ListingField> {
    return immutableFields?.mapNotNull { value ->
        ListingField.fromValue(value)
    } ?: emptyList()
}

/**
 * Picks the URL variant for photoSize: FULL_SIZE and PLUS_SIZE use their own field, and any other
 * size falls back to large. Every entry is marked UPLOADED, with the photo key converted to Long
 * as its id.
 */
private fun List<Photo>.toPhotoGridState(photoSize: PhotoSize): PhotoGridState =
    PhotoGridState(
        photos = filter { it.value != null }.mapIndexed { index, photo ->
            val photoUrl = photo.value?.let { photoObject ->
                when (photoSize) {
                    PhotoSize.FULL_SIZE -> photoObject.fullSize
                    PhotoSize.PLUS_SIZE -> photoObject.plusSize
                    else -> photoObject.large
                }
            }
            // Photos with no value are skipped before indexing, so the rest still load. The list
            // index becomes the grid position, so server order is kept.
            PhotoState.createPhoto(
                imagePath = photoUrl!!,
                photoId = photo.key?.toLong(),
                position = index,
                status = PhotoStatus.UPLOADED
            )
        }
    )

/**
 * The auction and buy-now flags are derived from the prices with SellProcessHelper's isGreaterThan
 * against 0.0. For example, start 5.0 with buy-now 0.0 loads as auction only. Make-offer is off
 * when the listing leaves it null.
 */
private fun SellingListing.toPricingState(): PricingState =
    PricingState(
        isRunAction = with(SellProcessHelper) { startPrice.isGreaterThan(0.0) },
        isBuyNowEnabled = with(SellProcessHelper) { buyNowPrice.isGreaterThan(0.0) },
        startPrice = PriceState.init(startPrice),
        reservedPrice = PriceState.init(reservePrice),
        buyNowPrice = PriceState.init(buyNowPrice),
        isMakeOfferEnabled = isCounterOffersAllowed ?: false,
    )

/**
 * Missing dimensions load as 0, missing option ids as -1 and missing booleans as false. Double
 * dimensions are truncated by toInt, so a width of 12.9 loads as 12.
 */
private fun ShippingCalculatorInputs.toPackagingDetails(): PackagingDetails {
    return PackagingDetails(
        isBoxType = isBoxType ?: false,
        width = width?.toInt() ?: 0,
        height = height?.toInt() ?: 0,
        length = depth?.toInt() ?: 0,
        isSignatureRequired = isSignatureRequired ?: false,
        isRuralApproved = isRural ?: false,
        packagingOptionId = packagingOption ?: -1L,
        weightOptionId = weightOption ?: -1L,
        filterOption = filterOption ?: -1L
    )
}

/**
 * Only CUSTOM entries become cost options, each marked isSaved. The price is turned into text with
 * toString, so 5.0 loads as "5.0". The cost list is read-only when immutableFields holds the
 * shipping options code.
 */
private fun SellingListing.toShippingCostsState(): ShippingCostsState {
    val customCosts = shippingOptions
        .filter { it.type == ShippingOption.CUSTOM }
        .map { methodDto ->
            ShippingCostOption(
                cost = methodDto.price.toString(),
                description = methodDto.method,
                isSaved = true
            )
        }

    return ShippingCostsState(
        options = customCosts,
        isImmutable = immutableFields?.contains(ListingField.SHIPPING_OPTIONS.fieldCode) ?: false
    )
}

/**
 * Only courier-typed entries are kept. A missing description loads as empty text and a missing
 * price as 0.0.
 */
private fun SellingListing.toCourierCosts(): List<CourierCost> =
    shippingOptions.filter { it.type == ShippingOption.TRADE_ME }
        .map { methodDto ->
            CourierCost(
                description = methodDto.method ?: "",
                cost = methodDto.price ?: 0.0,
            )
        }

/**
 * Combines the cost lists, the pickup and shipping toggles, the package details and the read-only
 * flags into one shipping state. Both immutability flags come from immutableFields codes and
 * default to false when that list is null.
 */
private fun SellingListing.toShippingSelectionState(): ShippingSelectionState {
    val shippingOptions = toShippingCostsState()

    val courierCosts = toCourierCosts()

    // The selected option type is taken from the first shipping option, NONE when there is none
    val choosingListingShippingUIWorkaround: ShippingOptionType =
        this.shippingOptions.firstOrNull()?.type?.value?.let {
            // Only the first entry's type counts, whatever the later entries hold. An unknown
            // value falls to NONE only if fromValue returns null.
            ShippingOptionType.fromValue(it)
        } ?: ShippingOptionType.NONE

    // Pickup is on for ALLOW or DEMAND. The suburb id is converted with toInt and wrapped in a
    // PickUpLocation that carries only that id.
    val pickupState = PickUpState(
        isEnabled = pickup == PickUp.ALLOW || pickup == PickUp.DEMAND,
        location = pickupSuburbId?.let { id ->
            PickUpLocation(
                id = id.toInt()
            )
        }
    )

    // Shipping is on when any option has a known type, but DEMAND forces it off. This lets
    // whatPickUpType rebuild DEMAND from pickup alone on save.
    val shippingState = ShippingState(
        isEnabled = this.shippingOptions.any { it.type != ShippingOption.UNKNOWN } &&
            pickup != PickUp.DEMAND,
        selectedOptionType = choosingListingShippingUIWorkaround,
        shippingCostsState = shippingOptions,
    )

    val shippingChoice = ShippingChoice(
        pickUpState = pickupState,
        shippingState = shippingState
    )

    // Package details exist only if the listing carries calculator inputs. Otherwise they stay
    // null, and the save side then sends no calculator inputs.
    val pkgDetails = shippingCalculatorInputs?.toPackagingDetails()

    return ShippingSelectionState(
        shippingChoice = shippingChoice,
        packageDetails = pkgDetails,
        courierCosts = courierCosts,
        isShippingImmutable = immutableFields?.contains(ListingField.SHIPPING_OPTIONS.fieldCode) ?: false,
        isPickupImmutable = immutableFields?.contains(ListingField.PICKUP.fieldCode) ?: false
    )
}

private fun SellingListing.toPaymentSelectionState(): PaymentSelectionState {
    // Collects the listing's current method values into a set, so each editable method below is
    // checked against it in constant time. A null list gives an empty set, which leaves every
    // editable method unselected.
    val paymentMethodIds = paymentMethods?.map { it.value }?.toSet() ?: emptySet()

    /**
     * If the API returns [availablePaymentMethodsForEdit], mark only those with matching IDs as
     * selected and [initiallySelected].
     * Otherwise, use the [paymentMethods] field as the source of truth, considering all methods
     * as selected.
     */
    val paymentMethodStateList = availablePaymentMethodsForEdit?.map { paymentMethodDetail ->
        val isSelected = paymentMethodIds.contains(paymentMethodDetail.id.value)
        // isSaved mirrors isSelected, so each state records whether the listing already had that
        // method when it was loaded.
        paymentMethodDetail.toPaymentMethodState().copy(
            isSelected = isSelected,
            isSaved = isSelected
        )
    } ?: paymentMethods?.map { paymentMethodDetail ->
        PaymentMethodState(
            paymentId = paymentMethodDetail.value,
            isSelected = true,
            isSaved = true,
        )
    } ?: emptyList()

    /**
     * [availablePaymentMethods] is built from [availablePaymentMethodsForEdit].
     */
    val availablePaymentMethods = availablePaymentMethodsForEdit?.map { it.toPaymentMethodState() } ?: emptyList()

    // Payment instructions default to on when the listing leaves the flag null, and missing other
    // payment details load as empty text. Four read-only flags come from immutableFields codes,
    // each false when that list is null.
    return PaymentSelectionState(
        paymentMethods = paymentMethodStateList,
        otherPaymentDetails = otherPaymentMethod ?: "",
        isPaymentImmutable = immutableFields?.contains(ListingField.PAYMENT_METHODS.fieldCode) ?: false,
        isOtherImmutable = immutableFields?.contains(ListingField.OTHER_PAYMENT_METHOD.fieldCode) ?: false,
        isPaymentInstructionsEnabled = sendPaymentInstructions ?: true,
        isSafePaymentsOnlyWithRestriction = immutableFields?.contains(
            ListingField.PAYMENT_METHODS_NO_CHANGES_ALLOWED.fieldCode
        ) ?: false,
        isPaymentMethodsOnlyAfterpayAndCashAllowed = immutableFields?.contains(
            ListingField.PAYMENT_METHODS_ONLY_AFTERPAY_AND_CASH_ALLOWED.fieldCode
        ) ?: false,
        availablePaymentMethodsForEdit = availablePaymentMethods
    )
}

/**
 * A missing name or description loads as empty text, a missing minimum photo count as 0 and a
 * missing relist fee as 0.0. The other fields pass through unchanged.
 */
fun Promotion.toPromotionOption(): PromotionOption =
    PromotionOption(
        promotionId = id,
        name = name ?: "",
        description = description ?: "",
        longDescription = longDescription,
        price = price,
        isRecommended = recommended,
        originalPrice = originalPrice,
        minimumPhotos = minimumPhotoCount ?: 0,
        goodFor2RelistsFee = goodFor2RelistsFee ?: 0.0
    )

/**
 * Copies each field one to one, with no defaults applied.
 */
fun Charity.toCharityOption(): CharityOption =
    CharityOption(
        charityType = charityType,
        imageSource = imageSource,
        darkModeImageSource = darkModeImageSource,
        description = description,
        tagline = tagline
    )

/**
 * Sorts a failed response by case-insensitive substring matches on its description, and any one
 * phrase is enough. A null description gives false, and any change to the server's wording stops
 * the match.
 */
fun ListingResponse.isNotAuthenticated(): Boolean =
    description?.run {
        contains(
            other = "the member must be authenticated before they can sell",
            ignoreCase = true
        ) || contains(
            other = "the buy now feature is restricted to authenticated members only",
            ignoreCase = true
        ) || contains("you are not an authenticated member", ignoreCase = true)
    } ?: false

/**
 * Uses the same matching approach for balance and debt messages: one matching phrase gives true,
 * and a null description gives false.
 */
fun ListingResponse.hasNotEnoughCredit() =
    description?.run {
        contains("insufficient balance", ignoreCase = true) ||
            contains(
                "you are unable to use buy now if your trade me account has been in debt for over 2 weeks",
                ignoreCase = true
            ) ||
            contains("you are unable to use this feature because your account is in debt", ignoreCase = true)
    } ?: false
