/*
 * Converts the MoneyValue fragment between JSON and its data class through Apollo's Adapter
 * interface. fromJson collects fields by name and requires amount, while toJson writes both fields
 * in a fixed order. Neither method opens or closes the JSON object, so the caller must position
 * the reader or writer inside it.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField

object MoneyValueImpl_ResponseAdapter {
  @Instrumented
  object MoneyValue : Adapter<nz.co.fenrevel.koru.fragment.MoneyValue> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currency"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.MoneyValue {
      var amount: Double? = null
      var currency: String? = null
      while (true) {
        // selectName gives the index of the next listed name in RESPONSE_NAMES, or -1 when none
        // remains, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, which lets amount be smart-cast to Double below; an absent currency
      // simply stays null.
      if(amount == null) missingField(reader, "amount")
      return nz.co.fenrevel.koru.fragment.MoneyValue(
          amount = amount,
          currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.MoneyValue
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      // The currency name is always written, so a null currency is emitted as an explicit JSON
      // null.
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}
