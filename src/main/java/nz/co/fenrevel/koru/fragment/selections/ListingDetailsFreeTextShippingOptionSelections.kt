/*
 * Lists the fields fetched for a free-text shipping option: non-null id, name and description,
 * plus a non-null cost. The cost's only sub-field is its non-null Decimal amount; no currency is
 * selected.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.MoneyValue

@Instrumented
object ListingDetailsFreeTextShippingOptionSelections {
  /**
   * Declared before __root, which reads it during object initialisation; if it were declared
   * after, it would still be null at that point.
   */
  private val __cost: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = CompiledNotNullType(Decimal.type)
    ).build()
  )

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
      name = "description",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "cost",
      type = CompiledNotNullType(MoneyValue.type)
    ).selections(__cost)
    .build()
  )
}
