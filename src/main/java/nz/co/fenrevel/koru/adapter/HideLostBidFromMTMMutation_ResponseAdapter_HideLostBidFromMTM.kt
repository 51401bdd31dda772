package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.HideLostBidFromMTMMutation

@Instrumented
object `HideLostBidFromMTMMutation_ResponseAdapter$HideLostBidFromMTM` : Adapter<HideLostBidFromMTMMutation.HideLostBidFromMTM> {
  private val RESPONSE_NAMES = listOf("success")

  /**
   * The success field is required here even though the object around it is nullable.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideLostBidFromMTMMutation.HideLostBidFromMTM {
    var _success: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0 is handled, and any other result from selectName ends the loop.
        0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing success throws through missingField, so a present HideLostBidFromMTM always
    // carries a Boolean.
    return HideLostBidFromMTMMutation.HideLostBidFromMTM(
          success = _success ?: missingField(reader, "success")
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HideLostBidFromMTMMutation.HideLostBidFromMTM)  {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
