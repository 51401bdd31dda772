/*
 * Selects a money value as a non-null decimal amount and a non-null currency object. The
 * currency's fields come from CurrencySelections through an inline fragment keyed on the returned
 * __typename.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.Currency
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
object MoneySelections {
  /**
   * Declared above __root because properties initialize in declaration order and __root takes this
   * list while it is being built. The fragment matches only the type name Currency.
   */
  private val __currency: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "Currency", 
          possibleTypes = listOf("Currency")
      ).selections(
          selections = CurrencySelections.__root
      ).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "amount", 
          type = Decimal.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "currency", 
          type = Currency.type.notNull()
      ).selections(
          selections = __currency
      ).build()
  )
}
