/*
 * Declares the schema union MarketplaceSearchCardComponent. Its four member types are each taken
 * from the companion type constant of that card component class.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.UnionType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MarketplaceSearchCardComponent {
  companion object {
    val type: UnionType = UnionType("MarketplaceSearchCardComponent", BasicMarketplaceSearchCardComponent.type, FeatureComboMarketplaceSearchCardComponent.type, FeaturedMarketplaceSearchCardComponent.type, SponsoredMarketplaceSearchCardComponent.type)
  }
}
