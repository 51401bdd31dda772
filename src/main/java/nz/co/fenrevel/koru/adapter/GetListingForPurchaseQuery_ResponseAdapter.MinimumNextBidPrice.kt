package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery

/**
 * Maps the MinimumNextBidPrice object, holding a single required amount.
 */
@Instrumented
internal object `GetListingForPurchaseQuery_ResponseAdapter$MinimumNextBidPrice` :
    Adapter<GetListingForPurchaseQuery.MinimumNextBidPrice> {
  private val RESPONSE_NAMES: List<String> = listOf("amount")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingForPurchaseQuery.MinimumNextBidPrice {
    var amount: Double? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // DoubleAdapter rejects a JSON null, so amount is null after the loop only when the key
        // never appeared.
        0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No default is assumed; an absent amount throws rather than turning into 0.0.
    if (amount == null) {
      throw missingField(reader, "amount")
    }
    return GetListingForPurchaseQuery.MinimumNextBidPrice(
    amount = amount
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingForPurchaseQuery.MinimumNextBidPrice
  ) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
  }
}
