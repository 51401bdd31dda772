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
object ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter_Cost : Adapter<ListingDetailsSingleItemOptionFragment.Cost> {
  private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

  /**
   * Reads keys in any order; a key not in RESPONSE_NAMES ends the loop, as does the end of the
   * object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingDetailsSingleItemOptionFragment.Cost {
    var amount: Double? = null
    var currency: String? = null
    while (true) {
      // selectName returns the index into RESPONSE_NAMES, so the branch numbers must stay in the
      // same order as that list.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null amount fails through missingField rather than defaulting to zero; a
    // missing currency stays null.
    return ListingDetailsSingleItemOptionFragment.Cost(
      amount = amount ?: missingField(reader, "amount"),
      currency = currency
    )
  }

  /**
   * Writes both keys every time, with currency written as JSON null when absent.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingDetailsSingleItemOptionFragment.Cost
  ) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
  }
}
