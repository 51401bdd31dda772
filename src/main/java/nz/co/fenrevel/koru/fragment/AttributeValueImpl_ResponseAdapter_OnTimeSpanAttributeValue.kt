package nz.co.fenrevel.koru.fragment

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.scalars.TimeSpan
import java.time.Instant

/**
 * Both fields are optional; an object with neither key still parses, giving null for both.
 */
@Instrumented
public object AttributeValueImpl_ResponseAdapter_OnTimeSpanAttributeValue : Adapter<AttributeValue.OnTimeSpanAttributeValue> {
  /**
   * Position 0 is absoluteValue and 1 is spanValue, matching the when branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "absoluteValue",
    "spanValue",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributeValue.OnTimeSpanAttributeValue {
    var absoluteValue: Instant? = null
    var spanValue: TimeSpan? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // absoluteValue goes through JavaInstantAdapter into java.time.Instant, while spanValue
        // uses KoruTimeSpanAdapter into TimeSpan; swapping the adapters would fail on the type.
        0 -> absoluteValue = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> spanValue = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No missingField checks here, so both values may be null at once.
    return AttributeValue.OnTimeSpanAttributeValue(
      absoluteValue = absoluteValue,
      spanValue = spanValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValue.OnTimeSpanAttributeValue
  ) {
    // Both keys are always written, with null values emitted as JSON null.
    writer.name("absoluteValue")
    JavaInstantAdapter.nullable().toJson(writer,
        customScalarAdapters, value.absoluteValue)
    writer.name("spanValue")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.spanValue)
  }
}
