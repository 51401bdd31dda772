package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.SellProcessItemType

/**
 * Minimal SellProcessItem fragment. It only yields fields when the object's type matches
 * SellProcessItemBase.
 */
@Instrumented
object SimpleSellProcessItemSelections {
  private val __onSellProcessItemBase: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLString.type)).build(),
          CompiledField.Builder("type", CompiledGraphQL._notNull(SellProcessItemType.type)).build(),
          CompiledField.Builder("displayComponent", CompiledGraphQL._notNull(DisplayComponent.type)).build()
  )

  /**
   * __typename is read first so the SellProcessItemBase condition can be evaluated. Without it the
   * inline fields could never be matched.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
          CompiledFragment.Builder("SellProcessItemBase", listOf(
            "SellProcessItemBase"
          )).selections(__onSellProcessItemBase).build()
  )
}
