/*
 * Gives the field selection for a pickup option: non-null id and name, a nullable handling time,
 * the two non-null location lists, and a non-null cost whose only sub-field is the Decimal amount.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.MoneyValue
import nz.co.fenrevel.koru.type.TimeSpan

@Instrumented
object ListingDetailsPickupOptionFragmentSelections {
  /**
   * Must stay above __root: object properties initialise in declaration order, so if it were
   * declared below, __root would read it while it was still unset.
   */
  private val __cost: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = CompiledNotNullType(Decimal.type)
    ).build()
  )

  /**
   * Unlike the free shipping selection, no minimum order fields are requested here, and cost
   * carries no currency.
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
      name = "handlingTime",
      type = TimeSpan.type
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
      name = "cost",
      type = CompiledNotNullType(MoneyValue.type)
    ).selections(__cost)
    .build()
  )
}
