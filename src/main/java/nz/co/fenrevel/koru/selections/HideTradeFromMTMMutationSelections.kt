/*
 * Gives the Apollo runtime the selection tree of the hideTradeFromMTM mutation, with the same
 * shape as the purchase variant above. Input comes from the variable named input, and only success
 * is read from the result.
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
object HideTradeFromMTMMutationSelections {
  /**
   * success is Boolean!, so a null here falls outside the declared type. The GenericOutput that
   * holds it is nullable and may be absent as a whole.
   */
  private val __hideTradeFromMTM: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hideTradeFromMTM",
      type = GenericOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__hideTradeFromMTM_input
        ).value(CompiledVariable("input"))
        .build()
      )).selections(__hideTradeFromMTM).build()
  )
}
