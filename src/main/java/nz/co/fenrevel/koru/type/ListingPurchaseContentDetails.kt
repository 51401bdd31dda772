/*
 * Declares the GraphQL union ListingPurchaseContentDetails, whose only listed member is
 * MarketplaceListingPurchaseContentDetails.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.UnionType

public class ListingPurchaseContentDetails {
  public companion object {
    public val type: UnionType = UnionType("ListingPurchaseContentDetails",
        MarketplaceListingPurchaseContentDetails.type)
  }
}
