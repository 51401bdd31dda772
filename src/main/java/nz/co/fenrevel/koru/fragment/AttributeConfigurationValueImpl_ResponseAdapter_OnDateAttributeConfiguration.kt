package nz.co.fenrevel.koru.fragment

import com.apollographql.adapter.core.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.LocalDate
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.scalars.TimeSpan

/**
 * Adapter for the date-typed fragment. All four fields are optional, and an absent field becomes
 * null.
 */
@Instrumented
public object `AttributeConfigurationValueImpl_ResponseAdapter$OnDateAttributeConfiguration` :
  Adapter<AttributeConfigurationValue.OnDateAttributeConfiguration> {
  /**
   * Index order must match the when branches below. Unknown names end the read.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "minDate",
    "maxDate",
    "relativeMin",
    "relativeMax"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeConfigurationValue.OnDateAttributeConfiguration {
    var minDate: LocalDate? = null
    var maxDate: LocalDate? = null
    var relativeMin: TimeSpan? = null
    var relativeMax: TimeSpan? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Dates use JavaLocalDateAdapter, so the wire value must be a date that LocalDate can
        // parse. An explicit JSON null is allowed.
        0 -> minDate = JavaLocalDateAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> maxDate = JavaLocalDateAdapter.nullable().fromJson(reader, customScalarAdapters)
        // The relative bounds use the custom KoruTimeSpanAdapter scalar. They are nullable
        // independently of minDate and maxDate.
        2 -> relativeMin = KoruTimeSpanAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        3 -> relativeMax = KoruTimeSpanAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return AttributeConfigurationValue.OnDateAttributeConfiguration(
      minDate = minDate,
      maxDate = maxDate,
      relativeMin = relativeMin,
      relativeMax = relativeMax
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeConfigurationValue.OnDateAttributeConfiguration,
  ) {
    writer.name("minDate")
    JavaLocalDateAdapter.nullable().toJson(writer, customScalarAdapters, value.minDate)
    writer.name("maxDate")
    JavaLocalDateAdapter.nullable().toJson(writer, customScalarAdapters, value.maxDate)
    writer.name("relativeMin")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.relativeMin)
    writer.name("relativeMax")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.relativeMax)
  }
}
