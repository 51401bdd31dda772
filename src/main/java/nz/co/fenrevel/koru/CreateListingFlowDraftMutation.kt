/*
 * Wraps one GraphQL mutation that takes a draft id and a templated-view input and reads back a
 * single draft id nested in the response. The outer class holds the two variables and supplies the
 * operation text, name and id, along with the adapters that write the variables and parse the
 * result. The nested Data and CreateListingFlowDraft classes mirror the response from the top
 * down, as data.createListingFlowDraft.draftId. All three classes compare and hash by their
 * fields, so instances with equal contents are interchangeable.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.CreateListingFlowDraftMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.CreateListingFlowDraftMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.CreateListingFlowDraftMutationSelections
import nz.co.fenrevel.koru.type.TemplatedViewRequestByParametersInput

@Instrumented
class CreateListingFlowDraftMutation(
  val draftId: String,
  val templatedViewInput: TemplatedViewRequestByParametersInput
) : Mutation<CreateListingFlowDraftMutation.Data> {
  /**
   * The id is fixed for the class, and no property feeds into it, so every instance reports the
   * same id whatever draftId or templatedViewInput hold.
   */
  override fun id(): String = "34c109feaa30b1ce267d9b3527ea39893ccf750fbd2fcfa1f1bc8e87c0d9b023"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreateListingFlowDraft"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The generated adapter writes both variables and also receives the custom scalar adapters;
    // the document declares draftId as UUID! even though the property here is a String.
    CreateListingFlowDraftMutation_VariablesAdapter.serializeVariables(
        writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CreateListingFlowDraftMutation_ResponseAdapter.Data.obj()

  /**
   * The schema's Mutation type is written with its full package because the bare name Mutation in
   * this file means the imported library interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  )
      .selections(CreateListingFlowDraftMutationSelections.__root)
      .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is CreateListingFlowDraftMutation &&
        draftId == other.draftId &&
        templatedViewInput == other.templatedViewInput
  }

  override fun hashCode(): Int {
    // The hash is combined with the factor 31 in Int arithmetic, which wraps on overflow; for
    // example, field hashes 2 and 5 give 2 * 31 + 5 = 67.
    var result = draftId.hashCode()
    result = result * 31 + templatedViewInput.hashCode()
    return result
  }

  override fun toString(): String =
      "CreateListingFlowDraftMutation(draftId=$draftId, templatedViewInput=$templatedViewInput)"

  @Instrumented
  class Data(
    val createListingFlowDraft: CreateListingFlowDraft
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is Data &&
          createListingFlowDraft == other.createListingFlowDraft
    }

    override fun hashCode(): Int {
      var result = createListingFlowDraft.hashCode()
      return result
    }

    override fun toString(): String = "Data(createListingFlowDraft=$createListingFlowDraft)"
  }

  @Instrumented
  class CreateListingFlowDraft(
    val draftId: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is CreateListingFlowDraft &&
          draftId == other.draftId
    }

    override fun hashCode(): Int {
      var result = draftId.hashCode()
      return result
    }

    override fun toString(): String = "CreateListingFlowDraft(draftId=$draftId)"
  }

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateListingFlowDraft(\$draftId: UUID!, \$templatedViewInput: TemplatedViewRequestByParametersInput!) { createListingFlowDraft(draftId: \$draftId, templatedViewInput: \$templatedViewInput) { draftId } }"
  }
}
