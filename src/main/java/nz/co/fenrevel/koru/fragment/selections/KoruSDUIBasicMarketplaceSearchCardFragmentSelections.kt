/*
 * Lists the selections read for a basic marketplace search card: __typename, plus a fragment on
 * MarketplaceListingSearchData whose fields come from
 * MarketplaceListingSearchDataContentSelections.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
public object KoruSDUIBasicMarketplaceSearchCardFragmentSelections {
  /**
   * possibleTypes names four card types, so the shared content fields apply to an object of any of
   * them. The featured and feature-combo card objects here hold an identical list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarketplaceListingSearchData",
      possibleTypes = listOf("BasicMarketplaceSearchCardComponent", "FeatureComboMarketplaceSearchCardComponent",
          "FeaturedMarketplaceSearchCardComponent", "SponsoredMarketplaceSearchCardComponent")
    ).selections(
      selections = MarketplaceListingSearchDataContentSelections.__root
    ).build()
  )
}
