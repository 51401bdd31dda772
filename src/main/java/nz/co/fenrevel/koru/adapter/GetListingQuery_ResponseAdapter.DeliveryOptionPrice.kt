package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import java.io.IOException
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField

/**
 * Reads a price, where amount is required and currency may be absent or null.
 */
@Instrumented
object DeliveryOptionPrice : Adapter<GetListingQuery.DeliveryOptionPrice> {
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.DeliveryOptionPrice {
    var amount: Double? = null
    var currency: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // DoubleAdapter rejects a JSON null, so an explicit null amount fails here rather than at
        // the missingField check.
        0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }
    // This covers the case where the amount key never appears in the object.
    if (amount == null) {
      missingField(reader, "amount")
    }
    return GetListingQuery.DeliveryOptionPrice(
      amount = amount,
      currency = currency
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.DeliveryOptionPrice,
  ) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
  }

  private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")
}
