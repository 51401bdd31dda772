/*
 * Converts the JSON response of DeleteListingFlowDraftMutation to and from its Kotlin data
 * classes. Data reads the top-level deleteDraft field and passes the nested object to DeleteDraft,
 * which reads its success boolean. Both readers stop at the first field name outside their list
 * and fail if their field was never read. Writing mirrors reading, with each level writing a name
 * and handing the value to the adapter below it.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.DeleteListingFlowDraftMutation
import com.apollographql.apollo.api.BooleanAdapter

/**
 * Adapter for [DeleteListingFlowDraftMutation]
 */
@Instrumented
public
 object DeleteListingFlowDraftMutation_ResponseAdapter {

  /**
   * Adapter for [DeleteListingFlowDraftMutation.Data]
   */
  @Instrumented
  public
  object Data : Adapter<DeleteListingFlowDraftMutation.Data> {
    /**
     * The position of deleteDraft in this list, index 0, is the value the when below matches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("deleteDraft")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteListingFlowDraftMutation.Data {
      var deleteDraft: DeleteListingFlowDraftMutation.DeleteDraft? = null

      // The loop ends on the first name that selectName does not match, so a field placed after an
      // unknown name is never reached.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested deleteDraft object, so DeleteDraft reads only
          // its fields.
          0 -> deleteDraft = DeleteDraft.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

     return DeleteListingFlowDraftMutation.Data (
        deleteDraft = deleteDraft ?: missingField(reader, "deleteDraft")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteListingFlowDraftMutation.Data) {
      writer.name("deleteDraft")
      DeleteDraft.obj().toJson(writer, customScalarAdapters, value.deleteDraft)
    }
  }

  /**
   * Adapter for [DeleteListingFlowDraftMutation.DeleteDraft]
   */
  @Instrumented
  public
  object DeleteDraft : Adapter<DeleteListingFlowDraftMutation.DeleteDraft> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteListingFlowDraftMutation.DeleteDraft {
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

     // A response such as {"success": true} yields DeleteDraft(success = true), while {} leaves
     // success null and ends in missingField.
     return DeleteListingFlowDraftMutation.DeleteDraft (
        success = success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteListingFlowDraftMutation.DeleteDraft) {
      // The name must be written before the value, because JsonWriter pairs each value with the
      // name set before it.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
