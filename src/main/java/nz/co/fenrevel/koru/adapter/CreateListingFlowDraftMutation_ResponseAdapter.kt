/*
 * Parses and writes the response of CreateListingFlowDraftMutation: Data.fromJson reads the
 * required createListingFlowDraft object and passes it to the CreateListingFlowDraft adapter,
 * which reads the required draftId string. A missing field at either level stops the parse through
 * missingField, so a built Data always carries a draft id. The toJson methods write the same field
 * names in the same nesting.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateListingFlowDraftMutation

object CreateListingFlowDraftMutation_ResponseAdapter {
  @Instrumented
  object CreateListingFlowDraft : Adapter<CreateListingFlowDraftMutation.CreateListingFlowDraft> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateListingFlowDraftMutation.CreateListingFlowDraft {
      var _draftId: String? = null
      // Reads keys until selectName stops matching; for example, {"draftId": "d1"} stores "d1" at
      // index 0 and the next call breaks out. A repeated key would overwrite the stored value,
      // keeping the last one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _draftId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // draftId is non-null in the model, so an absent key must fail here rather than pass null
      // on.
      val draftId = _draftId ?: missingField(reader, "draftId")
      return CreateListingFlowDraftMutation.CreateListingFlowDraft(
          draftId = draftId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateListingFlowDraftMutation.CreateListingFlowDraft
    ) {
      writer.name("draftId")
      StringAdapter.toJson(writer, customScalarAdapters, value.draftId)
    }

    private val RESPONSE_NAMES: List<String> = listOf("draftId")
  }

  @Instrumented
  object Data : Adapter<CreateListingFlowDraftMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateListingFlowDraftMutation.Data {
      var _createListingFlowDraft: CreateListingFlowDraftMutation.CreateListingFlowDraft? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so it consumes the inner JSON object for this field.
          0 -> _createListingFlowDraft =
              CreateListingFlowDraft.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val createListingFlowDraft = _createListingFlowDraft ?: missingField(reader, "createListingFlowDraft")
      return CreateListingFlowDraftMutation.Data(
          createListingFlowDraft = createListingFlowDraft
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateListingFlowDraftMutation.Data
    ) {
      writer.name("createListingFlowDraft")
      CreateListingFlowDraft.obj().toJson(writer, customScalarAdapters, value.createListingFlowDraft)
    }

    private val RESPONSE_NAMES: List<String> = listOf("createListingFlowDraft")
  }
}
