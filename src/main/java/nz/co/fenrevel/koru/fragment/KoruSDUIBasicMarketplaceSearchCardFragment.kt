/*
 * Holds one search-card response object: its __typename together with the
 * MarketplaceListingSearchDataContent read from that same object. Unlike the attribute fragment,
 * the content is not nullable. equals and hashCode cover both properties, and the hash works out
 * as typenameHash*31 + contentHash.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class KoruSDUIBasicMarketplaceSearchCardFragment(
  public val __typename: String,
  public val marketplaceListingSearchDataContent: MarketplaceListingSearchDataContent,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KoruSDUIBasicMarketplaceSearchCardFragment) return false
    return __typename == other.__typename &&
        marketplaceListingSearchDataContent == other.marketplaceListingSearchDataContent
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = result * 31 + marketplaceListingSearchDataContent.hashCode()
    return result
  }

  override fun toString(): String = "KoruSDUIBasicMarketplaceSearchCardFragment(__typename=$__typename, marketplaceListingSearchDataContent=$marketplaceListingSearchDataContent)"
}
