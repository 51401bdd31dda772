package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object `AttributeValueImpl_ResponseAdapter$OnBooleanAttributeValue` :
    Adapter<AttributeValue.OnBooleanAttributeValue> {
  /**
   * The single entry maps to branch 0 in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("boolValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeValue.OnBooleanAttributeValue {
    var boolValue: Boolean? = null
    // No field is required here: if boolValue is absent or null, the result holds null rather than
    // failing.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> boolValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AttributeValue.OnBooleanAttributeValue(
      boolValue = boolValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValue.OnBooleanAttributeValue
  ) {
    writer.name("boolValue")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.boolValue)
  }
}
