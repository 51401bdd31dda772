/*
 * Converts the make-offer mutation's JSON response into MakeOfferMutation.Data and back. Data
 * reads the single makeOffer field and hands its object to the MakeOffer adapter through
 * obj().nullable(). MakeOffer reads only the nullable id string. Both directions use the same
 * field names, so a parsed value written back out keeps its shape.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.MakeOfferMutation

object MakeOfferMutation_ResponseAdapter {
  object Data : Adapter<MakeOfferMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
    "makeOffer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeOfferMutation.Data {
      var _makeOffer: MakeOfferMutation.MakeOffer? = null
      // Each pass asks the reader for the next field name. Index 0 means makeOffer, and any other
      // result ends the loop. A missing key therefore leaves the field null, and a repeated key
      // keeps the last value read.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _makeOffer = MakeOffer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val makeOffer_ = _makeOffer
      return MakeOfferMutation.Data(makeOffer_)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeOfferMutation.Data) {
      writer.name("makeOffer")
      // The nullable wrapper writes a JSON null when makeOffer is null, matching the null that
      // fromJson accepts.
      MakeOffer.obj().nullable().toJson(writer, customScalarAdapters, value.makeOffer)
    }
  }

  object MakeOffer : Adapter<MakeOfferMutation.MakeOffer> {
    private val RESPONSE_NAMES: List<String> = listOf(
    "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeOfferMutation.MakeOffer {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id_ = _id
      return MakeOfferMutation.MakeOffer(
        id = id_
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeOfferMutation.MakeOffer) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
