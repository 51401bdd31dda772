/*
 * Turns a product-details domain state into the single view state the screen renders, and is used
 * as a plain function from one to the other. invoke takes the selected option set from the
 * option-set tree and uses it to build the card, the main image and the option selector. It
 * formats the prices with CurrencyFormatter and builds the nested view states in a chain:
 * inventory item, then seller, then feedback. The only state it keeps is the resource provider,
 * which supplies the feedback rating text.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.productdetails.sellers.domain.InventoryItem
import nz.co.fenrevel.productdetails.sellers.domain.Seller
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.OptionSelectorState
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.OptionSetState
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductDetailsState
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductState

/**
 * Convert [ProductDetailsState] to [ProductDetailsViewState]
 */
class ProductDetailsStateMapper(private val resourceProvider: ProductDetailsResourceProvider) :
    (ProductDetailsState) -> ProductDetailsViewState {

    override fun invoke(modelState: ProductDetailsState): ProductDetailsViewState {
        val isLoading = modelState.isLoading
        val selectedOptionSet = modelState.optionSetTree?.getSelectedOptionSet()
        val productTitle = modelState.product?.productTitle ?: ""

        // The selector is built only when selector state exists, and at that point checkNotNull
        // throws IllegalStateException if the product or its options map is null.
        val optionsSelector = modelState.optionSelectorState?.let {
            toOptionSelectorViewState(
                it,
                modelState.optionSetTree?.getSelectedOptionSet(),
                checkNotNull(modelState.product?.options)
            )
        }

        // hideImage is true only when a set is selected, that set's image list is empty and the
        // product has no main image. With no selection the elvis gives false.
        val mainImageViewState =
            MainImageViewState(
                imageUrl = modelState.optionSetTree?.getSelectedOptionSet()?.run {
                    // Uses the first image of the selected option set, or the product's main image
                    // if that set has no images. The URL is null whenever no option set is
                    // selected.
                    imageUrls.firstOrNull() ?: modelState.product?.mainImage
                },
                hideImage = (modelState.optionSetTree?.getSelectedOptionSet()?.imageUrls?.isEmpty()
                    ?: false) && modelState.product?.mainImage == null
            )

        // With no selected option set, the card falls back to a default ProductCardViewState.
        val cardViewState: ProductCardViewState = selectedOptionSet?.let {
            toCardViewState(it, modelState.product)
        } ?: ProductCardViewState()

        val selectedInventoryItem =
            modelState.selectedInventoryItem?.let(::toInventoryItemViewState)

        val productDescription = modelState.product?.productDescription ?: ""
        val additionalInfoHeadings = modelState.product?.descriptionList ?: emptyList()
        val imageUrls = modelState.optionSetTree?.getSelectedOptionSet()?.imageUrls

        val numSellers = modelState.sellersCount.noOfSellers
        // A lowest price of zero or below becomes null instead of a formatted string.
        val lowestPrice =
            if (modelState.sellersCount.lowestPrice > 0) {
                CurrencyFormatter.format(
                    modelState.sellersCount.lowestPrice,
                    true,
                    CurrencyFormatter.DisplayCents.ALWAYS,
                    false
                )
            } else {
                null
            }
        val similarListings = modelState.recommendedListings ?: emptyList()
        return ProductDetailsViewState(
            isLoading = isLoading,
            title = productTitle,
            description = productDescription,
            featureBulletPoints = additionalInfoHeadings,
            mainImageViewState = mainImageViewState,
            cardViewState = cardViewState,
            optionSelectorViewState = optionsSelector,
            inventoryItemViewState = selectedInventoryItem,
            sellersCount = numSellers,
            lowestPrice = lowestPrice,
            selectedOptionImages = imageUrls,
            recommendedListings = similarListings
        )
    }

    /**
     * indexOf returns -1 for option names missing from the product's option keys, so those names
     * sort ahead of known ones. sortedBy is stable, so options with equal keys keep their order.
     * For example, with keys [Colour, Size], the options Size then Colour come out as Colour,
     * Size.
     */
    private fun toCardViewState(
        optionSet: OptionSetState,
        productState: ProductState?
    ): ProductCardViewState =
        ProductCardViewState(
            options = optionSet
                .optionMap
                .map { OptionsViewState(it.key, it.value) }
                .run {
                    // Sort the options into the order dictated by the list of options
                    // that came from the product response.
                    productState?.options?.keys?.let { optionsOrder ->
                        this.sortedBy { optionsOrder.indexOf(it.name) }
                    } ?: this
                }
        )

    private fun toInventoryItemViewState(inventoryItem: InventoryItem) = InventoryItemViewState(
        itemId = inventoryItem.listingId,
        itemDescription = inventoryItem.listingDescription,
        itemPrice = CurrencyFormatter.format(
            inventoryItem.itemPrice,
            true,
            CurrencyFormatter.DisplayCents.ALWAYS,
            true
        ),
        isAfterPayAllowed = inventoryItem.hasAfterPay,
        shippingPrice = if (inventoryItem.shippingPrice > 0) {
            // A shipping price of zero or below becomes null.
            CurrencyFormatter.format(
                inventoryItem.shippingPrice,
                true,
                CurrencyFormatter.DisplayCents.ALWAYS,
                true
            )
        } else {
            null
        },
        sellerViewState = toSellerViewState(inventoryItem.seller)
    )

    /**
     * sellerCode is the numeric memberId when it parses as an Int. Otherwise, for a missing or
     * non-numeric id, it is the nickname's hashCode.
     */
    private fun toSellerViewState(seller: Seller): SellerViewState = SellerViewState(
        sellerCode = seller.member.memberId?.toIntOrNull() ?: seller.member.nickname.hashCode(),
        nickName = seller.member.nickname,
        location = seller.member.region.orEmpty(),
        isOfficial = false,
        photoUrl = seller.photo,
        biography = seller.details,
        officialRetailer = null,
        feedbackViewState = toFeedbackViewState(seller)
    )

    /**
     * isExistingUser needs both a non-new seller and at least one feedback.
     */
    private fun toFeedbackViewState(seller: Seller): FeedbackViewState = FeedbackViewState(
        feedbackPercent = seller.member.memberFeedbackPercentage,
        feedbackRating = resourceProvider.getFeedbackRating(
            seller.isNewUser,
            seller.member.feedbackCount
        ),
        isExistingUser = !seller.isNewUser && seller.member.feedbackCount > 0,
        isAuthenticated = seller.member.isAuthenticated,
        totalFeedback = seller.member.feedbackCount
    )

    /**
     * Every option of this type that is not selectable becomes out of stock. Each selectable name
     * becomes in stock, flagged when it equals the selected set's value for this type. The
     * combined list is ordered by position in the product's full list. For example, with all
     * options [S, M, L], selectable [M, L] and selected M, the result is Out(S), In(true, M),
     * In(false, L).
     */
    private fun toOptionSelectorViewState(
        selector: OptionSelectorState,
        selectedOptionSet: OptionSetState?,
        allOptions: Map<String, List<String>>
    ): OptionsSelectorViewState {
        val allOptionsForOptionType = allOptions[selector.optionType]
        val selectedOption = selectedOptionSet?.optionMap?.get(selector.optionType)
        // If the product has no list for this option type, no out-of-stock entries are made. The
        // sort key is then null for every entry, so the in-stock options keep their order.
        val optionNames = allOptionsForOptionType?.minus(selector.selectableOptionNames)?.map { optionStr ->
            OptionViewState.OutOfStockOption(optionStr)
        } ?: emptyList()

        val selectables = selector.selectableOptionNames.map {
            OptionViewState.InStockOption(
                selectedOption == it,
                it
            )
        }

        return OptionsSelectorViewState(
            optionType = selector.optionType,
            options = (optionNames + selectables).sortedBy { allOptionsForOptionType?.indexOf(it.value) }
        )
    }
}
