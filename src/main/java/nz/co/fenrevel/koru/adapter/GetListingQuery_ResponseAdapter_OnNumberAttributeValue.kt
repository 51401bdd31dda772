package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
object `GetListingQuery_ResponseAdapter$OnNumberAttributeValue` : Adapter<GetListingQuery.OnNumberAttributeValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.OnNumberAttributeValue {
    var displayValue: String? = null
    var key: String? = null
    var numValue: Double? = null
    while (true) {
      // selectName returns the index of the field name in RESPONSE_NAMES, so the branch numbers
      // must follow that list's order; any other value ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> numValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing field stays null rather than failing, since all three properties are nullable.
    return GetListingQuery.OnNumberAttributeValue(
      displayValue = displayValue,
      key = key,
      numValue = numValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingQuery.OnNumberAttributeValue,
  ) {
    writer.name("displayValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    // numValue is written as a double, so a whole number read from JSON comes back with a
    // fractional form.
    writer.name("numValue")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numValue)
  }

  /**
   * Order matters: indices 0, 1, 2 here map to displayValue, key and numValue in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("displayValue", "key", "numValue")
}
