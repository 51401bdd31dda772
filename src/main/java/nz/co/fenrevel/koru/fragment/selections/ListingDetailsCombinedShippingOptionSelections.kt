/*
 * Selects a combined shipping option's id, name, the location node ids it is valid for, and its
 * cost, reading only the amount from the money value; __cost is declared first so it is set before
 * __root reads it.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.MoneyValue

@Instrumented
object ListingDetailsCombinedShippingOptionSelections {
  private val __cost: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount", Decimal.type.notNull()).build()
  )

  /**
   * validForLocationNodeIds is a non-null list of non-null strings, so an option valid nowhere
   * arrives as an empty list rather than null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("validForLocationNodeIds", GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("cost", MoneyValue.type.notNull())
      .selections(__cost)
      .build()
  )
}
