/*
 * Describes the selection for a display-only sell-process item. __root selects __typename and then
 * spreads an inline fragment that applies only to objects whose type name is
 * DisplayOnlySellProcessItem. That fragment reads an optional label, subtitle and body text, a
 * nullable list of claim key-value pairs, and the non-null id, item type and display component.
 * The claims list has its own nested key and value selection.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.KeyValuePairOfStringAndI18nIdentifier
import nz.co.fenrevel.koru.type.SellProcessItemType

@Instrumented
object DisplayOnlySellProcessItemSelections {
  private val __claims: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "key", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "value", 
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * claims is requested by its schema name but returned under the alias displayOnlyClaims, so
   * parsing code must look for that response key. The list itself may be null, but its elements
   * may not.
   */
  private val __onDisplayOnlySellProcessItem: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "label", 
          type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
          name = "subtitle", 
          type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
          name = "bodyText", 
          type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
          name = "claims", 
          type = KeyValuePairOfStringAndI18nIdentifier.type.notNull().list()
      ).alias("displayOnlyClaims").selections(
          selections = __claims
      ).build(), 
      CompiledField.Builder(
          name = "id", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "type", 
          type = SellProcessItemType.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "displayComponent", 
          type = DisplayComponent.type.notNull()
      ).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "DisplayOnlySellProcessItem", 
          possibleTypes = listOf("DisplayOnlySellProcessItem")
      ).selections(
          selections = __onDisplayOnlySellProcessItem
      ).build()
  )
}
