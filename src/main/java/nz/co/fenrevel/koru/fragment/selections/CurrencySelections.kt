/*
 * Selects the four fields of a currency: code, name, symbol and a value of the schema type
 * CurrencyType. MoneySelections reads this list for the currency of each money amount.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.CurrencyType
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
object CurrencySelections {
  /**
   * Every field is wrapped in notNull(), so none of them may be null in a valid response.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "code", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "name", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "symbol", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "type", 
          type = CurrencyType.type.notNull()
      ).build()
  )
}
