/*
 * Selects a money value as a non-null decimal amount plus a nullable currency string; other
 * fragments embed it through __root.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLString
import com.apollographql.apollo.api.notNull

@Instrumented
public object KoruSDUIMoneyValueFragmentSelections {
  public val __root: List<CompiledSelection>

  init {
    // currency may be null, so a reader can receive an amount with no currency attached.
    __root = listOf(
      CompiledField.Builder(
        name = "amount",
        type = Decimal.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "currency",
        type = GraphQLString.type
      ).build()
    )
  }
}
