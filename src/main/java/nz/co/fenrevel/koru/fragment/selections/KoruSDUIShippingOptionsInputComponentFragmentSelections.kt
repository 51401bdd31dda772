/*
 * Declares the Apollo selection tree for the shipping options input component fragment. __root
 * nests __state. Within __state, the arrValue field is aliased to deliveryOptionArrValue and uses
 * __deliveryOptionArrValue, which nests __cost and an inline SingleItemOption fragment; __state
 * also nests __errors for the shared error fragment. Unlike most selections in this package, these
 * lists spell out fields directly instead of delegating to another fragment, except for the
 * errors. The private lists are declared before the lists that use them because object properties
 * initialise top to bottom.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.DeliveryCostArrayComponentState
import nz.co.fenrevel.koru.type.DeliveryOptionValue
import nz.co.fenrevel.koru.type.ErrorMessageModel
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.MoneyValue

@Instrumented
object KoruSDUIShippingOptionsInputComponentFragmentSelections {
  /**
   * amount is a required Decimal, but currency may be null. A cost can therefore arrive as amount
   * 5.00 with no currency, and readers must allow for that.
   */
  private val __cost: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("amount", Decimal.type.notNull()).build(),
    CompiledField.Builder("currency", GraphQLString.type).build()
  )

  /**
   * These fields are read only when the delivery option's __typename is SingleItemOption. For any
   * other type this fragment is skipped, and carrierName and carrierServiceName are not read.
   */
  private val __onSingleItemOption: List<CompiledSelection> = listOf(
    CompiledField.Builder("carrierName", GraphQLString.type).build(),
    CompiledField.Builder("carrierServiceName", GraphQLString.type).build()
  )

  /**
   * __typename is selected here because the SingleItemOption fragment at the end applies only when
   * the typename matches. restrictions has type [String!] and may be null. localisedLocationNames
   * and validForLocationNodeIds have type [String!]!, so they are always present.
   */
  private val __deliveryOptionArrValue: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("restrictions", GraphQLString.type.notNull().list()).build(),
    CompiledField.Builder("localisedLocationNames", GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("cost", MoneyValue.type.notNull())
      .selections(__cost)
      .build(),
    CompiledField.Builder("validForLocationNodeIds", GraphQLString.type.notNull().list().notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleItemOption",
      possibleTypes = listOf("SingleItemOption")
    ).selections(__onSingleItemOption).build()
  )

  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorMessageModel",
      possibleTypes = listOf("ErrorMessageModel")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.KoruSDUIErrorFragmentSelections.__root
    ).build()
  )

  /**
   * The alias makes the server's arrValue field come back under the response key
   * deliveryOptionArrValue, so code reading this state must use the alias name. The list has type
   * [DeliveryOptionValue!], so it may be null but its elements may not. __typename is selected at
   * the state level as well.
   */
  private val __state: List<CompiledSelection> = listOf(
    CompiledField.Builder("serverChangedState", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("arrValue", DeliveryOptionValue.type.notNull().list()).alias("deliveryOptionArrValue")
      .selections(__deliveryOptionArrValue)
      .build(),
    CompiledField.Builder("errors", ErrorMessageModel.type.notNull().list())
      .selections(__errors)
      .build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  /**
   * minCost and maxCost are nullable Decimals, so either end of the cost range may be missing.
   * Apart from those two, only tooltip, iconType and placeholder may be null; every other field,
   * including state and __typename, is required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("minCost", Decimal.type).build(),
    CompiledField.Builder("maxCost", Decimal.type).build(),
    CompiledField.Builder("state", DeliveryCostArrayComponentState.type.notNull())
      .selections(__state)
      .build(),
    CompiledField.Builder("isEnabled", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isRequired", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("tooltip", GraphQLString.type).build(),
    CompiledField.Builder("iconType", IconType.type).build(),
    CompiledField.Builder("placeholder", GraphQLString.type).build(),
    CompiledField.Builder("awaitStateChange", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )
}
