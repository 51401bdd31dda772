/*
 * Has the same shape as the combo card fragment: __typename plus marketplace listing search
 * content read from one object.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class KoruSDUIFeaturedMarketplaceSearchCardFragment(
  val __typename: String,
  val marketplaceListingSearchDataContent: MarketplaceListingSearchDataContent
) : Fragment.Data
