package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object PurchasePriceSummaryImpl_ResponseAdapter_PurchasePriceSummary : Adapter<PurchasePriceSummary> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "buyerPriceTotal",
    "priceComponents"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PurchasePriceSummary {
    var buyerPriceTotal: PurchasePriceSummary.BuyerPriceTotal? = null
    var priceComponents: List<PurchasePriceSummary.PriceComponent>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) is used because the nested adapter rewinds; buffering the object lets it be
        // read twice.
        0 -> buyerPriceTotal =
            PurchasePriceSummaryImpl_ResponseAdapter_BuyerPriceTotal.obj(true).fromJson(reader, customScalarAdapters)
        // Each list element is buffered the same way; an empty list is valid, but a missing key
        // throws below.
        1 -> priceComponents =
            PurchasePriceSummaryImpl_ResponseAdapter_PriceComponent.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PurchasePriceSummary(
      buyerPriceTotal = buyerPriceTotal ?: missingField(reader, "buyerPriceTotal"),
      priceComponents = priceComponents ?: missingField(reader, "priceComponents")
    )
  }

  /**
   * Both fields are required, so both keys are always written, using the same buffered adapters as
   * on read.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PurchasePriceSummary) {
    writer.name("buyerPriceTotal")
    PurchasePriceSummaryImpl_ResponseAdapter_BuyerPriceTotal.obj(true).toJson(writer, customScalarAdapters, value.buyerPriceTotal)
    writer.name("priceComponents")
    PurchasePriceSummaryImpl_ResponseAdapter_PriceComponent.obj(true).list().toJson(writer, customScalarAdapters, value.priceComponents)
  }
}
