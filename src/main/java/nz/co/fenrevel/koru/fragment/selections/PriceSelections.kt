/*
 * Describes the Price fragment as Apollo compiled selections: a required amount and an optional
 * originalAmountToDisplay, both MoneyValue and both expanded through MoneyValueSelections.__root,
 * plus two nullable strings.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.MoneyValue
import com.apollographql.apollo.api.notNull

@Instrumented
object PriceSelections {
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("MoneyValue", listOf(
            "MoneyValue"
          )).selections(MoneyValueSelections.__root).build()
  )

  private val __originalAmountToDisplay: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("MoneyValue", listOf(
            "MoneyValue"
          )).selections(MoneyValueSelections.__root).build()
  )

  /**
   * Only amount is non-null. reason, originalAmountToDisplay and priceChangeToDisplay may all be
   * null, and when originalAmountToDisplay is null there is nothing for __originalAmountToDisplay
   * to apply to.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount", MoneyValue.type.notNull()).selections(__amount).build(),
          CompiledField.Builder("reason", GraphQLString.type).build(),
          CompiledField.Builder("originalAmountToDisplay", MoneyValue.type).selections(__originalAmountToDisplay).build(),
          CompiledField.Builder("priceChangeToDisplay", GraphQLString.type).build()
  )
}
