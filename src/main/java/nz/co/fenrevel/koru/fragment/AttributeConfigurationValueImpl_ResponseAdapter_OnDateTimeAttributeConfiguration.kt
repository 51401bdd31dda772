package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.scalars.TimeSpan

/**
 * Adapter for the date-time fragment. It carries only relative bounds as TimeSpan values, and both
 * are optional.
 */
@Instrumented
public object `AttributeConfigurationValueImpl_ResponseAdapter$OnDateTimeAttributeConfiguration` :
    Adapter<AttributeConfigurationValue.OnDateTimeAttributeConfiguration> {
  /**
   * The position in this list is the index that selectName returns. Keep it in step with the when
   * below.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "relativeMinDateTime",
    "relativeMaxDateTime"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeConfigurationValue.OnDateTimeAttributeConfiguration {
    var relativeMinDateTime: TimeSpan? = null
    var relativeMaxDateTime: TimeSpan? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing or null relativeMinDateTime leaves null. No default span is substituted.
        0 -> relativeMinDateTime = KoruTimeSpanAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        1 -> relativeMaxDateTime = KoruTimeSpanAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return AttributeConfigurationValue.OnDateTimeAttributeConfiguration(
      relativeMinDateTime = relativeMinDateTime, 
      relativeMaxDateTime = relativeMaxDateTime
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeConfigurationValue.OnDateTimeAttributeConfiguration,
  ) {
    writer.name("relativeMinDateTime")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.relativeMinDateTime)
    writer.name("relativeMaxDateTime")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.relativeMaxDateTime)
  }
}
