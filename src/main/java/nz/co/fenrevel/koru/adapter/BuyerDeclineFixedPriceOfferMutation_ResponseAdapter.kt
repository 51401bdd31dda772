/*
 * Parses the decline mutation's JSON response into a Data object wrapping a DeclineFixedPriceOffer
 * that carries one required Boolean, and writes it back in the same shape. Data.fromJson passes
 * the reader to DeclineFixedPriceOffer through obj(), which reads the nested object, and toJson
 * follows the same path outward.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.BuyerDeclineFixedPriceOfferMutation
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

@Instrumented
public object BuyerDeclineFixedPriceOfferMutation_ResponseAdapter {
  @Instrumented
  public object Data : Adapter<BuyerDeclineFixedPriceOfferMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("declineFixedPriceOffer")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): BuyerDeclineFixedPriceOfferMutation.Data {
      var _declineFixedPriceOffer: BuyerDeclineFixedPriceOfferMutation.DeclineFixedPriceOffer? =
          null
      // Reads keys until selectName reports none from the list. If declineFixedPriceOffer never
      // appears, the variable stays null and construction below fails.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _declineFixedPriceOffer =
              DeclineFixedPriceOffer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuyerDeclineFixedPriceOfferMutation.Data(
        declineFixedPriceOffer = _declineFixedPriceOffer ?: missingField(reader, "declineFixedPriceOffer")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuyerDeclineFixedPriceOfferMutation.Data,
    ) {
      writer.name("declineFixedPriceOffer")
      DeclineFixedPriceOffer.obj().toJson(writer, customScalarAdapters,
          value.declineFixedPriceOffer)
    }
  }

  @Instrumented
  public object DeclineFixedPriceOffer : Adapter<BuyerDeclineFixedPriceOfferMutation.DeclineFixedPriceOffer> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): BuyerDeclineFixedPriceOfferMutation.DeclineFixedPriceOffer {
      var _success: kotlin.Boolean? = null
      // success is the only recognised key, so {"success":false} yields success = false. An object
      // without that key makes missingField fail instead of defaulting to false.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuyerDeclineFixedPriceOfferMutation.DeclineFixedPriceOffer(
        success = _success ?: missingField(reader, "success")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuyerDeclineFixedPriceOfferMutation.DeclineFixedPriceOffer,
    ) {
      // No braces are written here; the enclosing object comes from the obj() wrapper used by
      // Data.toJson.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
