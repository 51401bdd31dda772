package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.HideDraftMutation

@Instrumented
object `HideDraftMutation_ResponseAdapter$DeleteDraft` : Adapter<HideDraftMutation.DeleteDraft> {
  /**
   * The index of "success" in this list must match the single 0 branch in fromJson.
   */
  private val RESPONSE_NAMES = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideDraftMutation.DeleteDraft {
    var _success: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // BooleanAdapter reads a plain JSON boolean, and a JSON null is not accepted here.
        0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If success was never read, missingField throws, so every DeleteDraft holds a real Boolean.
    return HideDraftMutation.DeleteDraft(
          success = _success ?: missingField(reader, "success")
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HideDraftMutation.DeleteDraft)  {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
