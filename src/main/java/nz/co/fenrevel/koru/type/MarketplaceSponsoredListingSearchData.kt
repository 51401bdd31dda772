/*
 * Describes a GraphQL interface type named MarketplaceSponsoredListingSearchData that extends
 * MarketplaceListingSearchData.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType

class MarketplaceSponsoredListingSearchData {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("MarketplaceSponsoredListingSearchData")
        .interfaces(listOf(MarketplaceListingSearchData.type)).build()
  }
}
