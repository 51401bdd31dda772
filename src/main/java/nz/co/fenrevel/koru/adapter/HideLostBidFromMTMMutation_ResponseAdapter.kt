/*
 * Maps the hide-lost-bid mutation response between JSON and its model in two levels. Data reads
 * the optional "hideLostBidFromMTM" object and passes its body to HideLostBidFromMTM, which reads
 * the boolean "success". The outer field may be JSON null, but the inner flag must be present. The
 * toJson methods emit only names and values inside an object that the caller opens.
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
import nz.co.fenrevel.koru.HideLostBidFromMTMMutation

public object HideLostBidFromMTMMutation_ResponseAdapter {
  @Instrumented
  object Data : Adapter<HideLostBidFromMTMMutation.Data> {
    private val RESPONSE_NAMES = listOf("hideLostBidFromMTM")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideLostBidFromMTMMutation.Data {
      var _hideLostBidFromMTM: HideLostBidFromMTMMutation.HideLostBidFromMTM? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null before obj() would try to enter an
          // object, so a null result field is accepted rather than failing.
          0 -> _hideLostBidFromMTM = HideLostBidFromMTMMutation_ResponseAdapter.HideLostBidFromMTM.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here, so an absent key and an explicit null both leave the
      // field null.
      return HideLostBidFromMTMMutation.Data(
            hideLostBidFromMTM = _hideLostBidFromMTM
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HideLostBidFromMTMMutation.Data)  {
      writer.name("hideLostBidFromMTM")
      // A null value goes through the same nullable() wrapper and is written as JSON null, so a
      // round trip keeps it.
      HideLostBidFromMTMMutation_ResponseAdapter.HideLostBidFromMTM.obj().nullable().toJson(writer, customScalarAdapters, value.hideLostBidFromMTM)
    }
  }

  @Instrumented
  object HideLostBidFromMTM : Adapter<HideLostBidFromMTMMutation.HideLostBidFromMTM> {
    private val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideLostBidFromMTMMutation.HideLostBidFromMTM {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "success" throws instead of producing a default flag.
      return HideLostBidFromMTMMutation.HideLostBidFromMTM(
            success = _success ?: missingField(reader, "success")
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HideLostBidFromMTMMutation.HideLostBidFromMTM)  {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
