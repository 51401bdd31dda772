/*
 * Describes the SimpleSellProcessItem fragment as Apollo compiled selections: __typename for every
 * item, then id, type and displayComponent only for items whose __typename is SellProcessItemBase.
 * ProductSellProcessItemSelections reuses __root for each entry of its attributes list.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.SellProcessItemType
import com.apollographql.apollo.api.notNull

@Instrumented
object SimpleSellProcessItemSelections {
  /**
   * All three fields are non-null, so an item of the matching type must supply each of them.
   */
  private val __onSellProcessItemBase: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("type", SellProcessItemType.type.notNull()).build(),
          CompiledField.Builder("displayComponent", DisplayComponent.type.notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("SellProcessItemBase", listOf(
            "SellProcessItemBase"
          )).selections(__onSellProcessItemBase).build()
  )
}
