package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
object `GetListingQuery_ResponseAdapter$OnBooleanAttributeValue` : Adapter<GetListingQuery.OnBooleanAttributeValue> {
  /**
   * Index 0 is boolValue, 1 is key and 2 is displayValue; the when branches depend on this order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("boolValue", "key", "displayValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.OnBooleanAttributeValue {
    var boolValue: Boolean? = null
    var key: String? = null
    var displayValue: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> boolValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All three fields are optional, so this never calls missingField; an empty object gives an
    // instance with every field null.
    return GetListingQuery.OnBooleanAttributeValue(
      boolValue = boolValue,
      key = key,
      displayValue = displayValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.OnBooleanAttributeValue,
  ) {
    // Every key is written out even when its value is null, so toJson output always holds all
    // three names.
    writer.name("boolValue")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.boolValue)
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("displayValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
  }
}
