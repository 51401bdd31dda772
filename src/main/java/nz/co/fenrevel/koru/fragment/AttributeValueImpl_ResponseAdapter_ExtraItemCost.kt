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
public object `AttributeValueImpl_ResponseAdapter$ExtraItemCost` : Adapter<AttributeValue.ExtraItemCost> {
  /**
   * Field order fixes the indices matched in fromJson; reordering the list without the branches
   * swaps amount and currency.
   */
  private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeValue.ExtraItemCost {
    var amount: Double? = null
    var currency: String? = null
    // Reads fields in any order until selectName signals the end of known names; a duplicate key
    // keeps only its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only amount is required; currency may be absent or null and stays null in the result.
    if (amount == null) {
      missingField(reader, "amount")
    }
    return AttributeValue.ExtraItemCost(
      amount = amount,
      currency = currency
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValue.ExtraItemCost
  ) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
  }
}
