/*
 * Reads and writes the hide-purchase mutation response. Data handles the top-level
 * "hidePurchaseFromMTM" key, which may be null, and passes a present object to
 * HidePurchaseFromMTM, whose only field is the required boolean "success". Keys outside each
 * RESPONSE_NAMES list are not stored, and each loop stops once selectName finds no more known
 * keys. Object braces are written by the caller or by the obj() wrapper, not by these toJson
 * methods.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.HidePurchaseFromMTMMutation

public object HidePurchaseFromMTMMutation_ResponseAdapter {
  @Instrumented
  object Data : Adapter<HidePurchaseFromMTMMutation.Data> {
    private val RESPONSE_NAMES = listOf("hidePurchaseFromMTM")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HidePurchaseFromMTMMutation.Data {
      var _hidePurchaseFromMTM: HidePurchaseFromMTMMutation.HidePurchaseFromMTM? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for JSON null first. Otherwise obj() enters the nested object and
          // HidePurchaseFromMTM reads its fields before the wrapper closes it.
          0 -> _hidePurchaseFromMTM = HidePurchaseFromMTMMutation_ResponseAdapter.HidePurchaseFromMTM.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is optional, so a response that lacks the key still builds Data, with a null
      // value instead of an error.
      return HidePurchaseFromMTMMutation.Data(
            hidePurchaseFromMTM = _hidePurchaseFromMTM
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HidePurchaseFromMTMMutation.Data)  {
      writer.name("hidePurchaseFromMTM")
      HidePurchaseFromMTMMutation_ResponseAdapter.HidePurchaseFromMTM.obj().nullable().toJson(writer, customScalarAdapters, value.hidePurchaseFromMTM)
    }
  }

  @Instrumented
  object HidePurchaseFromMTM : Adapter<HidePurchaseFromMTMMutation.HidePurchaseFromMTM> {
    private val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HidePurchaseFromMTMMutation.HidePurchaseFromMTM {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "success" throws through missingField, so the model's flag always comes from the
      // response.
      return HidePurchaseFromMTMMutation.HidePurchaseFromMTM(
            success = _success ?: missingField(reader, "success")
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HidePurchaseFromMTMMutation.HidePurchaseFromMTM)  {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
