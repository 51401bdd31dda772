/*
 * Describes a price summary made of five named components, base, buySidePromotion, delivery, tax
 * and total, each read through PriceSummaryComponentSelections.__root. Each component has its own
 * private sub-selection list, and the five lists are identical: __typename plus a fragment
 * conditioned on PriceSummaryComponentModel. Those lists must be declared before __root, because
 * Kotlin object properties initialise top to bottom and __root reads them when it is built.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.PriceSummaryComponentModel

@Instrumented
public object PriceSummaryModelSelections {
  /**
   * __typename is selected next to the fragment so the runtime can confirm the object is a
   * PriceSummaryComponentModel before applying the component fields; the four lists below repeat
   * the same pattern.
   */
  private val __base: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PriceSummaryComponentModel",
      possibleTypes = listOf("PriceSummaryComponentModel")
    ).selections(PriceSummaryComponentSelections.__root).build()
  )

  private val __buySidePromotion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PriceSummaryComponentModel",
      possibleTypes = listOf("PriceSummaryComponentModel")
    ).selections(PriceSummaryComponentSelections.__root).build()
  )

  private val __delivery: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PriceSummaryComponentModel",
      possibleTypes = listOf("PriceSummaryComponentModel")
    ).selections(PriceSummaryComponentSelections.__root).build()
  )

  private val __tax: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PriceSummaryComponentModel",
      possibleTypes = listOf("PriceSummaryComponentModel")
    ).selections(PriceSummaryComponentSelections.__root).build()
  )

  private val __total: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PriceSummaryComponentModel",
      possibleTypes = listOf("PriceSummaryComponentModel")
    ).selections(PriceSummaryComponentSelections.__root).build()
  )

  /**
   * Only total is declared non-null. base, buySidePromotion, delivery and tax may each be null, so
   * a summary with no tax component, for example, still satisfies this selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "base",
      type = PriceSummaryComponentModel.type
    ).selections(__base).build(),
    CompiledField.Builder(
      name = "buySidePromotion",
      type = PriceSummaryComponentModel.type
    ).selections(__buySidePromotion).build(),
    CompiledField.Builder(
      name = "delivery",
      type = PriceSummaryComponentModel.type
    ).selections(__delivery).build(),
    CompiledField.Builder(
      name = "tax",
      type = PriceSummaryComponentModel.type
    ).selections(__tax).build(),
    CompiledField.Builder(
      name = "total",
      type = PriceSummaryComponentModel.type.notNull()
    ).selections(__total).build()
  )
}
