/*
 * Builds the complete sell-form view state from a MarketplaceSellState in one call, since the
 * class is itself a function that callers invoke directly. invoke fills the top-level fields and
 * hands each section (photos, category, prices, shipping, payment, depth products) to a private
 * mapper. Each mapper reads only its slice of the state and takes its display strings from the
 * resource provider. Two values are read from remote config and the session once, at construction,
 * and reused on every call. They are whether the current member falls in the long-term findability
 * group, and the option-count threshold for attributes. Together they decide whether category
 * suggestions appear and how attributes are laid out.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.photopicker.model.PhotoStatus
import nz.co.fenrevel.photopicker.model.PhotoViewState
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.findabilityExperimentSubConfig
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.RedirectCategories
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.HokoValidator
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.CategoryAttribute
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.DepthProductsState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PhotoGridState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PricingState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.SellViewResourceProvider
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ListingField
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingChoice
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.PaymentUtil
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper

/**
 * Maps [MarketplaceSellState] to [MarketplaceSellViewState].
 */
class MarketplaceSellStateMapper(
    private val resourceProvider: SellViewResourceProvider,
    private val appConfig: RemoteConfig,
    sessionManager: SessionManager,
) : (MarketplaceSellState) -> MarketplaceSellViewState {
    /**
     * Read once from the session's member id, which may be null, and never refreshed afterwards.
     * When false, suggested categories are always an empty list, and category selection shows the
     * chosen category or the category error text.
     */
    private val isLongTermExpEnabled: Boolean =
        appConfig.findabilityExperimentSubConfig().isOutsideSellerLongTermGroup(sessionManager.summary?.memberId)

    /**
     * Option-count threshold for attributes; only an attribute with more options than this gets a
     * list item or a row title. Falls back to 8 when the search sub-config is absent. For example,
     * with 8, an attribute with 9 options qualifies and one with exactly 8 does not.
     */
    private val refineChipCount: Int =
        appConfig.getSubConfig(SearchSubConfig::class)?.refineChipRowMaximumChips ?: REFINE_CHIP_COUNT_DEFAULT

    /**
     * Each call rebuilds the whole view state from scratch. attributes stays null when the state
     * has no category attributes, because the mapping runs only on a non-null list.
     */
    override fun invoke(sellState: MarketplaceSellState) = MarketplaceSellViewState(
        photoGridViewState = toPhotoGridViewState(sellState.photoGridState),
        categoryViewState = toCategorySelectionViewState(sellState),
        title = sellState.basicSellState.listingTitle.orEmpty(),
        pricesViewState = toPricesViewState(sellState.pricingState),
        shippingViewState = toShippingViewState(sellState.shippingSelectionState),
        paymentViewState = toPaymentViewState(
            sellState.paymentSelectionState,
            sellState.pricingState,
            sellState.categorySellState?.pingPurchaseLimit,
        ),
        description = sellState.basicSellState.currentDescription,
        headerShippingPickUpText = resourceProvider.headerShippingPickUp,
        headerPaymentOptionsText = resourceProvider.headerPaymentOptions,
        headerSellingTypeText = resourceProvider.headerSellingType,
        allowMakeOfferText = resourceProvider.allowMakeOffer,
        listingId = sellState.listingId,
        formVisibility = toFormVisibility(sellState.categorySellState),
        declarationHeader = resourceProvider.declarationHeader,
        declarationText = sellState.legalNotice,
        isDeclarationOn = sellState.basicSellState.isDeclarationEnabled,
        isUsedItem = sellState.basicSellState.isConditionUsed,
        mainButtonText = resourceProvider.startButtonText,
        depthProductsViewState = toDepthProductsViewState(sellState.depthProductsState, sellState.isListingFeeCategory),
        attributes = sellState.categoryAttributes?.map { attribute ->
            AttributeViewState(
                name = attribute.title,
                displayName = attribute.displayTitle ?: attribute.title,
                isListItem = isListItemNeeded(
                    categoryAttribute = attribute,
                    selectedAttributes = sellState.basicSellState.selectedAttributes,
                ),
                rowTitle = if (isRowTitleNeeded(attribute, sellState.basicSellState.selectedAttributes)) {
                    // Only reached when the attribute has no selected value yet and more options
                    // than the threshold.
                    resourceProvider.getSelectAttributeRowText(attribute.title)
                } else {
                    // A selected attribute, or one with few options, gets no row title.
                    null
                },
                selectedValue = sellState.basicSellState.selectedAttributes[attribute.title],
                options = attribute.options.map { option ->
                    AttributeOptionViewState(
                        value = option.title,
                        displayValue = option.displayName ?: option.title,
                        isSelected = sellState.basicSellState.selectedAttributes[attribute.title] == option.title,
                    )
                },
            )
        },
        fieldViewState = when (sellState.sellingMode) {
            // Edit mode starts from the state's own immutable field list instead of a fixed one.
            SellingMode.EDIT -> {
                val fields = if (sellState.pricingState.isBuyNowOnly) {
                    // Buy-Now-only listings also lock both auction prices; for example, [CATEGORY]
                    // becomes [CATEGORY, START_PRICE, RESERVE_PRICE]. The plus does not remove
                    // entries already in the list.
                    sellState.immutableFieldList + ListingField.START_PRICE + ListingField.RESERVE_PRICE
                } else {
                    sellState.immutableFieldList
                }
                FieldViewState(
                    immutableFields = fields,
                )
            }

            // Relisting locks the category whatever immutableFieldList holds, and adds the two
            // auction prices for Buy-Now-only listings.
            SellingMode.RELIST -> FieldViewState(
                immutableFields = if (sellState.pricingState.isBuyNowOnly) {
                    listOf(ListingField.CATEGORY, ListingField.START_PRICE, ListingField.RESERVE_PRICE)
                } else {
                    listOf(ListingField.CATEGORY)
                },
            )

            else -> FieldViewState(
                immutableFields = emptyList(),
            )
        },
        suggestedHeader = resourceProvider.suggesstionHeader,
        suggestedViewStates = if (sellState.isCategoryFromTree || !isLongTermExpEnabled) {
            // No suggestions when the category was picked from the tree or the member is outside
            // the long-term group.
            emptyList()
        } else {
            // Suggestions keep their incoming order; each is marked selected by comparing its
            // category id with the currently chosen category's id.
            sellState.suggestionsState.categorySuggestions.map { suggestion ->
                suggestion.categoryState.let {
                    CategorySelectionViewState(
                        categoryState = it,
                        isSelected = suggestion.categoryState.id == sellState.categorySellState?.id,
                    )
                }
            }
        },
        // Payment id 32 is Ping
        pingOnByDefaultInfoBoxViewState = !sellState.pingOnByDefaultInfoDisplayed &&
            sellState.paymentSelectionState.paymentMethods.any { it.paymentId == 32 },
        paymentOptionsChangedCopy = sellState.paymentOptionsChangedCopy,
        showPaymentOptionsChangedWarningBox = sellState.showPaymentOptionsChangedWarningBox,
        isCreateListing = sellState.sellingMode == SellingMode.LIST,
        showPingIsNotAvailableBox = sellState.showPingIsNotAvailableBox,
    )

    /**
     * Both fees are formatted as cents through SellProcessHelper and passed into resource
     * templates. A second category can be offered only while it is allowed and none is set yet.
     * Once one is set, the add option is hidden and secondaryCategoryViewState carries it instead.
     */
    private fun toDepthProductsViewState(
        depthProductsState: DepthProductsState,
        isListingFeeCategory: Boolean,
    ) = DepthProductsViewState(
        subTitle = depthProductsState.subtitle.orEmpty(),
        subTitleFee = resourceProvider.getAddSubTitle(
            with(SellProcessHelper) { depthProductsState.subtitleFee.formatCostAsCents() },
        ),
        canAddSecondCategory = depthProductsState.canAddSecondCategory &&
            depthProductsState.secondaryCategory == null,
        secondaryCategoryViewState = depthProductsState.secondaryCategory?.let {
            // Stays null while no secondary category exists.
            CategorySelectionViewState(categoryState = it)
        },
        addCategoryFee = resourceProvider.addSecondCategoryTitle,
        secondaryCategoryFee = resourceProvider.getSecondCategoryFeeDisclaimer(
            with(SellProcessHelper) { depthProductsState.secondaryCategoryFee.formatCostAsCents() },
        ),
        isListingFeeCategory = isListingFeeCategory,
    )

    /**
     * True only when the attribute already has a selected value and more options than the
     * threshold. Together with isRowTitleNeeded, at most one of the two holds, and both are false
     * when the option count is at or below the threshold.
     */
    private fun isListItemNeeded(
        categoryAttribute: CategoryAttribute,
        selectedAttributes: Map<String, String>,
    ) = selectedAttributes.containsKey(categoryAttribute.title) && categoryAttribute.options.size > refineChipCount

    /**
     * The mirror case: no selected value yet and more options than the threshold, so the row shows
     * a prompt title.
     */
    private fun isRowTitleNeeded(
        categoryAttribute: CategoryAttribute,
        selectedAttributes: Map<String, String>,
    ) = !selectedAttributes.containsKey(categoryAttribute.title) && categoryAttribute.options.size > refineChipCount

    /**
     * Decides how much of the form is shown from the chosen category alone.
     */
    private fun toFormVisibility(categoryState: CategoryState?): FormVisibility {
        // Without a chosen category the form is only partly shown.
        if (categoryState == null) return FormVisibility.PARTIAL
        // Looks up the mCat when present, otherwise the id as text; a category with a null mCat
        // and id 123 is looked up as "123". A match redirects, and no match shows the full form.
        return when (RedirectCategories.fromMcat(categoryState.mCat ?: categoryState.id.toString())) {
            null -> FormVisibility.ALL
            else -> FormVisibility.REDIRECT
        }
    }

    /**
     * Builds the payment summary line. A validator error replaces the whole line with the error
     * text. Otherwise the line is the comma-joined names of methods that are mandatory or
     * selected.
     */
    private fun toPaymentViewState(
        paymentSelectionState: PaymentSelectionState,
        pricingState: PricingState,
        pingPurchaseLimit: Int?,
    ): PaymentViewState {
        // When true, the method names are not joined at all.
        val hasPaymentError = with(HokoValidator) { paymentSelectionState.hasPaymentError() }
        // The displayed methods first pass through PaymentUtil together with the Ping limit and
        // the price computed for Ping. The same price is computed again inside the filter below.
        val paymentMethods = PaymentUtil.updateSelectedPaymentMethodsIfPingLimitReached(
            pingPurchaseLimit,
            paymentSelectionState.getPaymentMethodsToDisplay(),
            PaymentUtil.calculatePriceForPing(pricingState),
        )

        // Ping (payment id 32) is not displayed if the listing price is ineligible
        return PaymentViewState(
            text = if (hasPaymentError) {
                resourceProvider.errorPayment
            } else {
                // Drops Ping when a limit exists and the price is strictly above it, and drops any
                // method that is neither mandatory nor selected. Example: limit 500 and price 600,
                // with Ping and Bank selected and Cash unselected, gives "Bank". At price 500 Ping
                // would stay, and with no limit it stays while selected.
                paymentMethods.filterNot { paymentMethod ->
                    (paymentMethod.paymentId == 32 &&
                        pingPurchaseLimit != null &&
                        !(PaymentUtil.calculatePriceForPing(pricingState) <= pingPurchaseLimit)) ||
                        (paymentMethod.isMandatory || paymentMethod.isSelected).not()
                }.joinToString(", ") {
                    // Payment id 16 is the "other" payment method
                    if (it.paymentId == 16) {
                        // The "other" method shows the seller's own details instead of its generic
                        // name when details are given.
                        getOtherPaymentLabel(it.paymentName, paymentSelectionState.otherPaymentDetails)
                    } else {
                        it.paymentName
                    }
                }
            },
            hasError = hasPaymentError,
            paymentInstructionsTitle = resourceProvider.paymentInstructionsTitle,
            paymentInstructionsSubtitle = resourceProvider.paymentInstructionsSubtitle,
            isPaymentInstructionsEnabled = paymentSelectionState.isPaymentInstructionsEnabled,
        )
    }
    /**
     * Null or empty details fall back to the payment method's name.
     */
    private fun getOtherPaymentLabel(paymentName: String, otherDetails: String?): String {
        return if (otherDetails.isNullOrEmpty()) {
            paymentName
        } else {
            otherDetails
        }
    }

    /**
     * Orders photos by tempPhotoId; the first becomes the main photo and the rest form the strip.
     * Delete-mode flags and counts read the unsorted list, which gives the same counts.
     */
    private fun toPhotoGridViewState(photoGridState: PhotoGridState) = with(photoGridState) {
        // Sorting ascending by tempPhotoId makes the grid order independent of the order photos
        // were added to the list.
        val validIndexedPhotos = if (photos.isNotEmpty()) {
            photos.sortedBy { it.tempPhotoId }
        } else {
            emptyList()
        }

        // Example: three photos give the lowest-id photo as main and a strip of the other two plus
        // one empty tile. With no photos, main is an empty placeholder and the strip is empty.
        PhotoGridViewState(
            mainPhotoViewState = validIndexedPhotos.firstOrNull()?.toPhotoViewState()
                ?: PhotoViewState.emptyPhotoState(),
            stripePhotos = if (validIndexedPhotos.isNotEmpty()) {
                // drop(1) removes the main photo so it is not repeated in the strip.
                validIndexedPhotos.map {
                    // Map to view state
                    it.toPhotoViewState()
                }.drop(1) + PhotoViewState.emptyPhotoState() // Photos grid ends with an empty tile
            } else emptyList(),
            deleteActionTitle = resourceProvider.getDeleteActionTitle(photoGridState.photos.count { it.isSelectedForDelete }),
            isDeletePhotosMode = photos.any { it.isSelectedForDelete },
            canReUploadSelectedPhotos = photos.any { it.isSelectedForDelete && it.photoStatus == PhotoStatus.SET_PHOTO_FAILED_UPLOAD },
            totalPhotoNumbers = photoGridState.photos.size,
        )
    }

    /**
     * Shows the chosen category, or the category error text if none is chosen, when suggestions
     * are not shown. That is the case after a tree pick, outside the long-term group, or when
     * there are no suggestions. Otherwise it shows only the different-category prompt, and the
     * suggestion list built in invoke offers the choices.
     */
    private fun toCategorySelectionViewState(state: MarketplaceSellState) = with(state) {
        if (isCategoryFromTree || !isLongTermExpEnabled || suggestionsState.categorySuggestions.isEmpty()) {
            categorySellState?.let { CategorySelectionViewState(categoryState = it) }
                ?: CategorySelectionViewState(errorText = resourceProvider.categoryErrorText)
        } else {
            CategorySelectionViewState(
                errorText = resourceProvider.differentCategoryText,
            )
        }
    }

    /**
     * Returns the pickup line for the shipping section, or null when pickup is off.
     */
    @Suppress("ReturnCount")
    private fun toPickupMessage(shippingChoice: ShippingChoice): String? {
        with(shippingChoice) {
            // Must-pick-up is checked before optional pickup, so it wins when both flags are set.
            return when {
                buyerMustPickUp -> {
                    if (hasLocation) {
                        // With hasLocation true but a null location, the result is null rather
                        // than the generic text.
                        pickUpState.location?.let {
                            resourceProvider.getMustPickUpLocationLabel(it.suburb)
                        }
                    } else {
                        resourceProvider.buyerMustPickUp
                    }
                }

                // Optional pickup uses the same location rules with its own labels.
                pickUpState.isEnabled -> {
                    if (hasLocation) {
                        pickUpState.location?.let {
                            resourceProvider.getPickUpLocationLabel(it.suburb)
                        }
                    } else {
                        resourceProvider.buyerCanPickUp
                    }
                }

                else -> null
            }
        }
    }

    /**
     * The shipping label is built from the selected option type when shipping is enabled. When
     * disabled it is the not-available error if shipping is unavailable, or an empty string
     * otherwise.
     */
    private fun toShippingViewState(shippingSelectionState: ShippingSelectionState) = with(shippingSelectionState) {
        ShippingViewState(
            pickupLocation = toPickupMessage(shippingChoice),
            shippingLabel = if (shippingSelectionState.shippingChoice.shippingState.isEnabled) {
                val shippingOptionType = shippingSelectionState.shippingChoice.shippingState.selectedOptionType
                when (shippingOptionType) {
                    // Courier labels use the courier costs and the package's display text, which
                    // may be null.
                    ShippingOptionType.TRADE_ME_COURIER -> {
                        resourceProvider.getShippingLabel(
                            shippingOptionType = shippingOptionType,
                            costLabel = resourceProvider.getCourierText(
                                courierCosts,
                                packageDetails?.displayText,
                            ),
                        )
                    }

                    else -> {
                        // Every other option type, including an unselected one, is labelled from
                        // the custom cost options.
                        resourceProvider.getShippingLabel(
                            shippingOptionType = shippingOptionType,
                            costLabel = resourceProvider.getCustomCostText(
                                shippingChoice.shippingState.shippingCostsState.options,
                            ),
                        )
                    }
                }
            } else {
                // The error text appears only when shipping is both disabled and unavailable;
                // hasError is also set whenever the validator reports a shipping error.
                if (!shippingSelectionState.shippingChoice.isAvailable) {
                    resourceProvider.shippingNotAvailableError
                } else {
                    ""
                }
            },
            hasError = (with(HokoValidator) { shippingSelectionState.hasShippingError() }.not() &&
                shippingSelectionState.shippingChoice.isAvailable).not(),
        )
    }

    /**
     * Passes formatted amounts for display and raw prices as values.
     */
    private fun toPricesViewState(pricingState: PricingState) = with(pricingState) {
        PricesViewState(
            isRunAction = isRunAction,
            isBuyNowEnabled = isBuyNowEnabled,
            startPrice = startPrice.formattedAmount,
            reservedPrice = reservedPrice.formattedAmount,
            buyNowPrice = buyNowPrice.formattedAmount,
            isMakeOfferEnabled = isMakeOfferEnabled,
            startError = if (isRunAction) {
                resourceProvider.getStartPriceError(
                    startPrice = startPrice.price,
                    reservePrice = reservedPrice.price,
                )
            } else {
                null
            },
            reservedError = if (isRunAction) {
                resourceProvider.getReservePriceError(
                    startPrice = startPrice.price,
                    reservePrice = reservedPrice.price,
                    maxBidAmount = maxBid,
                )
            } else {
                null
            },
            buyNowError = if (isBuyNowEnabled && isRunAction) {
                resourceProvider.getBuyNowPriceError(
                    startPrice = startPrice.price,
                    buyNowPrice = buyNowPrice.price,
                )
            } else {
                null
            },
            startValue = startPrice.price,
            reservedValue = reservedPrice.price,
            buyNowValue = buyNowPrice.price,
        )
    }

    /**
     * Holds the fallback attribute option-count threshold.
     */
    private companion object {
        /**
         * Used when remote config has no search sub-config or no chip maximum.
         */
        const val REFINE_CHIP_COUNT_DEFAULT = 8
    }
}
