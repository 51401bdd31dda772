/*
 * Holds the Apollo union type ListingCardDetails, with MarketplaceListingContentDetails as its
 * sole member type.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.UnionType

/**
 * Listing Card details
 */
class ListingCardDetails {
  companion object {
    val type: UnionType =
        UnionType(
            "ListingCardDetails",
            MarketplaceListingContentDetails.type,

            )  }
}
