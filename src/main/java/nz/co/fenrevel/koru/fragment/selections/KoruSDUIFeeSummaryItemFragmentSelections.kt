/*
 * Describes one fee summary line: a required description, an optional subDescription and a
 * required amount. The shape of the amount comes from the shared money value fragment.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.MoneyValue

@Instrumented
object KoruSDUIFeeSummaryItemFragmentSelections {
  /**
   * amount reads __typename and then spreads KoruSDUIMoneyValueFragmentSelections.__root under a
   * MoneyValue condition, so the money fields are defined in one place.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyValue",
      possibleTypes = listOf("MoneyValue")
    ).selections(
      selections = KoruSDUIMoneyValueFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "description",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "subDescription",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "amount",
        type = MoneyValue.type.notNull()
    ).selections(
      selections = __amount
    ).build()
  )
}
