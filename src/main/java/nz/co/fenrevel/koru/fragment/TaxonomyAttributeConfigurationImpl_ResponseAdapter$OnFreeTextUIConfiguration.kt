package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnFreeTextUIConfiguration` :
    Adapter<TaxonomyAttributeConfiguration.OnFreeTextUIConfiguration> {
  /**
   * This list has a single name, so selectName only ever yields 0 for isMultiLine. Any other key
   * ends the loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf("isMultiLine")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TaxonomyAttributeConfiguration.OnFreeTextUIConfiguration {
    var _isMultiLine: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _isMultiLine = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // isMultiLine is a non-null Boolean, so its absence throws rather than defaulting to false.
    val isMultiLine = _isMultiLine ?: missingField(reader, "isMultiLine")
    return TaxonomyAttributeConfiguration.OnFreeTextUIConfiguration(
      isMultiLine = isMultiLine
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TaxonomyAttributeConfiguration.OnFreeTextUIConfiguration
  ) {
    writer.name("isMultiLine")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isMultiLine)
  }
}
