/*
 * Describes the DeleteListingFlowDraft GraphQL mutation for the Apollo client. The operation is
 * named DeleteListingFlowDraft but calls the deleteDraft field, which is why Data's property is
 * deleteDraft. The client writes draftId through serializeVariables, sends the document text or
 * id, and reads the success flag back through adapter().
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.DeleteListingFlowDraftMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.DeleteListingFlowDraftMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.DeleteListingFlowDraftMutationSelections

@Instrumented
public data class DeleteListingFlowDraftMutation(
  public val draftId: String,
) : Mutation<DeleteListingFlowDraftMutation.Data> {
  /**
   * A fixed operation identifier that Apollo can send in place of the document text.
   */
  public override fun id(): String = "2f2e23f97e20541c1071cb7ddf64051f3dbf64bbe73e28e762eedad521d7272a"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "DeleteListingFlowDraft"

  /**
   * Writes this instance's draftId as the $draftId variable, typed non-null String in the
   * document.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = DeleteListingFlowDraftMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  public override fun adapter(): Adapter<Data> = DeleteListingFlowDraftMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  )
  .selections(selections = DeleteListingFlowDraftMutationSelections.__root)
  .build()

  @Instrumented
  public data class Data(
    public val deleteDraft: DeleteDraft,
  ) : Mutation.Data

  @Instrumented
  public data class DeleteDraft(
    public val success: Boolean,
  )

  @Instrumented
  public companion object {
    /**
     * A getter, so the text is rebuilt on each read. ${'$'} writes a literal dollar sign.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteListingFlowDraft(${'$'}draftId: String!) { deleteDraft(draftId: ${'$'}draftId) { success } }"
  }
}
