/*
 * Converts sale-type enums into the carousel library's tag types and renders a sale-type tag for a
 * listing type. The extension maps network sale types. The composable maps title-section listing
 * types and hands the result to the library's PropertySaleTypeTag.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.ListingType
import nz.co.fenrevel.propertycarousel.ui.PropertySaleTypeTag
import nz.co.fenrevel.propertycarousel.ui.PropertySaleTypeTagType

/**
 * The receiver is nullable, and a null sale type yields no tag type. OFF_MARKET has no tag of its
 * own and is shown as ESTIMATE, while RECENT_SALE becomes SOLD_ON.
 */
fun PropertySaleType?.toPropertySaleTypeTagType(): PropertySaleTypeTagType? {
    return when (this) {
        PropertySaleType.RECENT_SALE -> PropertySaleTypeTagType.SOLD_ON
        PropertySaleType.FOR_SALE -> PropertySaleTypeTagType.FOR_SALE
        PropertySaleType.OFF_MARKET -> PropertySaleTypeTagType.ESTIMATE
        PropertySaleType.FOR_RENT -> PropertySaleTypeTagType.FOR_RENT
        null -> null
    }
}

@Composable
fun PropertySaleTypeTag(
    modifier: Modifier = Modifier,
    label: String?,
    listingType: ListingType,
) {
    val type = when (listingType) {
        ListingType.SOLD_ON -> PropertySaleTypeTagType.SOLD_ON
        ListingType.ESTIMATE -> PropertySaleTypeTagType.ESTIMATE
        // A capital-value listing has no tag, so the composable returns early and emits nothing.
        ListingType.CAPITAL_VALUE -> return
        ListingType.FOR_SALE -> PropertySaleTypeTagType.FOR_SALE
        ListingType.FOR_RENT -> PropertySaleTypeTagType.FOR_RENT
    }
    // The label is passed through as the library's soldDate text for every tag type, not only
    // SOLD_ON.
    PropertySaleTypeTag(
        modifier = modifier,
        soldDate = label,
        tagType = type
    )
}
