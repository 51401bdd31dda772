/*
 * Describes the response shape of the deleteDraft mutation, which receives the draft id through
 * the operation variable draftId and reads back only a non-null success flag.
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
object HideDraftMutationSelections {
  private val __deleteDraft: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * deleteDraft is non-null, so a valid response must include it, and it must carry a non-null
   * success value; draftId is resolved when the mutation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteDraft",
      type = GenericOutput.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__deleteDraft_draftId)
        .value(CompiledVariable("draftId")).build()
    )).selections(__deleteDraft).build()
  )
}
