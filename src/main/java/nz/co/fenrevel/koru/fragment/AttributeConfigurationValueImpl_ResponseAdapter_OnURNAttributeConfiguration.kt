package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Adapter for the URN fragment, which has a single optional list of allowed type strings.
 */
@Instrumented
public object `AttributeConfigurationValueImpl_ResponseAdapter$OnURNAttributeConfiguration` :
  Adapter<AttributeConfigurationValue.OnURNAttributeConfiguration> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "allowedTypes"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeConfigurationValue.OnURNAttributeConfiguration {
    var allowedTypes: List<String>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null list gives null. An empty JSON array gives an empty list, which is distinct from
        // null. Entries must be non-null strings.
        0 -> allowedTypes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AttributeConfigurationValue.OnURNAttributeConfiguration(
      allowedTypes = allowedTypes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: AttributeConfigurationValue.OnURNAttributeConfiguration) {
    // The field is always written, as JSON null when allowedTypes is null.
    writer.name("allowedTypes")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.allowedTypes)
  }
}
