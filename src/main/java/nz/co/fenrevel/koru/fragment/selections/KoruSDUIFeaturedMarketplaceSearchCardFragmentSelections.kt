/*
 * Lists the selections read for a featured marketplace search card: __typename, plus a fragment on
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
public object KoruSDUIFeaturedMarketplaceSearchCardFragmentSelections {
  /**
   * __typename is read so the fragment can be matched against its four possible card types. An
   * object of any other type yields only its type name.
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
