package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.BuyerAcceptFixedPriceOfferMutation

@Instrumented
object BuyerAcceptFixedPriceOfferMutation_ResponseAdapter_Data :
    Adapter<BuyerAcceptFixedPriceOfferMutation.Data> {
  private val RESPONSE_NAMES = listOf(
    "acceptFixedPriceOffer"
  )

  /**
   * If "acceptFixedPriceOffer" is missing, the result holds null rather than throwing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyerAcceptFixedPriceOfferMutation.Data {
    var _acceptFixedPriceOffer: BuyerAcceptFixedPriceOfferMutation.AcceptFixedPriceOffer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null for acceptFixedPriceOffer become a null field instead of a
        // parse failure.
        0 -> _acceptFixedPriceOffer =
            BuyerAcceptFixedPriceOfferMutation_ResponseAdapter_AcceptFixedPriceOffer.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuyerAcceptFixedPriceOfferMutation.Data(
        acceptFixedPriceOffer = _acceptFixedPriceOffer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuyerAcceptFixedPriceOfferMutation.Data) {
    writer.name("acceptFixedPriceOffer")
    // The field is written under the same key that fromJson selects, so output parses back to an
    // equal null or object.
    BuyerAcceptFixedPriceOfferMutation_ResponseAdapter_AcceptFixedPriceOffer.obj().nullable().toJson(writer, customScalarAdapters, value.acceptFixedPriceOffer)
  }
}
