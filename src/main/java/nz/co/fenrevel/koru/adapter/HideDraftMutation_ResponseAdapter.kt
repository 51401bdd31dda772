/*
 * Converts the hide-draft mutation response between JSON and its typed model. Data reads the
 * single "deleteDraft" key and hands that nested object to DeleteDraft, which reads the required
 * boolean "success". Both adapters keep no state. Their toJson methods write only field names and
 * values, so the enclosing object braces come from the caller or from the obj() wrapper.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.HideDraftMutation

public object HideDraftMutation_ResponseAdapter {
  @Instrumented
  object Data : Adapter<HideDraftMutation.Data> {
    private val RESPONSE_NAMES = listOf("deleteDraft")

    /**
     * Loops until selectName finds no further key from RESPONSE_NAMES. The obj() wrapper opens and
     * closes the nested object around DeleteDraft's own key loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideDraftMutation.Data {
      var _deleteDraft: HideDraftMutation.DeleteDraft? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteDraft = HideDraftMutation_ResponseAdapter.DeleteDraft.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "deleteDraft" makes missingField throw, so a Data built here never
      // holds a null in that field.
      return HideDraftMutation.Data(
            deleteDraft = _deleteDraft ?: missingField(reader, "deleteDraft")
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HideDraftMutation.Data)  {
      writer.name("deleteDraft")
      HideDraftMutation_ResponseAdapter.DeleteDraft.obj().toJson(writer, customScalarAdapters, value.deleteDraft)
    }
  }

  @Instrumented
  object DeleteDraft : Adapter<HideDraftMutation.DeleteDraft> {
    private val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideDraftMutation.DeleteDraft {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "success" throws through missingField rather than falling back to a default
      // value.
      return HideDraftMutation.DeleteDraft(
            success = _success ?: missingField(reader, "success")
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HideDraftMutation.DeleteDraft)  {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
