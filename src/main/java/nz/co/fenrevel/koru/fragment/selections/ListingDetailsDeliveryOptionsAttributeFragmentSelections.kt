/*
 * Builds the Apollo compiled selection for a delivery options attribute, nesting __root, then the
 * attribute's own fields, then one entry per delivery option. Each typed level selects __typename
 * and then fragments keyed on a concrete type, so only the fragment whose type matches the
 * returned typename contributes fields. The lists are declared child first because object
 * properties initialise in order.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.DeliveryOptionValue
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
object ListingDetailsDeliveryOptionsAttributeFragmentSelections {
  /**
   * An option whose typename is none of PickupOption, SingleItemOption, FreeShippingOption or
   * ToBeArrangedOption yields only __typename; for example a PickupOption entry gets the pickup
   * fragment's fields and none of the other three.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "PickupOption",
      possibleTypes = listOf("PickupOption")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.ListingDetailsPickupOptionFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleItemOption",
      possibleTypes = listOf("SingleItemOption")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.ListingDetailsSingleItemOptionFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FreeShippingOption",
      possibleTypes = listOf("FreeShippingOption")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.ListingDetailsFreeShippingOptionSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ToBeArrangedOption",
      possibleTypes = listOf("ToBeArrangedOption")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.ListingDetailsToBeArrangedOptionSelections.__root
    ).build()
  )

  /**
   * key may be null; options is required and its items are never null, so no options arrives as an
   * empty list.
   */
  private val __onDeliveryOptionsAttributeValue: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", GraphQLString.type).build(),
    CompiledField.Builder("options", DeliveryOptionValue.type.notNull().list().notNull())
      .selections(__options)
      .build()
  )

  /**
   * If the attribute value is not a DeliveryOptionsAttributeValue, only __typename is selected and
   * key and options are not read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "DeliveryOptionsAttributeValue",
      possibleTypes = listOf("DeliveryOptionsAttributeValue")
    ).selections(
      selections = __onDeliveryOptionsAttributeValue
    ).build()
  )
}
