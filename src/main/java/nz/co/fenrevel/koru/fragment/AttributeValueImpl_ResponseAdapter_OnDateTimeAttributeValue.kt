package nz.co.fenrevel.koru.fragment

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant

@Instrumented
public object `AttributeValueImpl_ResponseAdapter$OnDateTimeAttributeValue` :
    Adapter<AttributeValue.OnDateTimeAttributeValue> {
  /**
   * The single name maps to branch 0 in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("dateTimeValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeValue.OnDateTimeAttributeValue {
    var dateTimeValue: Instant? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Parsed into java.time.Instant through the Instant adapter; a JSON null or absent key
        // leaves the value null without failing.
        0 -> dateTimeValue = JavaInstantAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return AttributeValue.OnDateTimeAttributeValue(
      dateTimeValue = dateTimeValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValue.OnDateTimeAttributeValue
  ) {
    writer.name("dateTimeValue")
    // Writes null explicitly when no instant is set, mirroring the nullable read.
    JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.dateTimeValue)
  }
}
