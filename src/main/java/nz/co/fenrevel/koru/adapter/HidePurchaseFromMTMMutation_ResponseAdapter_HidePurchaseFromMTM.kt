package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.HidePurchaseFromMTMMutation

@Instrumented
object `HidePurchaseFromMTMMutation_ResponseAdapter$HidePurchaseFromMTM` : Adapter<HidePurchaseFromMTMMutation.HidePurchaseFromMTM> {
  private val RESPONSE_NAMES = listOf("success")

  /**
   * Unlike its nullable parent field, success here is required.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HidePurchaseFromMTMMutation.HidePurchaseFromMTM {
    var _success: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // selectName matches only "success", and any other result ends the loop.
        0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If success was never read, missingField throws instead of returning an object with a
    // default.
    return HidePurchaseFromMTMMutation.HidePurchaseFromMTM(
          success = _success ?: missingField(reader, "success")
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HidePurchaseFromMTMMutation.HidePurchaseFromMTM)  {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
