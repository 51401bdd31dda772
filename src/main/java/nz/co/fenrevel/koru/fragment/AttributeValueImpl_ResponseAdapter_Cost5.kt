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
public object `AttributeValueImpl_ResponseAdapter$Cost5` : Adapter<AttributeValue.Cost5> {
  /**
   * selectName returns the index of the field in this list, so the order here must match the
   * numbered branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributeValue.Cost5 {
    var amount: Double? = null
    var currency: String? = null
    // Loops until selectName reports no further known field; repeated keys overwrite earlier
    // values and the last one wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // amount is non-null in the schema, so an absent key fails the parse instead of building a
    // value with no amount.
    if (amount == null) {
      missingField(reader, "amount")
    }
    return AttributeValue.Cost5(
      amount = amount,
      currency = currency
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValue.Cost5
  ) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
  }
}
