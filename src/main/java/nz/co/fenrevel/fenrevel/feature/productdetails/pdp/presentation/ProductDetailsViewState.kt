/*
 * Describes the product details screen as one data-class value: text content, main image, option
 * card, optional option selector and inventory item, seller count, lowest price, selected option
 * images and recommended listings. Changed states can be made with the generated copy, and the
 * companion gives a blank starting value and a fixed sample.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

import androidx.annotation.VisibleForTesting
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent

/**
 * A null optional field means that section has nothing to show yet. Only title, description,
 * featureBulletPoints and mainImageViewState must be passed, since isLoading defaults to false,
 * sellersCount to 0 and cardViewState to a default ProductCardViewState.
 */
data class ProductDetailsViewState(
    val isLoading: Boolean = false,
    val title: String,
    val description: String,
    val featureBulletPoints: List<String>,
    val mainImageViewState: MainImageViewState,
    val cardViewState: ProductCardViewState = ProductCardViewState(),
    val optionSelectorViewState: OptionsSelectorViewState? = null,
    val inventoryItemViewState: InventoryItemViewState? = null,
    val sellersCount: Int = 0,
    val lowestPrice: String? = null,
    val selectedOptionImages: List<String>? = null,
    val recommendedListings: List<SearchStripeContent.SearchStripeListing>? = null
) {
    companion object {
        /**
         * Blank starting state with empty text and an empty bullet list. inventoryItemViewState is
         * set to InventoryItemViewState.EMPTY rather than null, while the other optional sections
         * stay null.
         */
        val Empty = ProductDetailsViewState(
            title = "",
            description = "",
            featureBulletPoints = emptyList(),
            mainImageViewState = MainImageViewState(),
            inventoryItemViewState = InventoryItemViewState.EMPTY
        )

        /**
         * Fixed sample with two card options, seven sellers and a preformatted lowestPrice string.
         * The option selector, selected images and recommendations are left null.
         */
        @VisibleForTesting
        val Test = ProductDetailsViewState(
            isLoading = false,
            title = "Samsung Galaxy S21",
            description = "5G speed. A14 Bionic, the ultrafast chip that powers iPhone 12. An edge-to-edge OLED display",
            featureBulletPoints = listOf(
                "6.1 inch Super Retina XDR display",
                "A14 Bionic chip",
                "5G for superfast downloads and high - quality streaming",
                "Advanced dual - camera system with 12MP Ultra Wide and Wide cameras; Night mode, Deep Fusion, Smart HDR 3, 4K Dolby Vision HDR recording",
                "5G for superfast downloads and high-quality streaming",
                "12MP TrueDepth front camera with Night mode, 4K Dolby Vision HDR recording",
            ),
            mainImageViewState = MainImageViewState(),
            cardViewState = ProductCardViewState(
                listOf(
                    OptionsViewState("Storage", "158GB"),
                    OptionsViewState("Colour", "Blue")
                )
            ),
            inventoryItemViewState = InventoryItemViewState.test,
            sellersCount = 7,
            lowestPrice = "$1200.50"
        )
    }
}
