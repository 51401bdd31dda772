package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetMakeOfferDataQuery

@Instrumented
public object `GetMakeOfferDataQuery_ResponseAdapter$BuyNowDetails` :
    Adapter<GetMakeOfferDataQuery.BuyNowDetails> {
  private val RESPONSE_NAMES: List<String> = listOf("priceSummary")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      GetMakeOfferDataQuery.BuyNowDetails {
    var priceSummary: GetMakeOfferDataQuery.PriceSummary? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj(true) marks this object as built from a buffered map, unlike the plain obj() used
        // elsewhere.
        0 -> priceSummary =
            `GetMakeOfferDataQuery_ResponseAdapter$PriceSummary`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // priceSummary is required, so a missing or null value fails the parse.
    if(priceSummary == null) {
      missingField(reader, "priceSummary")
    }
    return GetMakeOfferDataQuery.BuyNowDetails(
      priceSummary = priceSummary
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMakeOfferDataQuery.BuyNowDetails
  ) {
    writer.name("priceSummary")
    // The same obj(true) wrapper as the reader keeps writing symmetric with reading.
    `GetMakeOfferDataQuery_ResponseAdapter$PriceSummary`.obj(true).toJson(writer,
        customScalarAdapters, value.priceSummary)
  }
}
