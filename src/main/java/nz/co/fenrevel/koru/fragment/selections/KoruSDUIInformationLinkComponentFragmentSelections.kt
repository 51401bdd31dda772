/*
 * Describes a link with a required id, optional display text and an optional URL. It is the
 * learn-more link selection spread by the information box fragment.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.URL

@Instrumented
object KoruSDUIInformationLinkComponentFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "linkUrl",
        type = URL.type
    ).build()
  )
}
