package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object `TaxonomyAttributeConfigurationImpl_ResponseAdapter$Prefix` :
    Adapter<TaxonomyAttributeConfiguration.Prefix> {
  /**
   * Index 0 is singularValueOverride, which is optional, and index 1 is value, which is required.
   * Suffix uses the same shape.
   */
  private val RESPONSE_NAMES: List<String> = listOf("singularValueOverride", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TaxonomyAttributeConfiguration.Prefix {
    // This stays null when the key is absent or null. Only value is checked afterwards.
    var singularValueOverride: String? = null
    var _value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> singularValueOverride = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This throws when value never appeared, even if singularValueOverride was read.
    val value = _value ?: missingField(reader, "value")
    return TaxonomyAttributeConfiguration.Prefix(
      singularValueOverride = singularValueOverride,
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TaxonomyAttributeConfiguration.Prefix
  ) {
    writer.name("singularValueOverride")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.singularValueOverride)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
