/*
 * Describes the response shape of the hideLostBidFromMTM mutation, which takes its one argument
 * from the operation variable input and reads back only a success flag.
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
object HideLostBidFromMTMMutationSelections {
  private val __hideLostBidFromMTM: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Unlike deleteDraft, the GenericOutput result here is nullable, so a null result is accepted.
   * When the result is present, success must be non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hideLostBidFromMTM",
      type = GenericOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__hideLostBidFromMTM_input)
        .value(CompiledVariable("input")).build()
    )).selections(__hideLostBidFromMTM).build()
  )
}
