/*
 * Chooses delivery option fields by concrete type. __typename is selected first, then one fragment
 * per option type (PickupOption, SingleItemOption, FreeShippingOption and ToBeArrangedOption),
 * each pulling in another object's __root list.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
public object DeliveryOptionsAttributeValueFragmentSelections {
  /**
   * Each possibleTypes holds a single name, so at most one fragment applies per object. A typename
   * outside these four gets only __typename, and a further option type only receives fields
   * through a new CompiledFragment here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PickupOption",
      possibleTypes = listOf("PickupOption")
    ).selections(ListingDetailsPickupOptionFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleItemOption",
      possibleTypes = listOf("SingleItemOption")
    ).selections(ListingDetailsSingleItemOptionFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "FreeShippingOption",
      possibleTypes = listOf("FreeShippingOption")
    ).selections(ListingDetailsFreeShippingOptionSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ToBeArrangedOption",
      possibleTypes = listOf("ToBeArrangedOption")
    ).selections(ListingDetailsToBeArrangedOptionSelections.__root).build()
  )
}
