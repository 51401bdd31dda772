package nz.co.fenrevel.propertycarousel.ui.tags

import nz.co.fenrevel.propertycarousel.ui.PropertySaleTypeTagType

/**
 * The label drawn on a carousel card: a sale type (sold, estimate, for sale, for rent) or a free
 * text such as the tracking reason.
 */
sealed class PropertyCarouselTag {

    data class SaleTag(val saleType: PropertySaleTypeTagType) : PropertyCarouselTag()

    data class TextTag(val text: String) : PropertyCarouselTag()

    companion object {
        fun from(saleType: PropertySaleTypeTagType): PropertyCarouselTag = SaleTag(saleType)

        fun from(text: String): PropertyCarouselTag = TextTag(text)
    }
}
