package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.HideDraftMutation

@Instrumented
object `HideDraftMutation_ResponseAdapter$Data` : Adapter<HideDraftMutation.Data> {
  /**
   * The position of each name in this list is the index that selectName returns, so the branches
   * in fromJson depend on this order.
   */
  private val RESPONSE_NAMES = listOf("deleteDraft")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideDraftMutation.Data {
    var _deleteDraft: HideDraftMutation.DeleteDraft? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If the key appears more than once, the last value read wins.
        0 -> _deleteDraft = `HideDraftMutation_ResponseAdapter$DeleteDraft`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without deleteDraft throws through missingField instead of building Data with a
    // null value.
    return HideDraftMutation.Data(
          deleteDraft = _deleteDraft ?: missingField(reader, "deleteDraft")
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HideDraftMutation.Data)  {
    // Writes only the name here, and the nested adapter writes the object value that follows it.
    writer.name("deleteDraft")
    `HideDraftMutation_ResponseAdapter$DeleteDraft`.obj().toJson(writer, customScalarAdapters, value.deleteDraft)
  }
}
