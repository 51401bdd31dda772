/*
 * Describes, as Apollo compiled selections, the fields of a single-select navigation component
 * fragment: its id, label, the selected component, a list of options and an optional base
 * destination. Each option's destination and the base destination select __typename plus a
 * fragment conditioned on "TVA", whose fields all come from
 * KoruSDUIFullTVAFragmentSelections.__root.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.SingleSelectNavigationOption
import nz.co.fenrevel.koru.type.TVA

@Instrumented
object KoruSDUISingleSelectNavigationComponentFragmentSelections {
  /**
   * The TVA fields apply only when __typename is "TVA".
   */
  private val __destination: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "TVA",
      possibleTypes = listOf("TVA")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.KoruSDUIFullTVAFragmentSelections.__root
    ).build()
  )

  /**
   * count uses the schema's Long scalar type from the type package, not Kotlin's Long.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", nz.co.fenrevel.koru.type.`Long`.type.notNull()).build(),
    CompiledField.Builder("destination", TVA.type.notNull())
      .selections(__destination)
      .build()
  )

  /**
   * This selects the same fields as __destination but is a separate list, so changing one does not
   * change the other.
   */
  private val __baseDestination: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "TVA",
      possibleTypes = listOf("TVA")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.KoruSDUIFullTVAFragmentSelections.__root
    ).build()
  )

  /**
   * options is a non-null list of non-null items, while baseDestination may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("selectedComponent", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("options", SingleSelectNavigationOption.type.notNull().list().notNull())
      .selections(__options)
      .build(),
    CompiledField.Builder("baseDestination", TVA.type)
      .selections(__baseDestination)
      .build()
  )
}
