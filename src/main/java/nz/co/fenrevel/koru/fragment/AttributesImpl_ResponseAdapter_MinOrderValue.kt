package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.Attributes.MinOrderValue

@Instrumented
public object AttributesImpl_ResponseAdapter_MinOrderValue : Adapter<MinOrderValue> {
  /**
   * The when branches rely on this order: index 0 is amount and index 1 is currency.
   */
  private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MinOrderValue {
    var _amount: Double? = null
    var _currency: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fails with a missing-field error when amount is absent; currency is optional and passes
    // through as null.
    val amount = _amount ?: missingField(reader, "amount")
    return MinOrderValue(
      amount = amount,
      currency = _currency
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MinOrderValue
  ) {
    // Both keys are always written, with currency emitted as JSON null when unset.
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
  }
}
