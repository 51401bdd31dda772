/*
 * Describes one entry of a list info item: an optional header and a required text, with no nested
 * objects.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
object KoruSDUIListEntryInfoItemFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "header",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type.notNull()
    ).build()
  )
}
