package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.icu.text.DecimalFormat
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards.SoldPropertyCard
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.components.toPropertySaleTypeTagType
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag

/**
 * The sold card as a card of the property carousel: its price, address, photo, sold date and
 * sale tag, room counts (bathrooms with at most one decimal, so 2.0 shows as "2") and tracking
 * status.
 */
fun SoldPropertyCard.toPropertyCard(): PropertyCard =
    PropertyCard(
        propertyId = propertyId,
        price = displayPrice,
        address = propertyDetails.displayAddress,
        imageUrl = propertyDetails.coverImageUrl,
        date = soldDate,
        tagType = propertySaleType.toPropertySaleTypeTagType()?.let { PropertyCarouselTag.from(it) },
        bedrooms = propertyDetails.bedrooms?.toString(),
        bathrooms = propertyDetails.bathrooms?.let { DecimalFormat("0.#").format(it) },
        listingId = tmListingId.orEmpty(),
        trackingStatus = isTracked,
    )
