/*
 * Describes a single key/value pair in which both key and value are required strings. Nothing else
 * is selected, so there is no __typename and no nested object.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
object KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "key",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "value",
        type = GraphQLString.type.notNull()
    ).build()
  )
}
