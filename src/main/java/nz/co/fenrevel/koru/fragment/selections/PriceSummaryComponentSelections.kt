/*
 * Describes one price summary line: a required amount, an optional original amount, and an
 * optional list of changes, each with its own amount and reason. Every money value is read by
 * pairing __typename with a MoneyValue-conditioned fragment that spreads
 * MoneyValueSelections.__root.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.MoneyValue
import nz.co.fenrevel.koru.type.PriceSummaryComponentChangeModel

@Instrumented
public object PriceSummaryComponentSelections {
  /**
   * __amount, __originalAmount and __amount1 are identical; each field keeps its own list, and
   * __amount1 serves the amount nested inside each change.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyValue",
      possibleTypes = listOf("MoneyValue")
    ).selections(MoneyValueSelections.__root).build()
  )

  private val __originalAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyValue",
      possibleTypes = listOf("MoneyValue")
    ).selections(MoneyValueSelections.__root).build()
  )

  private val __amount1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyValue",
      possibleTypes = listOf("MoneyValue")
    ).selections(MoneyValueSelections.__root).build()
  )

  /**
   * Applied to each element of changes; displayReason may be null, but each change must carry an
   * amount.
   */
  private val __changes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayReason",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = MoneyValue.type.notNull()
    ).selections(__amount1).build()
  )

  /**
   * changes has type [PriceSummaryComponentChangeModel!], so the list may be null but none of its
   * elements may be null; originalAmount is nullable while amount is not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = MoneyValue.type.notNull()
    ).selections(__amount).build(),
    CompiledField.Builder(
      name = "changes",
      type = PriceSummaryComponentChangeModel.type.notNull().list()
    ).selections(__changes).build(),
    CompiledField.Builder(
      name = "originalAmount",
      type = MoneyValue.type
    ).selections(__originalAmount).build()
  )
}
