/*
 * Declares, as Apollo compiled selections, which fields of a free shipping option are requested
 * and whether each may be null. Apollo's runtime can then walk this shape when it reads or writes
 * the option's data. __root holds the top-level fields. The two private lists give the sub-fields
 * of minOrderValue and cost, and __root attaches them with selections(). Both money sub-selections
 * ask for a non-null amount, but only minOrderValue also asks for currency.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.MoneyValue
import nz.co.fenrevel.koru.type.TimeSpan

@Instrumented
object ListingDetailsFreeShippingOptionSelections {
  /**
   * Sub-fields of minOrderValue. This list must stay above __root, because object properties
   * initialise top to bottom and __root reads it while being built.
   */
  private val __minOrderValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build()
  )

  private val __cost: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = CompiledNotNullType(Decimal.type)
    ).build()
  )

  /**
   * minOrderValue is nullable while cost is wrapped in CompiledNotNullType, so an option may lack
   * a minimum order value but cost is declared non-null. The two location lists are non-null lists
   * of non-null strings: each may be empty, but neither the list nor any entry may be null.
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
      name = "minOrderItems",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "minOrderValue",
      type = MoneyValue.type
    ).selections(__minOrderValue)
    .build(),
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
