package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.HideDraftMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.HideDraftMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.HideDraftMutationSelections

@Instrumented
class HideDraftMutation(
  val draftId: String
) : Mutation<HideDraftMutation.Data> {
  /**
   * Fixed identifier for this mutation's document text; it must change together with
   * OPERATION_DOCUMENT.
   */
  override fun id(): String = "9122b5cadcad8a6b5700916100842cdf711e3dbabfc458d0d9a000ce7eccc90d"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "HideDraft"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    HideDraftMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = HideDraftMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  ).selections(
    selections = HideDraftMutationSelections.__root
  ).build()

  /**
   * Only draftId takes part in equality and hashing, so two instances for the same draft compare
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HideDraftMutation) return false
    if (draftId != other.draftId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = draftId.hashCode()
    return result
  }

  override fun toString(): String = "HideDraftMutation(draftId=$draftId)"

  @Instrumented
  data class Data(
    val deleteDraft: DeleteDraft
  ) : Mutation.Data

  @Instrumented
  data class DeleteDraft(
    val success: Boolean,
  )

  @Instrumented
  companion object {
    val OPERATION_DOCUMENT: String
      get() {
        // The variable is declared as UUID, but draftId is a plain String here, so the server
        // rejects a value that is not a well-formed UUID.
        return "mutation HideDraft(\$draftId: UUID!) { deleteDraft(draftId: \$draftId) { success } }"
      }
  }
}
