package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Money-like pair where "amount" is required and "currency" may be null or absent.
 */
@Instrumented
public object `AttributeValueImpl_ResponseAdapter$Cost3` : Adapter<AttributeValue.Cost3> {
  private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeValue.Cost3 {
    var amount: Double? = null
    var currency: String? = null
    while (true) {
      // The list order decides the returned index: 0 is "amount", 1 is "currency".
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AttributeValue.Cost3(
        amount = amount ?: missingField(reader, "amount"),
        currency = currency
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValue.Cost3
  ) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    // "currency" is always written, as JSON null when absent, so a round trip keeps the key.
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
  }
}
