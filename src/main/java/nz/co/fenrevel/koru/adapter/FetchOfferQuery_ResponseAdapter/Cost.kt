package nz.co.fenrevel.koru.adapter.FetchOfferQuery_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.FetchOfferQuery

/**
 * Maps a delivery cost. The amount is required and the currency may be null.
 */
@Instrumented
public object Cost : Adapter<FetchOfferQuery.Cost> {
  private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchOfferQuery.Cost {
    var _amount: Double? = null
    var _currency: String? = null
    while (true) {
      // The fields can arrive in any order. The index matches the position in RESPONSE_NAMES: 0 is
      // amount and 1 is currency.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val amount = _amount
    // A missing amount throws, and no default amount is used.
    if (amount == null) {
      missingField(reader, "amount")
    }
    // The currency is not checked, so it stays null whether it is absent or sent as null.
    val currency = _currency
    return FetchOfferQuery.Cost(
      amount = amount,
      currency = currency
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchOfferQuery.Cost
  ) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
  }
}
