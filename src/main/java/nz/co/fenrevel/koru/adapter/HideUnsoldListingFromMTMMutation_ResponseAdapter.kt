/*
 * Reads and writes the JSON response of the hide-unsold-listing mutation. Data reads the top-level
 * field and passes its object to HideUnsoldListingFromMTM through obj() and nullable(). obj()
 * enters and leaves the nested braces, and nullable() maps a JSON null to a null property. The
 * nested adapter requires a single boolean and fails when it is absent.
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
import nz.co.fenrevel.koru.HideUnsoldListingFromMTMMutation

object HideUnsoldListingFromMTMMutation_ResponseAdapter {
  object Data : Adapter<HideUnsoldListingFromMTMMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "hideUnsoldListingFromMTM"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HideUnsoldListingFromMTMMutation.Data {
      var _hideUnsoldListingFromMTM: HideUnsoldListingFromMTMMutation.HideUnsoldListingFromMTM? =
          null

      while (true) {
        // The loop continues while selectName finds the one known name at index 0 and stops on any
        // other result. If the field appears twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hideUnsoldListingFromMTM = HideUnsoldListingFromMTM.obj().nullable().fromJson(
              reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response has no top-level field, the variable is still null, so the result carries
      // null instead of failing.
      return HideUnsoldListingFromMTMMutation.Data(
        hideUnsoldListingFromMTM = _hideUnsoldListingFromMTM
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HideUnsoldListingFromMTMMutation.Data
    ) {
      writer.name("hideUnsoldListingFromMTM")
      // Serialisation is the mirror of fromJson: the same wrappers write a null property as null
      // and otherwise write the nested object.
      HideUnsoldListingFromMTM.obj().nullable().toJson(writer, customScalarAdapters,
          value.hideUnsoldListingFromMTM)
    }
  }

  object HideUnsoldListingFromMTM : Adapter<HideUnsoldListingFromMTMMutation.HideUnsoldListingFromMTM> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HideUnsoldListingFromMTMMutation.HideUnsoldListingFromMTM {
      // A null here after the loop means "success" never appeared in the object.
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HideUnsoldListingFromMTMMutation.HideUnsoldListingFromMTM(
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HideUnsoldListingFromMTMMutation.HideUnsoldListingFromMTM
    ) {
      // This writes only the name and value, so it relies on obj() in the parent adapter to open
      // and close the object.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
