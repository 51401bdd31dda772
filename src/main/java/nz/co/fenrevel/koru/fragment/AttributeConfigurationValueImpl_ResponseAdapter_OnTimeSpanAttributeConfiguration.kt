package nz.co.fenrevel.koru.fragment

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.scalars.TimeSpan

/**
 * Adapter for the time-span fragment. spanStep is the only required field in these fragments, and
 * every other field is nullable.
 */
@Instrumented
public object `AttributeConfigurationValueImpl_ResponseAdapter$OnTimeSpanAttributeConfiguration` :
    Adapter<AttributeConfigurationValue.OnTimeSpanAttributeConfiguration> {
  /**
   * Keep this order aligned with the when indexes below.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "minFromNow",
    "minSpan",
    "maxSpan",
    "spanStep",
    "startTime"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeConfigurationValue.OnTimeSpanAttributeConfiguration {
    var minFromNow: TimeSpan? = null
    var minSpan: TimeSpan? = null
    var maxSpan: TimeSpan? = null
    var spanStep: TimeSpan? = null
    var startTime: Instant? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> minFromNow = KoruTimeSpanAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        1 -> minSpan = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> maxSpan = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
        // Unlike the other fields, spanStep uses the non-null adapter, so an explicit JSON null is
        // rejected while it is read.
        3 -> spanStep = KoruTimeSpanAdapter.fromJson(reader, customScalarAdapters)
        // startTime is parsed by JavaInstantAdapter into an Instant, and it may be null or absent.
        4 -> startTime = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If spanStep never appeared, missingField raises an error instead of building an instance
    // with a null step.
    return AttributeConfigurationValue.OnTimeSpanAttributeConfiguration(
      minFromNow = minFromNow, 
      minSpan = minSpan, 
      maxSpan = maxSpan, 
      spanStep = spanStep ?: missingField(reader, "spanStep"), 
      startTime = startTime
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: AttributeConfigurationValue.OnTimeSpanAttributeConfiguration) {
    writer.name("minFromNow")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.minFromNow)
    writer.name("minSpan")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.minSpan)
    writer.name("maxSpan")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.maxSpan)
    writer.name("spanStep")
    KoruTimeSpanAdapter.toJson(writer, customScalarAdapters, value.spanStep)
    writer.name("startTime")
    JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.startTime)
  }
}
