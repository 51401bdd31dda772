package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
object `GetListingQuery_ResponseAdapter$OnStringAttributeValue` : Adapter<GetListingQuery.OnStringAttributeValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.OnStringAttributeValue {
    var key: String? = null
    var displayValue: String? = null
    while (true) {
      // Indices follow RESPONSE_NAMES, so 0 is key and 1 is displayValue, the reverse of the
      // number variant's order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are nullable, so an object with neither name yields an instance with two nulls.
    return GetListingQuery.OnStringAttributeValue(
      key = key,
      displayValue = displayValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingQuery.OnStringAttributeValue,
  ) {
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("displayValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
  }

  /**
   * Reordering this list without swapping the branch indices would swap key and displayValue.
   */
  private val RESPONSE_NAMES: List<String> = listOf("key", "displayValue")
}
