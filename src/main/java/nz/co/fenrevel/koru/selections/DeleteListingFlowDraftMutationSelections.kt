/*
 * Describes the response of the deleteDraft mutation, which reads one non-null success flag from a
 * non-null GenericOutput.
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
public object DeleteListingFlowDraftMutationSelections {
  /**
   * success is the only field read, so callers learn only whether the delete went through.
   */
  private val __deleteDraft: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The root field is deleteDraft, not a name with ListingFlow in it; its draftId argument is
   * passed through the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteDraft",
      type = GenericOutput.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__deleteDraft_draftId
        ).value(CompiledVariable("draftId"))
        .build()
      ))
      .selections(__deleteDraft)
      .build()
  )
}
