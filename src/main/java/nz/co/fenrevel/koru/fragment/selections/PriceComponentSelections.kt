package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledGraphQL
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

/**
 * Selection tree for the PriceComponent fragment, read by Apollo when normalising and parsing
 * responses. Field order and nullability must match the fragment text, or cached and parsed data
 * drift apart.
 */
@Instrumented
object PriceComponentSelections {
  /**
   * Money fields select __typename plus a fragment spread on Money. __typename must stay so the
   * spread's type condition can be checked per object.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
          CompiledFragment.Builder("Money", listOf(
            "Money"
          )).selections(MoneySelections.__root).build()
  )

  /**
   * One entry per element of the non-null changes list. Only displayReason may be null, so a
   * missing pricingCalculatorId or reason fails parsing.
   */
  private val __changes: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount", CompiledGraphQL._notNull(Money.type)).selections(__amount).build(),
          CompiledField.Builder("displayReason", GraphQLString.type).build(),
          CompiledField.Builder("pricingCalculatorId", CompiledGraphQL._notNull(GraphQLString.type)).build(),
          CompiledField.Builder("pricingCalculatorReason", CompiledGraphQL._notNull(GraphQLString.type)).build()
  )

  /**
   * Same shape as __amount. Each Money field keeps its own list so each nested selection can
   * differ without touching the others.
   */
  private val __originalAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
          CompiledFragment.Builder("Money", listOf(
            "Money"
          )).selections(MoneySelections.__root).build()
  )

  private val __originalUnitAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
          CompiledFragment.Builder("Money", listOf(
            "Money"
          )).selections(MoneySelections.__root).build()
  )

  private val __total: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
          CompiledFragment.Builder("Money", listOf(
            "Money"
          )).selections(MoneySelections.__root).build()
  )

  /**
   * Every field here is non-null except the element content of changes. An empty changes list is
   * valid, but a null list or null element is rejected.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("changes", CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(PriceComponentChange.type)))).selections(__changes).build(),
          CompiledField.Builder("fundsDestination", CompiledGraphQL._notNull(FundsDestinationType.type)).build(),
          CompiledField.Builder("fundsSource", CompiledGraphQL._notNull(FundsSourceType.type)).build(),
          CompiledField.Builder("fundsSourceId", CompiledGraphQL._notNull(GraphQLString.type)).build(),
          CompiledField.Builder("isFromAmount", CompiledGraphQL._notNull(GraphQLBoolean.type)).build(),
          CompiledField.Builder("originalAmount", CompiledGraphQL._notNull(Money.type)).selections(__originalAmount).build(),
          CompiledField.Builder("originalUnitAmount", CompiledGraphQL._notNull(Money.type)).selections(__originalUnitAmount).build(),
          CompiledField.Builder("pricingCalculatorId", CompiledGraphQL._notNull(GraphQLString.type)).build(),
          CompiledField.Builder("pricingCalculatorReason", CompiledGraphQL._notNull(GraphQLString.type)).build(),
          CompiledField.Builder("quantity", CompiledGraphQL._notNull(GraphQLInt.type)).build(),
          CompiledField.Builder("total", CompiledGraphQL._notNull(Money.type)).selections(__total).build(),
          CompiledField.Builder("type", CompiledGraphQL._notNull(PriceComponentType.type)).build()
  )
}
