package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object AttributeValueImpl_ResponseAdapter_OnStringAttributeValue : Adapter<AttributeValue.OnStringAttributeValue> {
  /**
   * The single entry means index 0 is strValue; any other key ends the read loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "strValue",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributeValue.OnStringAttributeValue {
    var strValue: String? = null

    // strValue is optional, so with no matching key the result holds null instead of failing.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> strValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AttributeValue.OnStringAttributeValue(
      strValue = strValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValue.OnStringAttributeValue
  ) {
    // A null strValue is written as JSON null, not skipped.
    writer.name("strValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.strValue)
  }
}
