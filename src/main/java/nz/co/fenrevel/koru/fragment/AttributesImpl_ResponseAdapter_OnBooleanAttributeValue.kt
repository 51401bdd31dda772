package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.Attributes.OnBooleanAttributeValue

@Instrumented
public object AttributesImpl_ResponseAdapter_OnBooleanAttributeValue :
    Adapter<OnBooleanAttributeValue> {
  /**
   * Order matters: index 0 is key, index 1 is boolValue.
   */
  private val RESPONSE_NAMES: List<String> = listOf("key", "boolValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnBooleanAttributeValue {
    var key: String? = null
    var boolValue: Boolean? = null
    // Both fields are nullable and not checked afterwards, so an object with neither yields an
    // instance with two nulls.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> boolValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnBooleanAttributeValue(
      key = key,
      boolValue = boolValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnBooleanAttributeValue
  ) {
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("boolValue")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.boolValue)
  }
}
