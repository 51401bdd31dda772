package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every field here is optional, so an empty object yields a configuration with both fields null
 * and no missingField check.
 */
@Instrumented
public object `TaxonomyAttributeConfigurationImpl_ResponseAdapter$TaxonomyAttributeConfiguration` :
    Adapter<TaxonomyAttributeConfiguration> {
  private val RESPONSE_NAMES: List<String> = listOf("includedInDataLayer", "uiConfiguration")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TaxonomyAttributeConfiguration {
    var includedInDataLayer: Boolean? = null
    var uiConfiguration: TaxonomyAttributeConfiguration.UiConfiguration? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableBooleanAdapter keeps three states: true, false, or null when the value is absent
        // or null.
        0 -> includedInDataLayer = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        // The nested object is buffered by obj(true) for its own fragment reads, and wrapped in
        // nullable() so a JSON null gives a null field.
        1 -> uiConfiguration =
            `TaxonomyAttributeConfigurationImpl_ResponseAdapter$UiConfiguration`.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return TaxonomyAttributeConfiguration(
        includedInDataLayer = includedInDataLayer,
        uiConfiguration = uiConfiguration
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaxonomyAttributeConfiguration
  ) {
    // Both keys are always written, nulls included, so the shape matches what fromJson expects.
    writer.name("includedInDataLayer")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.includedInDataLayer)
    writer.name("uiConfiguration")
    `TaxonomyAttributeConfigurationImpl_ResponseAdapter$UiConfiguration`.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.uiConfiguration)
  }
}
