package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.scalars.TimeSpan
import nz.co.fenrevel.koru.type.DateTimeFormat
import nz.co.fenrevel.koru.type.adapter.DateTimeFormat_ResponseAdapter

@Instrumented
public object `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnDateTimeUIConfiguration` :
    Adapter<TaxonomyAttributeConfiguration.OnDateTimeUIConfiguration> {
  /**
   * Index 0 is dateTimeFormat and index 1 is showAsRelativeTimeForDuration. Reordering this list
   * without reordering the when branches would put each value into the wrong field.
   */
  private val RESPONSE_NAMES: List<String> = listOf("dateTimeFormat",
      "showAsRelativeTimeForDuration")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TaxonomyAttributeConfiguration.OnDateTimeUIConfiguration {
    var _dateTimeFormat: DateTimeFormat? = null
    // This has no underscore because it is optional. It stays null when the key is absent and also
    // when the value is JSON null, and no missingField check follows.
    var showAsRelativeTimeForDuration: TimeSpan? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _dateTimeFormat = DateTimeFormat_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null through instead of handing it to KoruTimeSpanAdapter, which
        // only has to handle real values.
        1 -> showAsRelativeTimeForDuration = KoruTimeSpanAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only dateTimeFormat is required. The relative-time span may be missing entirely.
    val dateTimeFormat = _dateTimeFormat ?: missingField(reader, "dateTimeFormat")
    return TaxonomyAttributeConfiguration.OnDateTimeUIConfiguration(
      dateTimeFormat = dateTimeFormat,
      showAsRelativeTimeForDuration = showAsRelativeTimeForDuration
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TaxonomyAttributeConfiguration.OnDateTimeUIConfiguration
  ) {
    writer.name("dateTimeFormat")
    DateTimeFormat_ResponseAdapter.toJson(writer, customScalarAdapters, value.dateTimeFormat)

    writer.name("showAsRelativeTimeForDuration")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters,
        value.showAsRelativeTimeForDuration)
  }
}
