package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnNumberUIConfiguration` :
    Adapter<TaxonomyAttributeConfiguration.OnNumberUIConfiguration> {
  /**
   * Indices 0 to 4 map to the when branches below in this exact order. excludeSeparators is the
   * only required field.
   */
  private val RESPONSE_NAMES: List<String> = listOf("excludeSeparators", "maxDisplayPrecision",
      "minDisplayPrecision", "prefix", "suffix")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TaxonomyAttributeConfiguration.OnNumberUIConfiguration {
    var _excludeSeparators: Boolean? = null
    // The two precision values stay null when the key is absent, so the model cannot tell a
    // missing key from an explicit null.
    var maxDisplayPrecision: Int? = null
    var minDisplayPrecision: Int? = null
    var prefix: TaxonomyAttributeConfiguration.Prefix? = null
    var suffix: TaxonomyAttributeConfiguration.Suffix? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _excludeSeparators = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> maxDisplayPrecision = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> minDisplayPrecision = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // obj() wraps the Prefix adapter so it reads a nested JSON object. nullable() accepts a
        // JSON null and yields null without calling into Prefix parsing.
        3 -> prefix = `TaxonomyAttributeConfigurationImpl_ResponseAdapter$Prefix`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        4 -> suffix = `TaxonomyAttributeConfigurationImpl_ResponseAdapter$Suffix`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent excludeSeparators throws. The other four fields fall through as null.
    val excludeSeparators = _excludeSeparators ?: missingField(reader, "excludeSeparators")
    return TaxonomyAttributeConfiguration.OnNumberUIConfiguration(
      excludeSeparators = excludeSeparators,
      maxDisplayPrecision = maxDisplayPrecision,
      minDisplayPrecision = minDisplayPrecision,
      prefix = prefix,
      suffix = suffix
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TaxonomyAttributeConfiguration.OnNumberUIConfiguration
  ) {
    writer.name("excludeSeparators")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.excludeSeparators)

    writer.name("maxDisplayPrecision")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxDisplayPrecision)

    writer.name("minDisplayPrecision")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minDisplayPrecision)

    writer.name("prefix")
    `TaxonomyAttributeConfigurationImpl_ResponseAdapter$Prefix`.obj()
        .nullable().toJson(writer, customScalarAdapters, value.prefix)

    writer.name("suffix")
    `TaxonomyAttributeConfigurationImpl_ResponseAdapter$Suffix`.obj()
        .nullable().toJson(writer, customScalarAdapters, value.suffix)
  }
}
