/*
 * Describes a keyword component: a required keyword and id, an optional placeholder, and an
 * optional destination. The destination's fields come from the full view destination fragment in
 * KoruSDUIFullTVAFragmentSelections.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.TVA

@Instrumented
object KoruSDUIKeywordComponentFragmentSelections {
  /**
   * destination reads __typename and spreads KoruSDUIFullTVAFragmentSelections.__root when the
   * type is TVA. A null destination is read as null, with no nested fields.
   */
  private val __destination: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TVA",
      possibleTypes = listOf("TVA")
    ).selections(
      selections = KoruSDUIFullTVAFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "keyword",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "placeholder",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "destination",
        type = TVA.type
    ).selections(
      selections = __destination
    ).build()
  )
}
