package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.Attributes.ExtraItemCost

@Instrumented
public object AttributesImpl_ResponseAdapter_ExtraItemCost : Adapter<ExtraItemCost> {
  /**
   * Index order must stay in step with the when branches: 0 is amount, 1 is currency.
   */
  private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExtraItemCost {
    var _amount: Double? = null
    var _currency: String? = null
    // Loops until selectName reports no further known name, so fields may arrive in any order.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // amount is required; its absence raises a missing-field error, while a missing currency
    // simply stays null.
    val amount = _amount ?: missingField(reader, "amount")
    return ExtraItemCost(
      amount = amount,
      currency = _currency
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExtraItemCost
  ) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
  }
}
