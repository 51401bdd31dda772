/*
 * Declares the union type descriptor that groups the navigation-style component object types under
 * the name INavigationUIComponent.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.UnionType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An underlying interface shared by all primary navigation style components
 */
@Instrumented
class INavigationUIComponent {
  companion object {
    /**
     * Members are read from each component's companion type, ten in all; a new navigation
     * component becomes a union member only once its type is added here.
     */
    val type: UnionType = UnionType(
      "INavigationUIComponent",
      InformationLinkComponent.type,
      SellProcessStepComponent.type,
      BasicMarketplaceSearchCardComponent.type,
      FeatureComboMarketplaceSearchCardComponent.type,
      FeaturedMarketplaceSearchCardComponent.type,
      SponsoredMarketplaceSearchCardComponent.type,
      CategorySplatComponent.type,
      MultiSelectNavigationComponent.type,
      SingleSelectNavigationComponent.type,
      TreeNavigationComponent.type,
    )
  }
}
