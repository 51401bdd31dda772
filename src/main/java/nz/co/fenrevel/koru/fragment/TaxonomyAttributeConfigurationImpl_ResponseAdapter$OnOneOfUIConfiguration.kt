package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnOneOfUIConfiguration` :
    Adapter<TaxonomyAttributeConfiguration.OnOneOfUIConfiguration> {
  /**
   * This is the only name read. valueToDisplayMapping is required and non-null as a list.
   */
  private val RESPONSE_NAMES: List<String> = listOf("valueToDisplayMapping")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TaxonomyAttributeConfiguration.OnOneOfUIConfiguration {
    var _valueToDisplayMapping: List<TaxonomyAttributeConfiguration.ValueToDisplayMapping>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The adapter reads a JSON array of objects, each parsed by the ValueToDisplayMapping
        // adapter. An empty array gives an empty list and passes the missingField check.
        0 -> _valueToDisplayMapping = `TaxonomyAttributeConfigurationImpl_ResponseAdapter$ValueToDisplayMapping`.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This throws only when the key is absent. The list elements themselves are non-null, since no
    // nullable() wraps obj().
    val valueToDisplayMapping = _valueToDisplayMapping ?: missingField(reader, "valueToDisplayMapping")
    return TaxonomyAttributeConfiguration.OnOneOfUIConfiguration(
      valueToDisplayMapping = valueToDisplayMapping
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TaxonomyAttributeConfiguration.OnOneOfUIConfiguration
  ) {
    writer.name("valueToDisplayMapping")
    `TaxonomyAttributeConfigurationImpl_ResponseAdapter$ValueToDisplayMapping`.obj().list().toJson(writer, customScalarAdapters, value.valueToDisplayMapping)
  }
}
