/*
 * Describes the response of createListingFlowDraft, which takes two operation variables and
 * returns the id of the draft.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ListingFlowDraftResponse
import nz.co.fenrevel.koru.type.Mutation
import nz.co.fenrevel.koru.type.UUID

@Instrumented
public object CreateListingFlowDraftMutationSelections {
  /**
   * draftId is non-null under a non-null root, so every result identifies a draft.
   */
  private val __createListingFlowDraft: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "draftId",
      type = UUID.type.notNull()
    ).build()
  )

  /**
   * draftId and templatedViewInput are each bound to an operation variable of the same name, and
   * both names must match variables that the operation declares.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createListingFlowDraft",
      type = ListingFlowDraftResponse.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__createListingFlowDraft_draftId
        ).value(CompiledVariable("draftId"))
        .build(),
        CompiledArgument.Builder(
          Mutation.__createListingFlowDraft_templatedViewInput
        ).value(CompiledVariable("templatedViewInput"))
        .build()
      ))
      .selections(__createListingFlowDraft)
      .build()
  )
}
