/*
 * Reads and writes the JSON response of the mutation by which a buyer accepts a fixed-price offer,
 * using Apollo adapters. Data carries the optional acceptFixedPriceOffer object, read and written
 * by the nested adapter, which handles a nullable id and a required koruId. In each fromJson,
 * fields found by selectName are stored in locals, and the result is built after the loop, when
 * required fields are checked.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.BuyerAcceptFixedPriceOfferMutation

public object BuyerAcceptFixedPriceOfferMutation_ResponseAdapter {
  @Instrumented
  object AcceptFixedPriceOffer :
      Adapter<BuyerAcceptFixedPriceOfferMutation.AcceptFixedPriceOffer> {
    /**
     * Position in this list is the index matched below: id is 0 and koruId is 1.
     */
    private val RESPONSE_NAMES = listOf(
      "id",
      "koruId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyerAcceptFixedPriceOfferMutation.AcceptFixedPriceOffer {
      var _id: String? = null
      var koruId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // koruId is read with the non-null StringAdapter and must be present, unlike id.
          1 -> koruId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response missing koruId fails here through missingField; a missing id just leaves id
      // null.
      return BuyerAcceptFixedPriceOfferMutation.AcceptFixedPriceOffer(
        id = _id,
        koruId = koruId ?: missingField(reader, "koruId")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuyerAcceptFixedPriceOfferMutation.AcceptFixedPriceOffer) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("koruId")
      StringAdapter.toJson(writer, customScalarAdapters, value.koruId)
    }
  }

  @Instrumented
  object Data :
      Adapter<BuyerAcceptFixedPriceOfferMutation.Data> {
    private val RESPONSE_NAMES = listOf(
      "acceptFixedPriceOffer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyerAcceptFixedPriceOfferMutation.Data {
      var _acceptFixedPriceOffer: BuyerAcceptFixedPriceOfferMutation.AcceptFixedPriceOffer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null offer; otherwise obj() reads the object's
          // braces around the inner adapter's loop.
          0 -> _acceptFixedPriceOffer =
              BuyerAcceptFixedPriceOfferMutation_ResponseAdapter.AcceptFixedPriceOffer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuyerAcceptFixedPriceOfferMutation.Data(
          acceptFixedPriceOffer = _acceptFixedPriceOffer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuyerAcceptFixedPriceOfferMutation.Data) {
      writer.name("acceptFixedPriceOffer")
      // Writes the same name and adapter chain that fromJson reads, so a null value becomes a JSON
      // null.
      BuyerAcceptFixedPriceOfferMutation_ResponseAdapter.AcceptFixedPriceOffer.obj().nullable().toJson(writer, customScalarAdapters, value.acceptFixedPriceOffer)
    }
  }
}
