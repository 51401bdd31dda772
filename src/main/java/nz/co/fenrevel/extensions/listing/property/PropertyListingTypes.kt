package nz.co.fenrevel.extensions.listing.property

import nz.co.fenrevel.wrapper.model.Listing

/** How a property listing card is laid out for the listing's tier. */
typealias PropertyTierUIDefinition = nz.co.fenrevel.fenrevel.component.listingcards.property.data.PropertyTierUIDefinition

/** The tier a property listing is shown at, by the products bought for it. */
typealias PropertyListingTierType = nz.co.fenrevel.fenrevel.component.listingcards.property.data.PropertyListingTierType

/** The kind of property a category number stands for. */
typealias PropertyCategory = nz.co.fenrevel.fenrevel.util.PropertyCategory

/**
 * The kind of property the listing's category stands for.
 */
fun Listing.getPropertyCategory(): PropertyCategory = PropertyCategory.from(category.orEmpty())

/**
 * True for a property listing shown above the basic tier, which carries its agency's branding.
 */
fun isDepth(listing: Listing): Boolean = listing.propertyTier() != PropertyListingTierType.Basic
