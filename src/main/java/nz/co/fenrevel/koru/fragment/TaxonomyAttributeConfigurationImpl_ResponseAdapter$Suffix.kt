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
public object `TaxonomyAttributeConfigurationImpl_ResponseAdapter$Suffix` :
    Adapter<TaxonomyAttributeConfiguration.Suffix> {
  /**
   * This is the same layout as Prefix: index 0 is the optional singularValueOverride and index 1
   * is the required value.
   */
  private val RESPONSE_NAMES: List<String> = listOf("singularValueOverride", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TaxonomyAttributeConfiguration.Suffix {
    // This is optional and has no missingField check. An absent key and an explicit null both end
    // up as null.
    var singularValueOverride: String? = null
    var _value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> singularValueOverride = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // value is required, and its absence throws through missingField.
    val value = _value ?: missingField(reader, "value")
    return TaxonomyAttributeConfiguration.Suffix(
      singularValueOverride = singularValueOverride,
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TaxonomyAttributeConfiguration.Suffix
  ) {
    writer.name("singularValueOverride")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.singularValueOverride)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
