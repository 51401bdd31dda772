/*
 * Describes an info item, which is either a list of entries or a single text. __root reads
 * __typename and then holds two inline fragments, one on ListInfoItem and one on TextInfoItem.
 * Only the fragment whose condition matches the type name adds fields.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.ListEntryInfoItem

@Instrumented
object KoruSDUIInfoItemFragmentSelections {
  /**
   * Each list entry reads its own __typename and spreads the shared list entry fragment.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEntryInfoItem",
      possibleTypes = listOf("ListEntryInfoItem")
    ).selections(
      selections = KoruSDUIListEntryInfoItemFragmentSelections.__root
    ).build()
  )

  /**
   * items is typed [ListEntryInfoItem!]!, so both the list and each entry are required.
   */
  private val __onListInfoItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "items",
        type = ListEntryInfoItem.type.notNull().list().notNull()
    ).selections(
      selections = __items
    ).build()
  )

  /**
   * A text item must carry its text.
   */
  private val __onTextInfoItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A value whose type name matches neither fragment keeps only its __typename.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListInfoItem",
      possibleTypes = listOf("ListInfoItem")
    ).selections(
      selections = __onListInfoItem
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TextInfoItem",
      possibleTypes = listOf("TextInfoItem")
    ).selections(
      selections = __onTextInfoItem
    ).build()
  )
}
