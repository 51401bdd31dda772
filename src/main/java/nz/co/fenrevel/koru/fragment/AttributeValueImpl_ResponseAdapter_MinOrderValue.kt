package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object `AttributeValueImpl_ResponseAdapter$MinOrderValue` : Adapter<AttributeValue.MinOrderValue> {
  /**
   * Indices into this list drive the branches in fromJson, so list order and branch numbers must
   * stay in step.
   */
  private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeValue.MinOrderValue {
    var amount: Double? = null
    var currency: String? = null
    // Consumes known fields in any order and stops when selectName reports no further match; later
    // duplicates replace earlier ones.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing amount fails the parse here, while currency is allowed to remain null.
    if (amount == null) {
      missingField(reader, "amount")
    }
    return AttributeValue.MinOrderValue(
      amount = amount,
      currency = currency
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValue.MinOrderValue
  ) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
  }
}
