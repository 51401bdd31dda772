/*
 * Lists the fields selected for a single-item shipping option. These cover identity, carrier and
 * service names, and a non-null cost with amount and currency. They also cover location lists,
 * handling and delivery times, quantity bounds, an oversized flag, the origin location node and
 * restrictions. The field set equals the multi-quantity fee option's plus cost, in a different
 * order, and the shared fields have the same nullability.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.MoneyValue
import nz.co.fenrevel.koru.type.TimeSpan

@Instrumented
object ListingDetailsSingleItemOptionFragmentSelections {
  /**
   * Sub-selection for cost: amount is a non-null Decimal while currency is a nullable string, so a
   * cost such as {"amount": 12.5, "currency": null} fits this shape. Declared above __root, which
   * reads it during initialisation.
   */
  private val __cost: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only id, name, cost and the two location lists are non-null. Every other field may be null,
   * including handlingTimeCutOff, which is a plain string rather than a TimeSpan. restrictions may
   * be null as a whole, but any list that is present has no null entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "carrierName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cost",
      type = CompiledNotNullType(MoneyValue.type)
    ).selections(__cost)
    .build(),
    CompiledField.Builder(
      name = "carrierServiceName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isOversized",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "validForLocationNodeIds",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(GraphQLString.type)))
    ).build(),
    CompiledField.Builder(
      name = "localisedLocationNames",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(GraphQLString.type)))
    ).build(),
    CompiledField.Builder(
      name = "handlingTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "handlingTimeCutOff",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "minimumDeliveryTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "maximumDeliveryTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "minQuantity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maxQuantity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "deliversFromLocationNodeId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "restrictions",
      type = CompiledListType(CompiledNotNullType(GraphQLString.type))
    ).build()
  )
}
