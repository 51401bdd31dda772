/*
 * Converts the JSON response of the hide-trade mutation to and from typed objects. Data handles
 * the top-level field and hands its nested object to HideTradeFromMTM. The obj() wrapper marks the
 * object boundaries, and nullable() lets a JSON null become a null field. The nested adapter reads
 * one required boolean.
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
import nz.co.fenrevel.koru.HideTradeFromMTMMutation

object HideTradeFromMTMMutation_ResponseAdapter {
  object Data : Adapter<HideTradeFromMTMMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "hideTradeFromMTM"
    )

    /**
     * The loop walks the current object's fields. selectName returns the index in RESPONSE_NAMES
     * of the next matching name, and any other result ends the loop, so a repeated field keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideTradeFromMTMMutation.Data {
      var _hideTradeFromMTM: HideTradeFromMTMMutation.HideTradeFromMTM? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hideTradeFromMTM = HideTradeFromMTM.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return HideTradeFromMTMMutation.Data(
        hideTradeFromMTM = _hideTradeFromMTM
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HideTradeFromMTMMutation.Data
    ) {
      writer.name("hideTradeFromMTM")
      // A null nested result is written as null, matching what fromJson accepts.
      HideTradeFromMTM.obj().nullable().toJson(writer, customScalarAdapters, value.hideTradeFromMTM)
    }
  }

  object HideTradeFromMTM : Adapter<HideTradeFromMTMMutation.HideTradeFromMTM> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideTradeFromMTMMutation.HideTradeFromMTM {
      // This stays null until "success" is read, so the return step can tell that the field was
      // absent.
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HideTradeFromMTMMutation.HideTradeFromMTM(
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HideTradeFromMTMMutation.HideTradeFromMTM
    ) {
      // Only the field is written here. The surrounding braces come from the obj() wrapper that
      // Data applies.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
