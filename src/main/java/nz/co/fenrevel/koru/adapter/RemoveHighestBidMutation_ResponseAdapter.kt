/*
 * Converts the JSON response of the remove-highest-bid mutation to and from its generated Kotlin
 * model. Data reads the single top-level field and hands the nested object to RemoveHighestBid,
 * which reads two required booleans. The toJson methods walk the same path in reverse. Each
 * fromJson expects the reader to be inside an object already, which the obj() wrapper or the
 * caller arranges.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import nz.co.fenrevel.koru.RemoveHighestBidMutation
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RemoveHighestBidMutation_ResponseAdapter {
  object Data : Adapter<RemoveHighestBidMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("removeHighestBid")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveHighestBidMutation.Data {
      // Stays null if the key is absent or sent as JSON null; unlike the other fields here, no
      // missingField check follows, so both cases give Data(removeHighestBid = null).
      var _removeHighestBid: RemoveHighestBidMutation.RemoveHighestBid? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the surrounding JSON object, and nullable() lets a JSON null through
          // instead of failing.
          0 -> _removeHighestBid = RemoveHighestBid.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveHighestBidMutation.Data(
        removeHighestBid = _removeHighestBid
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveHighestBidMutation.Data
    ) {
      writer.name("removeHighestBid")
      RemoveHighestBid.obj().nullable().toJson(writer, customScalarAdapters,
          value.removeHighestBid)
    }
  }

  object RemoveHighestBid : Adapter<RemoveHighestBidMutation.RemoveHighestBid> {
    /**
     * selectName returns the position in this list, so the order must match the when branches
     * below: 0 is isLeadingBidChanged, 1 is success.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isLeadingBidChanged", "success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveHighestBidMutation.RemoveHighestBid {
      var _isLeadingBidChanged: Boolean? = null
      var _success: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isLeadingBidChanged = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This check runs before the one for success, so a payload with neither key reports
      // isLeadingBidChanged as the missing field.
      if (_isLeadingBidChanged == null) {
        throw missingField(reader, "isLeadingBidChanged")
      }
      if (_success == null) {
        throw missingField(reader, "success")
      }
      return RemoveHighestBidMutation.RemoveHighestBid(
        isLeadingBidChanged = _isLeadingBidChanged,
        success = _success
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveHighestBidMutation.RemoveHighestBid
    ) {
      writer.name("isLeadingBidChanged")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLeadingBidChanged)
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
