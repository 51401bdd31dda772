/*
 * Selection tree of the hideUnsoldListingFromMTM mutation for the Apollo runtime: a root field fed
 * by the operation variable input, returning an optional GenericOutput of which only the non-null
 * success flag is selected.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GenericOutput
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.Mutation

@Instrumented
object HideUnsoldListingFromMTMMutationSelections {
  private val __hideUnsoldListingFromMTM: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Must stay below __hideUnsoldListingFromMTM, which it nests, because the object's initializers
   * run in declaration order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hideUnsoldListingFromMTM",
      type = GenericOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__hideUnsoldListingFromMTM_input
        ).value(CompiledVariable("input"))
        .build()
      )).selections(__hideUnsoldListingFromMTM).build()
  )
}
