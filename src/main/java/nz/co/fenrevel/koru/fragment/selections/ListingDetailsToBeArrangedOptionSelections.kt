/*
 * Selects only three fields for a to-be-arranged option: non-null id and name, and a non-null list
 * of non-null location node ids, which may be empty. No cost, times or location names are
 * requested.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
object ListingDetailsToBeArrangedOptionSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "validForLocationNodeIds",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(GraphQLString.type)))
    ).build()
  )
}
