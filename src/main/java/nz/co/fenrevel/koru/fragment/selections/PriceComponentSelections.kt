/*
 * Describes the PriceComponent fragment as Apollo compiled selections, the field tree the Apollo
 * runtime uses when it reads or normalizes data of that shape. __root lists the component's own
 * fields. Each Money-typed field points at a private list that selects __typename plus a Money
 * fragment spread, whose fields come from MoneySelections.__root. changes points at a per-change
 * list that expands its amount the same way. The private lists must stay above __root, because
 * Kotlin initialises object properties in textual order and a list used before its declaration
 * would still be null.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.FundsDestinationType
import nz.co.fenrevel.koru.type.FundsSourceType
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Money
import nz.co.fenrevel.koru.type.PriceComponentChange
import nz.co.fenrevel.koru.type.PriceComponentType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

@Instrumented
object PriceComponentSelections {
  /**
   * Used under each change's amount. __typename is requested so the runtime can check it against
   * the spread's possible types, here only Money, before it applies the Money fields.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("Money", listOf(
            "Money"
          )).selections(MoneySelections.__root).build()
  )

  /**
   * One entry of the changes list. displayReason is the only nullable field here, while amount
   * must be present and is expanded through __amount.
   */
  private val __changes: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount", Money.type.notNull()).selections(__amount).build(),
          CompiledField.Builder("displayReason", GraphQLString.type).build(),
          CompiledField.Builder("pricingCalculatorId", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("pricingCalculatorReason", GraphQLString.type.notNull()).build()
  )

  private val __originalAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("Money", listOf(
            "Money"
          )).selections(MoneySelections.__root).build()
  )

  private val __originalUnitAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("Money", listOf(
            "Money"
          )).selections(MoneySelections.__root).build()
  )

  private val __total: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("Money", listOf(
            "Money"
          )).selections(MoneySelections.__root).build()
  )

  /**
   * Type modifiers read inside out: changes is a non-null list of non-null changes, so an empty
   * list is allowed but a null list or a null element is not. Every field at this level is
   * non-null, and the four Money fields each expand through their own private list above.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("changes", PriceComponentChange.type.notNull().list().notNull()).selections(__changes).build(),
          CompiledField.Builder("fundsDestination", FundsDestinationType.type.notNull()).build(),
          CompiledField.Builder("fundsSource", FundsSourceType.type.notNull()).build(),
          CompiledField.Builder("fundsSourceId", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("isFromAmount", GraphQLBoolean.type.notNull()).build(),
          CompiledField.Builder("originalAmount", Money.type.notNull()).selections(__originalAmount).build(),
          CompiledField.Builder("originalUnitAmount", Money.type.notNull()).selections(__originalUnitAmount).build(),
          CompiledField.Builder("pricingCalculatorId", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("pricingCalculatorReason", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("quantity", GraphQLInt.type.notNull()).build(),
          CompiledField.Builder("total", Money.type.notNull()).selections(__total).build(),
          CompiledField.Builder("type", PriceComponentType.type.notNull()).build()
  )
}
